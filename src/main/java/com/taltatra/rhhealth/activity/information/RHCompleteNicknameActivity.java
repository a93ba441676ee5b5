/*
 * Profile-completion screen that collects avatar, nickname, sex, birthday, height and weight, then
 * submits them. Tapping the avatar starts ObtainPicturesCall. Its result reaches onActivityResult,
 * which posts message 100 to UploadHandler, and UploadImageCallback then writes the uploaded URLs
 * back into this activity. The nickname and sex dialogs use small listener classes that write the
 * package-private fields. Save checks every field, then calls CompleteDatumApi with
 * CompleteDatumCallback, which stores the user and moves to the main screen.
 */
package com.taltatra.rhhealth.activity.information;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.taltatra.rhbase.LoginUserManager;
import com.taltatra.rhbase.datamodel.UserInfo;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.request.completedatum.CompleteDatumApi;
import com.taltatra.rhhealth.util.AsyncImageLoader;
import com.taltatra.rhhealth.util.CustomDialog;
import com.taltatra.rhhealth.util.ObtainPicturesCall;
import com.taltatra.rhhealth.util.RHTopbar;
import com.taltatra.rhhealth.util.RoundImageView;
import com.taltatra.rhhealth.util.Tools;
import com.bravero.ymsdk.utility.inject.From;
import com.bravero.ymsdk.utility.inject.Injector;
import com.bravero.ymsdk.widget.YmProgressLoading;

import java.io.File;

/**
 * 完善个人资料页
 */
