/*
 * Confirm handler for the nickname dialog. A non-empty entry is copied into the activity's
 * txt_nick and the dialog closes. An empty one shows a toast and leaves the dialog open for
 * another try.
 */
package com.taltatra.rhhealth.activity.information;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.taltatra.rhhealth.util.Tools;

final class NicknameConfirmListener implements View.OnClickListener {

	final RHCompleteNicknameActivity activity;
	final EditText nicknameInput;
	final Dialog dialog;
	
	NicknameConfirmListener(RHCompleteNicknameActivity completeNicknameActivity,
			EditText editText, Dialog dia) {
		activity = completeNicknameActivity;
		nicknameInput = editText;
		dialog = dia;
	}
	
	@Override
	public void onClick(View view) {
		String nickname = Tools.getText(nicknameInput);
		if (!nickname.equals("")) {
			activity.txt_nick.setText(nickname);
			dialog.dismiss();
		} else {
			Toast.makeText(activity, "昵称不能为空！", Toast.LENGTH_SHORT).show();
		}
	}

}
