/*
 * Wraps a caller's ResponseCallback so that each response passes through common handling before it
 * is forwarded. A reply with code 1014 or 1015 clears stored login data and opens the login
 * screen. Any code other than 0 or 500 shows the server message as a toast. Both onSuccess and
 * onFailed call onFinish after forwarding. Cache name, result type, cache loading and start are
 * passed straight to the wrapped callback.
 */
package com.taltatra.rhhealth.request;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.taltatra.rhbase.BaseResponse;
import com.taltatra.rhbase.LoginUserManager;
import com.taltatra.rhhealth.activity.login.RHUserLoginActivity;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.util.SPUtil;
import com.bravero.ymsdk.net.callback.ResponseCallback;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

import java.lang.reflect.Type;

public class ResponseCallbackBR
  extends ResponseCallbackImpl<BaseResponse>
{
  /**
   * Null when the one-argument constructor is used; onSuccess then falls back to the application
   * context.
   */
  private  Context context;
  private  ResponseCallback callback;
  
  public ResponseCallbackBR(Context context, ResponseCallback responseCallback)
  {
	  this.context = context;
	  callback = responseCallback;
  }
  
public ResponseCallbackBR(ResponseCallback responseCallback)
{
	  // Every override calls through callback without a null check, so it must be non-null.
	  callback = responseCallback;
}

@Override
public String getCacheFileName()
{
	return callback.getCacheFileName();
}

@Override
public Type getClazz()
{
	return callback.getClazz();
}

@Override
public void onCacheLoaded(BaseResponse resp, long lastTime)
{
	callback.onCacheLoaded(resp, lastTime);
}

@Override
public void onFailed(Throwable error, int status)
{
	callback.onFailed(error, status);
	callback.onFinish();
}

@Override
public void onStart()
{
	callback.onStart();
}

@Override
public void onSuccess(BaseResponse baseResponse)
{
	if (baseResponse != null)
    {
      if (baseResponse.getCode() == 1014 || baseResponse.getCode() == 1015)
      {
        // Stored data is cleared and MyApplication.loginTag is set to 0 before saveLoginTag writes
        // it, so the persisted and in-memory tags match.
        SPUtil.saveUser(null);
        SPUtil.saveUserId("");
        SPUtil.saveUserToken("");
        SPUtil.saveHxImUName("");
        SPUtil.saveHxImPwd("");
        MyApplication.loginTag = 0;
        MyApplication.getInstance().logout();
        SPUtil.saveLoginTag(MyApplication.loginTag);

        LoginUserManager.getInstance().setLogin(false);
        Context startContext = context != null ? context : MyApplication.getInstance();
        Intent intent = new Intent(startContext, RHUserLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (context == null)
        {
          // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK, so the
          // flag is added only when no context was given.
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startContext.startActivity(intent);
      }

	  // The login block does not return, so a 1014 or 1015 reply is also toasted and still reaches
	  // the caller's onSuccess.
	  if(baseResponse.getCode() != 0 && baseResponse.getCode() != 500){
		  // 错误代码为 0 或 500时，不用toast
		  Toast.makeText(MyApplication.getInstance(), baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
	  }
      baseResponse.getCode();
    }

  	// Forwarded even when baseResponse is null, then followed by onFinish, as in onFailed.
  	callback.onSuccess(baseResponse);
  	callback.onFinish();
}
}
