/*
 * Submit handler for the comment dialog. It reads commentText and, if it is empty, shows a toast
 * asking for a comment. Otherwise it shows the loading dialog and sends the comment for topicId,
 * passing itself to CommentAddCallback so that callback can reach the fragment and dismiss the
 * dialog.
 */
package com.taltatra.rhhealth.SNS.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.taltatra.rhhealth.request.sns.SNSThemeApi;
import com.taltatra.rhhealth.util.Tools;

final class CommentSubmitClickListener implements android.view.View.OnClickListener {
	final SNSThemeFragment themeFragment;
    final EditText commentText;
    final long topicId;
    final Dialog dialog;
    
CommentSubmitClickListener(SNSThemeFragment fragment, EditText editText, long id, Dialog commentDialog)
{
    super();
    themeFragment = fragment;
    commentText = editText;
    topicId = id;
    dialog = commentDialog;
}

public final void onClick(View view)
{
    String comment = Tools.getText(commentText);
    // Only an exactly empty string is refused; once shown, the loading dialog stays up until
    // CommentAddCallback or the refresh handler closes it.
    if(!comment.equals(""))
    {
    	themeFragment.loadingDialog.show(themeFragment.activity, "评论中，请稍等...");
        SNSThemeApi.addSNSCommentData(themeFragment.activity, topicId, comment, "", new CommentAddCallback(this));
        return;
    }else {
    	Toast.makeText(themeFragment.activity, "请填写评论！", Toast.LENGTH_SHORT).show();
    }
}
}
