/*
 * Lets the logged-in user change their password. onClick reads the old, new and confirmation
 * fields. If the old or new password is empty, it shows "密码不能为空！". If the new password equals the
 * confirmation, it shows a progress dialog and sends the user's phone number with both passwords
 * to SettingApi.updatePassword. Otherwise it shows the mismatch toast, and UpdatePasswordCallback
 * receives any server reply.
 */
package com.taltatra.rhhealth.activity.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.taltatra.rhbase.LoginUserManager;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.request.setting.SettingApi;
import com.taltatra.rhhealth.util.RHTopbar;
import com.taltatra.rhhealth.util.Tools;
import com.bravero.ymsdk.utility.inject.From;
import com.bravero.ymsdk.utility.inject.Injector;
import com.bravero.ymsdk.widget.YmProgressLoading;

/**
 * 修改密码
 *
 */
public class RHUpdatepasswordActivity extends Activity implements View.OnClickListener {
	private MyApplication app;
	@From(R.id.topbar)
	private RHTopbar topbar;
	@From(R.id.et_old_password)
	private EditText et_old_password;
	@From(R.id.et_new_password)
	private EditText et_new_password;
	@From(R.id.et_affirm_new_password)
	private EditText et_affirm_new_password;
	@From(R.id.btn_affirm_update)
	private Button btn_affirm_update;
	
	YmProgressLoading progressLoading;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rhupdatepasswordactivity);
		app = MyApplication.getInstance();
		app.addActivity(this);
		Injector.inject(this);
		topbar.setTitle("修改密码");
		progressLoading = new YmProgressLoading(this);
		btn_affirm_update.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		// Only the submit button is registered, so the view is not checked. Emptiness is tested
		// before the match: old "a" with new "" shows the empty warning, while old "a", new "b"
		// and confirm "c" shows the mismatch toast.
		String str_old_password = Tools.getText(et_old_password);
		String password = Tools.getText(et_new_password);
		String str_affirm_password = Tools.getText(et_affirm_new_password);
		if (str_old_password.equals("")||password.equals(""))
			Toast.makeText(this, "密码不能为空！", Toast.LENGTH_SHORT).show();
		else if(password.equals(str_affirm_password)){
			// Shown before the request is sent; nothing in this method hides it.
			YmProgressLoading.show(RHUpdatepasswordActivity.this, "提交中，请稍等...");
			String str_userPhone = LoginUserManager.getInstance().getUserInfo().getUserPhone();
			SettingApi.updatePassword(RHUpdatepasswordActivity.this,str_userPhone, str_old_password, password, new UpdatePasswordCallback(this));
		}else
			Toast.makeText(this, "新密码不一致，请确认！", Toast.LENGTH_SHORT).show();
		
	}
}
