/*
 * Presents the settings menu and routes each row tap to its screen or action. onCreate binds the
 * views and copies the stored update type into the shared static MyApplication.updateType. It then
 * tags the version row when that type is 1 or 2 and shows the installed version name. onClick
 * switches on the view id: most rows start another activity, and the common-questions row opens a
 * web page in RHWebViewActivity rather than RHCommonQuestionActivity. The version row starts a
 * server check, and log out asks for confirmation first.
 */
package com.taltatra.rhhealth.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.common.RHWebViewActivity;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.request.version.VersionCodeApi;
import com.taltatra.rhhealth.util.CustomDialog;
import com.taltatra.rhhealth.util.RHTopbar;
import com.taltatra.rhhealth.util.SPUtil;
import com.bravero.ymsdk.utility.inject.From;
import com.bravero.ymsdk.utility.inject.Injector;

/**
 * 设置
 *
 */
public class RHSettingActivity extends Activity implements View.OnClickListener {
	
	@From(R.id.ll_message_warn)
	private LinearLayout ll_message_warn;
	@From(R.id.ll_update_password)
	private LinearLayout ll_update_password;
	@From(R.id.ll_opinion_feedback)
	private LinearLayout ll_opinion_feedback;
	@From(R.id.ll_common_question)
	private LinearLayout ll_common_question;
	@From(R.id.ll_versions)
	private LinearLayout ll_versions;
	@From(R.id.ll_about_us)
	private LinearLayout ll_about_us;
	@From(R.id.btn_log_out)
	private Button btn_log_out;
	
	@From(R.id.img_version_tag)
	ImageView img_version_tag;
	@From(R.id.topbar)
	private RHTopbar topbar;
	@From(R.id.txt_versions_message)
	private TextView txt_versions_message;
	
	MyApplication app;
	/**
	 * Created once in onCreate and reused for the log-out confirmation.
	 */
	CustomDialog dialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rhsettingactivity);
		app = MyApplication.getInstance();
		app.addActivity(this);
		Injector.inject(this);
		dialog = new CustomDialog(RHSettingActivity.this);
		topbar.setTitle(getResources().getString(R.string.userinfo_setting));
		
		MyApplication.updateType = SPUtil.readUpdateType();
		// Types 1 and 2 show the tag; any other value, such as 0, makes it INVISIBLE, which keeps
		// its space in the row.
		if(MyApplication.updateType==1||MyApplication.updateType==2)
		{
			img_version_tag.setVisibility(View.VISIBLE);
		}
		else
		{
			img_version_tag.setVisibility(View.INVISIBLE);
		}
		try {
			String version = getPackageManager().getPackageInfo(
					getPackageName(), 0).versionName;
			// A version name of "2.1" displays as "当前版本是V2.1"; on a failed lookup the text stays
			// as it was.
			txt_versions_message.setText("当前版本是V"+version);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		ll_message_warn.setOnClickListener(this);
		ll_update_password.setOnClickListener(this);
		ll_opinion_feedback.setOnClickListener(this);
		ll_common_question.setOnClickListener(this);
		ll_versions.setOnClickListener(this);
		ll_about_us.setOnClickListener(this);
		btn_log_out.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_message_warn://消息提醒
			startActivity(new Intent(RHSettingActivity.this, RHMessageWarnActivity.class));
			break;
		case R.id.ll_update_password://修改密码
			startActivity(new Intent(RHSettingActivity.this, RHUpdatepasswordActivity.class));
			break;
		case R.id.ll_opinion_feedback://意见反馈
			startActivity(new Intent(RHSettingActivity.this, RHFeedbackActivity.class));
			break;
		case R.id.ll_common_question://常见问题
			// The page address is passed in the "message_h5_inner" extra.
			Intent intent= new Intent(RHSettingActivity.this, RHWebViewActivity.class);
			intent.putExtra("message_h5_inner", "http://www.healthapp.example/h5/common-problems.html");
			startActivity(intent);
			break;
		case R.id.ll_versions://版本更新
			try {
				// The installed version name is sent with an empty second argument and is also
				// handed to VersionCheckCallback for use when the reply arrives; if the lookup
				// fails, no request is made.
				String str_versionCode = getPackageManager().getPackageInfo(
						getPackageName(), 0).versionName;
				VersionCodeApi.versionUpdate(this, str_versionCode, "", new VersionCheckCallback(this, str_versionCode));
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			break;
		case R.id.ll_about_us://关于我们
			startActivity(new Intent(RHSettingActivity.this, RHAboutUsActivity.class));
			break;
		case R.id.btn_log_out://退出登录
			// Nothing is logged out here; the dialog is shown with ExitLoginClick as its listener.
			dialog.exitDialog(this, "您确定要退出当前账号？",new ExitLoginClick(this));
			break;

		default:
			break;
		}
		
	}
}
