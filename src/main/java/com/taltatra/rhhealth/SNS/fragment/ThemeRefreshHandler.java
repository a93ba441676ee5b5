/*
 * Receives the theme fragment's message codes on the handler's thread. 200, which
 * CommentAddCallback sends after a comment is posted, reloads replies and closes the loading
 * dialog. 300 only reloads. Any other code is ignored here before Handler's default handling runs.
 */
package com.taltatra.rhhealth.SNS.fragment;

import android.os.Handler;
import android.os.Message;

final class ThemeRefreshHandler extends Handler {
	final SNSThemeFragment themeFragment;
	ThemeRefreshHandler(SNSThemeFragment fragment) {
	    this.themeFragment = fragment;
	  }
	
	@Override
	public final void handleMessage(Message message) {
		switch(message.what) {
		case 200: //评论成功！刷新列表
			themeFragment.loadReplies(themeFragment.themeId);
			themeFragment.loadingDialog.close();
			break;
		case 300:
			themeFragment.loadReplies(themeFragment.themeId);
			break;
		}
		super.handleMessage(message);
	}
}