public class RHCompleteNicknameActivity extends Activity implements
		View.OnClickListener {
	// 头部
	@From(R.id.topbar)
	private RHTopbar topbar;

	// 头像
	@From(R.id.rimg_head_portrait)
	private RoundImageView rimg_head_portrait;

	// 昵称
	@From(R.id.ll_nick)
	private LinearLayout ll_nick;
	/**
	 * Package access lets NicknameConfirmListener write the chosen nickname here; save sends this
	 * text as the nickname.
	 */
	@From(R.id.txt_nick)
	TextView txt_nick;

	// 性别
	@From(R.id.ll_sex)
	private LinearLayout ll_sex;
	/**
	 * Written by the sex dialog's touch listeners. Save only checks it is non-empty, while sexCode
	 * is the value sent.
	 */
	@From(R.id.txt_sex)
	TextView txt_sex;

	// 出生年月
	@From(R.id.ll_born)
	private LinearLayout ll_born;
	@From(R.id.txt_birthday)
	private TextView txt_birthday;

	// 身高
	@From(R.id.ll_height)
	private LinearLayout ll_height;
	@From(R.id.txt_height)
	private TextView txt_height;

	// 体重
	@From(R.id.ll_weight)
	private LinearLayout ll_weight;
	@From(R.id.txt_weight)
	private TextView txt_weight;

	// 下一步
	@From(R.id.user_btn_next)
	private Button user_btn_next;

	/**
	 * Handed the birthday, height and weight TextViews that save later reads.
	 */
	private CustomDialog customDialog;

	private ObtainPicturesCall pictureCall;

	/**
	 * Local path of the cropped picture, or the stored icon URL; here it is only used to show the
	 * avatar.
	 */
	private String headPortraitUrl = "";

	private MyApplication app;

	/**
	 * The file UploadHandler uploads; set just before message 100 is posted.
	 */
	File pictureFile = null;

	private String nickname = "";

	YmProgressLoading progressLoading;

	/**
	 * Save needs both of these non-empty. They come from the stored user at start or from a
	 * successful upload.
	 */
	String regionIconUrl = "";
	String userIconUrl = "";
	/**
	 * Latest nickname input, set by NicknameWatcher.onTextChanged and compared with maxNickLength
	 * in its afterTextChanged.
	 */
	CharSequence nickText;
	int sexCode = 1; // 1：男，2：女
	private String birthday = "";
	private String height = "";
	private String weight = "";
	int maxNickLength = 12; // 限制输入字数

	/**
	 * Built with the activity on the main thread, so handleMessage starts the upload on that
	 * thread.
	 */
	Handler uploadHandler = new UploadHandler(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// pictureCall is created only when the avatar is tapped, so any result that arrives before
		// then is ignored here.
		if (pictureCall == null) {
			return;
		}
		pictureCall.handleActivityForResult(requestCode, resultCode, data);
		// Only the final crop step with RESULT_OK and a produced file leads to preview and upload.
		if (requestCode == ObtainPicturesCall.PHOTORESOULT
				&& resultCode == RESULT_OK) {

			if (pictureCall.mFilePictures != null) {
				headPortraitUrl = pictureCall.mFilePictures.getPath();
				pictureFile = pictureCall.mFilePictures;

				AsyncImageLoader.loadDrawable(rimg_head_portrait,
						headPortraitUrl, false);
				// Until the upload reply arrives, both URLs keep their earlier values, so saving
				// at once uses the old avatar or fails the avatar check.
				uploadHandler.sendEmptyMessage(100);
			}

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rh_activity_completenickname);
		app = MyApplication.getInstance();
		app.addActivity(this);
		// Fills the @From fields, so it has to follow setContentView and come before topbar or any
		// other view is used.
		Injector.inject(this);
		topbar.setLeftView(false);
		topbar.setTitle("完善个人资料");
		progressLoading = new YmProgressLoading(this);
		customDialog = new CustomDialog(this);

		UserInfo userInfo = LoginUserManager.getInstance().getUserInfo();

		// A user who already has an icon keeps it; otherwise both URLs stay empty and save asks
		// for an avatar.
		if (userInfo != null && userInfo.getUserIconUrl() != null
				&& !userInfo.getUserIconUrl().equals("")) {
			regionIconUrl = userInfo.getRegionIconUrl();
			userIconUrl = userInfo.getUserIconUrl();
			headPortraitUrl = userInfo.getUserIconUrl();
			AsyncImageLoader.loadDrawable(rimg_head_portrait, headPortraitUrl,
					false);
		}
		rimg_head_portrait.setOnClickListener(this);
		ll_nick.setOnClickListener(this);
		ll_sex.setOnClickListener(this);
		ll_born.setOnClickListener(this);
		ll_height.setOnClickListener(this);
		ll_weight.setOnClickListener(this);
		user_btn_next.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 点击头像
		case R.id.rimg_head_portrait:
			// A new ObtainPicturesCall on each tap; onActivityResult works through the latest one.
			pictureCall = new ObtainPicturesCall(RHCompleteNicknameActivity.this,1);
			pictureCall.showAlertDialog();
			break;

		// 昵称
		case R.id.ll_nick:
			final Dialog dialog = new Dialog(this,R.style.Translucent_NoTitle);
			LayoutInflater layoutInflater = LayoutInflater.from(this);
			View contentView = layoutInflater
					.inflate(R.layout.rh_dialog_nickname, null);
			final EditText nicknameInput = (EditText) contentView
					.findViewById(R.id.edit_nick_name);
			LinearLayout cancelLayout = (LinearLayout) contentView
					.findViewById(R.id.nick_dialog_cancel);
			LinearLayout confirmLayout = (LinearLayout) contentView
					.findViewById(R.id.nick_dialog_confirm);
			nicknameInput.setEms(10);
			// Prefills the current nickname with the cursor at its end; with none, a hint is
			// shown.
			String nick = Tools.getText(txt_nick);
			if (!nick.equals("")) {
				nicknameInput.setText(nick);
				nicknameInput.setSelection(nick.length());
			} else {
				nicknameInput.setHint("昵称");
			}
			nicknameInput.addTextChangedListener(new NicknameWatcher(this,
					nicknameInput));

			cancelLayout.setOnClickListener(new DialogDismissListener(this,
					dialog)); // 取消
			confirmLayout.setOnClickListener(new NicknameConfirmListener(this,
					nicknameInput, dialog)); // 确定

			dialog.setContentView(contentView);
			WindowManager.LayoutParams layoutParams = dialog
					.getWindow().getAttributes();
			// Width is 80% of the screen, e.g. 864 px on a 1080 px screen, and the height follows
			// the content.
			layoutParams.width = (int) (MyApplication.getScreenWidth() * 0.8);
			layoutParams.height = LayoutParams.WRAP_CONTENT;
			layoutParams.gravity = Gravity.CENTER;
			dialog.getWindow().setAttributes(layoutParams);
			dialog.getWindow().setWindowAnimations(R.style.dia_roundedanim);
			dialog.show();
			break;

		// 性别
		case R.id.ll_sex:
			final Dialog sexDialog = new Dialog(RHCompleteNicknameActivity.this,
					R.style.Translucent_NoTitle2);
			LayoutInflater sexLayoutInflater = LayoutInflater
					.from(RHCompleteNicknameActivity.this);
			View sexDialogView = sexLayoutInflater.inflate(
					R.layout.rh_dialog_sex_select, null);
			final LinearLayout male = (LinearLayout) sexDialogView
					.findViewById(R.id.male);
			final LinearLayout female = (LinearLayout) sexDialogView
					.findViewById(R.id.female);
			// Each listener gets both rows so it can highlight its own row and reset the other.
			male.setOnTouchListener(new MaleSelectTouchListener(this, male,
					female, sexDialog));
			female.setOnTouchListener(new FemaleSelectTouchListener(this, male,
					female, sexDialog));
			sexDialog.setContentView(sexDialogView);
			WindowManager.LayoutParams sexLayoutParams = sexDialog
					.getWindow().getAttributes();
			sexLayoutParams.width = (int) (MyApplication
					.getScreenWidth() * 0.8);
			sexLayoutParams.height = LayoutParams.WRAP_CONTENT;
			sexLayoutParams.gravity = Gravity.CENTER;
			sexDialog.getWindow().setAttributes(sexLayoutParams);
			sexDialog.getWindow().setWindowAnimations(R.style.dia_roundedanim);
			sexDialog.show();
			break;

		// 出生年月
		case R.id.ll_born:
			customDialog.showDateWheel(this, txt_birthday, 0, 0, 0, null);
			break;

		// 身高
		case R.id.ll_height:
			// Height picks from 80 to 220 and weight from 20 to 200 below; both pickers receive
			// the current sexCode.
			customDialog.showNumericDialog(this, 80, 220, txt_height, sexCode,
					"h", 0);
			break;
		// 体重
		case R.id.ll_weight:
			customDialog.showNumericDialog(this, 20, 200, txt_weight, sexCode,
					"w", 0);
			break;

		// 保存
		case R.id.user_btn_next:
			// Checks run in this order and stop at the first gap with one toast.
			if (regionIconUrl.equals("") || userIconUrl.equals("")) {
				Toast.makeText(RHCompleteNicknameActivity.this, "请添加头像！",
						Toast.LENGTH_SHORT).show();
				return;
			}
			if (Tools.getText(txt_nick).equals("")) {
				Toast.makeText(RHCompleteNicknameActivity.this, "请输入昵称！",
						Toast.LENGTH_SHORT).show();
				return;
			}
			if (Tools.getText(txt_sex).equals("")) {
				Toast.makeText(RHCompleteNicknameActivity.this, "请选择性别！",
						Toast.LENGTH_SHORT).show();
				return;
			}
			if (Tools.getText(txt_birthday).equals("")) {
				Toast.makeText(RHCompleteNicknameActivity.this, "请选择出生年月！",
						Toast.LENGTH_SHORT).show();
				return;
			}
			if (Tools.getText(txt_height).equals("")) {
				Toast.makeText(RHCompleteNicknameActivity.this, "请选择身高！",
						Toast.LENGTH_SHORT).show();
				return;
			}
			if (Tools.getText(txt_weight).equals("")) {
				Toast.makeText(RHCompleteNicknameActivity.this, "请选择体重！",
						Toast.LENGTH_SHORT).show();
				return;
			}
			// Rereads both URLs from LoginUserManager, where UploadImageCallback also writes them.
			regionIconUrl = LoginUserManager.getInstance().getUserInfo().getRegionIconUrl();
			userIconUrl = LoginUserManager.getInstance().getUserInfo().getUserIconUrl();
			nickname = Tools.getText(txt_nick);
			birthday = Tools.getText(txt_birthday);
			height = txt_height.getText().toString().trim();
			weight = txt_weight.getText().toString().trim();
			// Closed by CompleteDatumCallback when a reply comes back.
			YmProgressLoading.show(this, "上传中，请稍等...");
			CompleteDatumApi.setCompleteDatum(RHCompleteNicknameActivity.this,
					regionIconUrl, userIconUrl, nickname, sexCode, birthday,
					height, weight, new CompleteDatumCallback(this));
			break;
		}
	}

}
