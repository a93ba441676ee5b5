/*
 * Collects free-text feedback and submits it for the logged-in user. The submit button's
 * FeedbackClickListener calls submitFeedback, which reads the text. When the text is not empty, it
 * sends it through SettingApi with the user's phone number, type 1 and a FeedbackSubmitCallback;
 * when it is empty, it shows a toast asking for content.
 */
package com.taltatra.rhhealth.activity.setting;

import android.app.Activity;
import android.os.Bundle;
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

/**
 * 意见反馈
 *
 */
public class RHFeedbackActivity extends Activity  {
	private MyApplication app;
	@From(R.id.topbar)
	private RHTopbar topbar;
	@From(R.id.et_content)
	EditText et_content;
	@From(R.id.btn_submit)
	private Button btn_submit;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rhfeedbackactivity);
		app = MyApplication.getInstance();
		app.addActivity(this);
		Injector.inject(this);
		topbar.setTitle("意见反馈");
		btn_submit.setOnClickListener(new FeedbackClickListener(this));
	}

	// 提交反馈内容，内容为空时提示
	void submitFeedback() {
		String str_content = Tools.getText(et_content);
		// Needs a logged-in user, since the phone number is read from the current user info before
		// the empty check.
		String str_userName = LoginUserManager.getInstance().getUserInfo().getUserPhone();
		if(!str_content.equals("")){
			SettingApi.opinionFeedback(this, str_userName, str_content, 1, new FeedbackSubmitCallback(this));
		}else
			Toast.makeText(this, "请填写您要反馈的内容！", Toast.LENGTH_SHORT).show();
	}
}
