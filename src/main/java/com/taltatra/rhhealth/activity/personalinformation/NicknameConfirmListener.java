/*
 * Confirms the nickname dialog. Non-empty text from the edit field is copied into the activity's
 * nickname label and the dialog closes. An empty entry shows a toast and keeps the dialog open.
 * The server save happens later, when SaveSubmitListener reads that label.
 */
package com.taltatra.rhhealth.activity.personalinformation;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.taltatra.rhhealth.util.Tools;

/** 昵称输入确认按钮监听 */
final class NicknameConfirmListener implements View.OnClickListener
{
    final RHMyInformationActivity activity;
    final EditText editText;
    final Dialog dialog;
    NicknameConfirmListener(RHMyInformationActivity activity, EditText editText, Dialog dialog)
    {
        this.activity = activity;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        //输入昵称点不能为空
        String nickname = Tools.getText(editText);
        if(!nickname.equals(""))
        {
            activity.txt_nickname.setText(nickname);
            dialog.dismiss();
        }else
        {
            Toast.makeText(activity, "昵称不能为空！",Toast.LENGTH_SHORT).show();
        }
    }
}
