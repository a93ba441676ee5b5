/*
 * Builds request parameters that always carry device, channel, version, screen and source fields,
 * plus the stored user id and token when present, and keeps a command path separate from the
 * parameters. HttpApiBase appends that command to a base URL and calls doAuthSigh just before
 * sending.
 */
package com.taltatra.rhhealth.request;

import android.text.TextUtils;

import com.taltatra.rhbase.LoginUserManager;
import com.taltatra.rhbase.util.SysConstant;
import com.taltatra.rhhealth.util.SPUtil;
import com.bravero.ymsdk.net.http.RequestParams;
import com.bravero.ymsdk.utility.AuthUtils;

public class BaseRequestParams
  extends RequestParams
{
  /**
   * Relative path such as patient/theme/getTheme. It stays null when the no-argument constructor
   * is used.
   */
  private String mCommand;
  
  public BaseRequestParams()
  {
    addDefaultParams();
  }
  
  public BaseRequestParams(String command)
  {
    setCommand(command);
    addDefaultParams();
  }
  
  private void addDefaultParams()
  {
    setUseJsonStreamer(true);

    put("client_id", SysConstant.DEVICEID);// 设备号
    put("channel", SysConstant.CHANNEL); // 渠道
    put("version", SysConstant.VERSION_NAME); // 版本显性版本号
    put("version_code", SysConstant.VERSION_CODE); // 版本隐性版本号
    put("screen_w", SysConstant.SCREENWIDTH); // 屏幕宽度
    put("source", 1); // 来源

    // Each login field is put only when its stored value is non-empty, so a logged-out user sends
    // neither userId nor token.
    if (LoginUserManager.getInstance() != null)
    {
    	String userId = SPUtil.readUserId();
    	if (!TextUtils.isEmpty(userId)) {
    		put("userId", userId);
    	}
    	
    	String accessToken = SPUtil.readUserToken();
    	if (!TextUtils.isEmpty(accessToken)) {
    		put("token", accessToken);
    	}
    }
  }
  
  public void doAuthSigh()
  {
    AuthUtils.md5Sign(this);
  }
  
  public String getCommand()
  {
    return this.mCommand;
  }
  
  public void setCommand(String command)
  {
    this.mCommand = command;
  }
}
