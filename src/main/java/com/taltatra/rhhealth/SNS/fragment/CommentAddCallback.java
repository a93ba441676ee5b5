/*
 * Finishes a comment post started by CommentSubmitClickListener, reaching the theme fragment
 * through that listener's fields. On success it sets MyApplication.refreshTag, asks the fragment's
 * handler to reload the replies and dismisses the comment dialog. On a failure or a non-zero code
 * it closes the loading dialog and leaves the comment dialog open.
 */
package com.taltatra.rhhealth.SNS.fragment;

import android.widget.Toast;

import com.taltatra.rhbase.BaseResponse;
import com.taltatra.rhhealth.app.MyApplication;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

final class CommentAddCallback extends ResponseCallbackImpl<BaseResponse> {
	final CommentSubmitClickListener submitListener;
    
CommentAddCallback(CommentSubmitClickListener listener)
{
    super();
    submitListener = listener;
}

public final void onFailed(Throwable e, int errorCode)
{
	submitListener.themeFragment.loadingDialog.close();
}

public final void onSuccess(BaseResponse baseResponse)
{
    if(baseResponse.getCode() == 0){
    	Toast.makeText(submitListener.themeFragment.activity, "评论成功！", Toast.LENGTH_SHORT).show();
        // -2 makes ThemeReplysCallback scroll to row pageSize after page 0 reloads.
        MyApplication.refreshTag = -2;
        // The loading dialog is not closed here; message 200 is the code that ThemeRefreshHandler
        // answers by reloading replies and closing it.
        submitListener.themeFragment.handler.sendEmptyMessage(200);
        submitListener.dialog.dismiss();
    } else {
    	submitListener.themeFragment.loadingDialog.close();
    	Toast.makeText(submitListener.themeFragment.activity, "评论失败！", Toast.LENGTH_SHORT).show();
    }
    
}
}
