/*
 * Runs the chat screen for one consultation, bound to an Easemob group conversation whose id comes
 * from the consult theme or from a "groupId" extra. onCreate either uses the ThemeBean passed in
 * the intent or loads it through ThemeApi; with a theme it calls initConversation, then
 * sendConsultMessages, then markMessagesRead, and that order matters because the later steps use
 * the conversation and adapter that initConversation creates. Outgoing text, image and voice
 * messages share one pattern: build an EMMessage, tag it with EXT_TYPE and EXT_DATA, add it to the
 * conversation, refresh the adapter, scroll to the end, then report the last chat time. Helper
 * classes such as the countdown timer, API callbacks, receivers and handlers receive the activity
 * and reach back into its package-level fields and static methods.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.ChatType;
import com.easemob.chat.EMMessage.Status;
import com.easemob.chat.EMMessage.Type;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.LocationMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.easemob.exceptions.EaseMobException;
import com.easemob.util.EasyUtils;
import com.easemob.util.PathUtil;
import com.easemob.util.VoiceRecorder;
import com.google.gson.Gson;
import com.taltatra.rhbase.LoginUserManager;
import com.taltatra.rhbase.widget.MySeekBar;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.BaseActivity;
import com.taltatra.rhhealth.adapter.consultdetail.RHMessageAdapter;
import com.taltatra.rhhealth.adapter.consultdetail.RHVoicePlayClickListener;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.model.theme.ThemeAttachBean;
import com.taltatra.rhhealth.model.theme.ThemeBean;
import com.taltatra.rhhealth.model.theme.ThemeTimeBean;
import com.taltatra.rhhealth.request.consultdetail.ThemeApi;
import com.taltatra.rhhealth.request.messagecenter.MessageApi;
import com.taltatra.rhhealth.util.RHTopbar;
import com.taltatra.rhhealth.util.SPUtil;
import com.taltatra.rhhealth.util.Tools;
import com.taltatra.rhhealth.util.consultdetail.CommonUtils;
import com.bravero.ymsdk.utility.YmLog;
import com.bravero.ymsdk.utility.inject.From;
import com.bravero.ymsdk.utility.inject.Injector;
import com.bravero.ymsdk.widget.YmProgressLoading;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天页面
 *
 */
public class RHChatActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
	@From(R.id.topbar)
	RHTopbar topbar;
    @From(R.id.ll_bottom_chat)
    LinearLayout ll_bottom_chat;
    @From(R.id.bar_bottom)
    RelativeLayout bar_bottom;
    @From(R.id.tv_session_over)
    TextView tv_session_over;
    @From(R.id.view_line)
    View view_line;
    @From(R.id.edittext_layout)
    RelativeLayout edittext_layout;
    @From(R.id.buttonSetModeVoice)
    ImageView buttonSetModeVoice;
    @From(R.id.buttonSetModeKeyboard)
    ImageView buttonSetModeKeyboard;
    @From(R.id.buttonPressToSpeak)
    View buttonPressToSpeak;
    @From(R.id.et_sendmessage)
    EditText mEditTextContent;
    @From(R.id.btn_send)
    Button buttonSend;
    @From(R.id.ll_time_progressbar)
    LinearLayout ll_time_progressbar;
    @From(R.id.tv_timeLeft)
	TextView tv_timeLeft;
    @From(R.id.mySeekBar)
    MySeekBar mSeekBarSelf;

    @From(R.id.btn_camera)
    ImageView btn_camera;

    @From(R.id.mask_layer)
    View mask_layer;

	// 按住说话
	@From(R.id.tv_press_to_speak)
	TextView tvPressToSpeak;

	//以下为录音界面
	@From(R.id.recording_container)
	RelativeLayout recordingContainer;

	@From(R.id.mic_image)
	ImageView micImage;

	@From(R.id.recording_hint)
	TextView recordingHint;

	// 聊天列表
	@From(R.id.list)
	ListView listView;
	@From(R.id.pb_load_more)
	ProgressBar loadmorePB;

	/**
	 * Set in initConversation and cleared in onDestroy, so it is non-null only while a
	 * conversation has been set up.
	 */
	public static RHChatActivity activityInstance = null;
	// 给谁发送消息
	String toChatUsername = "";

	/**
	 * Created in initConversation; it stays null while the theme is still loading by group id,
	 * which is why onResume checks it.
	 */
	RHMessageAdapter messageAdapter;
	Drawable[] micDrawables;
	/**
	 * Never reassigned in this class, so every message built here is marked as a group chat.
	 */
	int chatType = CHATTYPE_GROUP;

	/**
	 * Created in initConversation but not acquired in this class; onPause only releases it when it
	 * is held.
	 */
	PowerManager.WakeLock wakeLock;

	private final String tag = "RHChatActivity";

	private final int clickDestroyImgCode = 20;

	public static final String COPY_IMAGE = "EASEMOBIMG";
	/**
	 * Target file for the camera app, checked again in onActivityResult before an image message is
	 * sent.
	 */
	private File cameraImageFile;
	public static final int REQUEST_CODE_CAMERA = 18;
	public static final int REQUEST_CODE_LOCAL = 19;
	public static final int REQUEST_CODE_CLICK_DESTORY_IMG = 20;

	private InputMethodManager inputMethodManager;
	public static final int CHATTYPE_GROUP = 2;

	public String playMsgId;

	/**
	 * Static, so it is shared by every instance; resendMessage reads it as an index into the
	 * conversation.
	 */
	public static int resendPos;

	public Dialog dialog;

	/**
	 * Looked up in initConversation by toChatUsername; every send and scan method in this class
	 * depends on it.
	 */
	EMConversation conversation;

	VoiceRecorder voiceRecorder;

	boolean isChatActive;

	public static final int REQUEST_CODE_TEXT = 5;
	public static final int REQUEST_CODE_VOICE = 6;
	public static final int REQUEST_CODE_DOWNLOAD_VOICE = 15;
	public static final int REQUEST_CODE_PICTURE = 7;
	public static final int REQUEST_CODE_LOCATION = 8;

   boolean autoScroll = true;

	 /**
	  * Cancelled in onDestroy when non-null.
	  */
	 CountDownTimer sessionTimer = null;

	ThemeBean consultTheme = null; //咨询预约事项

    ThemeTimeBean themeTime = null; //咨询时间配置

    /**
     * Cancelled and cleared in onPause when a recording is discarded.
     */
    CountDownTimer recordCountDown; //录音计时器


	/**
	 * 开始咨询剩余时间倒计时，并恢复输入区域
	 */
	static void startSessionTimer(RHChatActivity activity, long millisInFuture) {
		// Besides starting the countdown, it undoes the mask and input disabling that
		// sendConsultMessages applies for status 1.
		activity.sessionTimer = new ConsultCountdownTimer(activity, millisInFuture);
		activity.sessionTimer.start();
		activity.ll_time_progressbar.setVisibility(View.VISIBLE);
		activity.mask_layer.setVisibility(View.GONE);
		activity.btn_camera.setEnabled(true);
		activity.buttonSetModeVoice.setEnabled(true);
		activity.mEditTextContent.setEnabled(true);
	}

	/**
	 * 发送语音消息
	 */
	static void sendVoiceMessage(RHChatActivity activity, String filePath, String length) {
		// A missing file means nothing is sent and nothing is shown.
		if (new File(filePath).exists()) {
			try {
				EMMessage message = EMMessage.createSendMessage(Type.VOICE);
				if (activity.chatType == CHATTYPE_GROUP)
					message.setChatType(ChatType.GroupChat);
				message.setReceipt(activity.toChatUsername);
				// A non-numeric length throws NumberFormatException, which the catch swallows, so
				// the message is never added.
				int len = Integer.parseInt(length);
				VoiceMessageBody body = new VoiceMessageBody(new File(filePath), len);
				message.addBody(body);
				message.setAttribute("EXT_TYPE", "EXT_TYPE_NORMAL");
				message.setAttribute("EXT_DATA", activity.buildExtData());
				activity.conversation.addMessage(message);
				activity.messageAdapter.refresh();
				activity.listView.setSelection(activity.listView.getCount() - 1);
				activity.setResult(RESULT_OK);
				activity.notifyLastChatTime();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 发送图片消息
	 */
	private void sendImageMessage(String imagePath) {
		// Unlike voice sending, there is no existence check here; callers in onActivityResult
		// check the file or path before calling.
		EMMessage message = EMMessage.createSendMessage(Type.IMAGE);
		if (chatType == CHATTYPE_GROUP)
			message.setChatType(ChatType.GroupChat);
			message.setReceipt(toChatUsername);
			File file = new File(imagePath);
			ImageMessageBody body = new ImageMessageBody(file);

			message.addBody(body);
			message.setAttribute("EXT_TYPE", "EXT_TYPE_NORMAL");
			message.setAttribute("EXT_DATA", buildExtData());
			conversation.addMessage(message);
			// The adapter is set on the list again before refresh, and then the list scrolls to
			// the last row.
			listView.setAdapter(messageAdapter);
			messageAdapter.refresh();
			listView.setSelection(listView.getCount() - 1);
			setResult(RESULT_OK);
          notifyLastChatTime();
	}

	static boolean isShowing() {
		// Returns false in every case.
		return false;
	}

	static void logLoadMoreTrigger() {
		YmLog.e("RHChatActivity", "load more messages");
	}


	/**
	 * 标记session消息已读
	 */
	final void markMessagesRead() {

		// The badge broadcast below goes out right after the read request is issued and does not
		// wait for ReadStatusCallback.
		MessageApi.isRead(this, toChatUsername, new ReadStatusCallback(this));

		//通知消息中心未读信息数量发了变化
		sendBroadcast(updateIconIntent); // 通知徽标数量更新
	}

	final void sendConsultMessages(){

		// Seeding happens only for an empty conversation, so reopening a chat that already has
		// messages does not duplicate the consult summary.
		if(conversation.getMsgCount() == 0){
	 		//发送位置消息，标题为预约事项
			EMMessage message = EMMessage.createSendMessage(Type.LOCATION);
			if (chatType == CHATTYPE_GROUP)
				message.setChatType(ChatType.GroupChat);
			LocationMessageBody stateLoc = new LocationMessageBody("东城区157号", 70, 70);
			message.addBody(stateLoc);
			message.setAttribute("EXT_TYPE", "EXT_TYPE_CONSULT");
			JSONObject extObject = new JSONObject();

			try {
				// Assumes getPatientFriend returns non-null; a JSONException here leaves a partly
				// filled object that is still attached.
				extObject.put("name",consultTheme.getPatientFriend().getTitle());

				// Gender 1 maps to the male string; any other value, including 0, maps to the
				// female string.
				extObject.put("sex", consultTheme.getPatientFriend().getGender() == 1 ? getString(R.string.male) : getString(R.string.female));

				extObject.put("age",consultTheme.getPatientFriend().getAge());

				extObject.put("content",consultTheme.getContent());

			} catch (JSONException e) {
				e.printStackTrace();
			}

			// The summary goes in EXT_DATA as a JSONObject, while the attachment messages below
			// store a JSON string.
			message.setAttribute("EXT_DATA", extObject);

			message.setReceipt(toChatUsername);
		    // Seeded messages are saved through EMChatManager.saveMessage instead of
		    // conversation.addMessage, and notifyLastChatTime is not called for them.
		    EMChatManager.getInstance().saveMessage(message);
		    messageAdapter.refresh();
			listView.setSelection(listView.getCount() - 1);
			setResult(RESULT_OK);

            // Attach holds a JSON array; each element becomes its own EXT_TYPE_BASIC_PIC message.
            // For example, an array of two objects yields two messages in array order.
            if(!TextUtils.isEmpty(consultTheme.getAttach())){

              // Malformed JSON makes Gson throw, and nothing in this method catches that.
              ThemeAttachBean[] themeAttach = new Gson().fromJson(consultTheme.getAttach(),ThemeAttachBean[].class);
              for(ThemeAttachBean bean:themeAttach){
                  //发送位置消息，标题为预约事项
                  EMMessage attachMessage = EMMessage.createSendMessage(Type.LOCATION);
                  if (chatType == CHATTYPE_GROUP)
                      attachMessage.setChatType(ChatType.GroupChat);
                  LocationMessageBody locBody = new LocationMessageBody("东城区157号", 70, 70);
                  attachMessage.addBody(locBody);
                  attachMessage.setAttribute("EXT_TYPE", "EXT_TYPE_BASIC_PIC");

                  attachMessage.setAttribute("EXT_DATA", new Gson().toJson(bean));

                  attachMessage.setReceipt(toChatUsername);
                  EMChatManager.getInstance().saveMessage(attachMessage);
                  messageAdapter.refresh();
                  listView.setSelection(listView.getCount() - 1);
                  setResult(RESULT_OK);
              }

            }

		}

		// Status 1 (awaiting claim) removes any existing waiting tip and appends a fresh one, so
		// repeated calls keep at most one tip at the end of the list.
		if(consultTheme.getStatus() == 1) { //待认领状态
			removeWaitingTip();
			EMMessage tipMessage = EMMessage.createSendMessage(Type.LOCATION);
		      if (chatType == CHATTYPE_GROUP) {
		          tipMessage.setChatType(ChatType.GroupChat);
		      }
			LocationMessageBody tipBody = new LocationMessageBody("东城区157号", 70, 70);
			tipMessage.addBody(tipBody);
			tipMessage.setAttribute("EXT_TYPE", "EXT_TYPE_WAITING_TIPS");

			tipMessage.setReceipt(toChatUsername);

			conversation.addMessage(tipMessage);

			messageAdapter.notifyDataSetChanged();
			listView.setSelection(listView.getCount() - 1);
			setResult(RESULT_OK);

			// The input is locked: the mask layer takes the clicks and the camera, voice toggle
			// and text field are disabled.
			mask_layer.setVisibility(View.VISIBLE);
			btn_camera.setEnabled(false);
		    buttonSetModeVoice.setEnabled(false);
		    mEditTextContent.setEnabled(false);
		}
		else if (consultTheme.getStatus() == 4){ //已关闭
			// Status 4 (closed) hides the whole input bar and does not request time data.
			showSessionOver();

			//显示二级导航右侧的咨询建议按钮
			showAdviceButton();
		}
		else {
			// For any other status, the loading indicator stays up while ThemeTimeCallback handles
			// the server time configuration.
			YmProgressLoading.show(this, getString(R.string.loading));

			//移除本地的待回复提示
			removeWaitingTip();

			//显示二级导航右侧的咨询建议按钮
			showAdviceButton();

			//获取服务器的时间配置
			ThemeApi.getThemeTime(this, consultTheme.getId(), new ThemeTimeCallback(this));
		}
	}

	final void initConversation(){
		// Runs before any send method, because those methods use conversation and messageAdapter,
		// which are created here.
		activityInstance = this;
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
		wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "demo");

		// The conversation is keyed by the group id held in toChatUsername, so that id must
		// already be set.
		conversation = EMChatManager.getInstance().getConversation(toChatUsername);
		conversation.resetUnreadMsgCount();


		// The adapter gets adapterHandler, which was already built by its field initializer when
		// the activity was constructed.
		messageAdapter = new RHMessageAdapter(this, consultTheme,toChatUsername,adapterHandler);

		listView.setAdapter(messageAdapter);

		listView.setOnScrollListener(new MessageScrollListener(this));

        int count = listView.getCount();

        if(count > 0)
			listView.setSelection(count - 1);

		listView.setOnTouchListener(new ChatTouchListener(this));

		//注册一个接收消息的BroadcastReceiver
		newMessageReceiver = new NewMessageReceiver(this);
		// The new-message, ack and delivery receivers use priority 5; the cmd receiver keeps the
		// default priority.
		IntentFilter intentFilter = new IntentFilter(EMChatManager.getInstance().getNewMessageBroadcastAction());
		intentFilter.setPriority(5);
		registerReceiver(newMessageReceiver, intentFilter);


		//注册一个ack回执消息的BroadcastReceiver
		IntentFilter ackMessageIntentFilter = new IntentFilter(EMChatManager.getInstance().getAckMessageBroadcastAction());
		ackMessageIntentFilter.setPriority(5);
		// These receivers were created in field initializers, so they exist before this method
		// registers them.
		registerReceiver(ackMessageReceiver, ackMessageIntentFilter);

		//注册一个消息送达的BroadcastReceiver
		IntentFilter deliveryAckMessageIntentFilter = new IntentFilter(EMChatManager.getInstance()
				.getDeliveryAckMessageBroadcastAction());
		deliveryAckMessageIntentFilter.setPriority(5);
		registerReceiver(deliveryAckReceiver, deliveryAckMessageIntentFilter);

		// 注册一个透传消息的的BroadcastReceiver
		IntentFilter cmdMessageIntentFilter = new IntentFilter(EMChatManager.getInstance().getCmdMessageBroadcastAction());
		registerReceiver(cmdMessageReceiver, cmdMessageIntentFilter);

		EMChat.getInstance().setAppInited();

		//读取需要转发的消息ID
		getIntent().getStringExtra("forward_msg_id");
	}


	final void removeWaitingTip(){

		// Only the first waiting-tip message is removed; the break also stops the loop from
		// continuing over indices that shifted after removal.
		for(int i = 0; i < conversation.getMsgCount(); i ++) {
			EMMessage message = conversation.getMessage(i);
			String extType = message.getStringAttribute("EXT_TYPE", "");
			if(extType.equals("EXT_TYPE_WAITING_TIPS")) {
				conversation.removeMessage(message.getMsgId());

				messageAdapter.refresh();
				listView.setSelection(listView.getCount() - 1);

				break;
			}

		}

	}



	//如果有咨询建议，显示【咨询建议】按钮
	private void showAdviceButton(){

		// The button is added on the first EXT_TYPE_RECOMMENDATION message found; with none, the
		// top bar is left unchanged.
		for(int i = 0; i < conversation.getMsgCount(); i ++){
			EMMessage message = conversation.getMessage(i);
			String extType = message.getStringAttribute("EXT_TYPE","");
			if(extType.equals("EXT_TYPE_RECOMMENDATION")){
				topbar.setSubmitListen("咨询建议",new GoodsAdviceSubmitListener(this));
				break;

			}
		}

	}

	//重发
	final void resendMessage(){
		// Resetting the status to CREATE and refreshing lets the adapter handle the message again;
		// the list then scrolls to that position, not to the end.
		EMMessage msg = conversation.getMessage(resendPos);
		msg.status = Status.CREATE;
		messageAdapter.refresh();
		listView.setSelection(resendPos);
	}

	final JSONObject buildExtData(){
		// Every user-sent text, image and voice message carries this object; on a JSONException
		// the object is returned with whatever fields were already set.
		JSONObject extObject = new JSONObject();

		try{
			extObject.put("expertName",getString(R.string.defaultRecommendName));
			extObject.put("themeId",consultTheme.getId());
			extObject.put("userName",SPUtil.readUser().getNick());

		} catch (JSONException e){
			e.printStackTrace();
		}
		return extObject;
	}

	
	final void hideKeyboard(){
		// The keyboard is hidden only when a view has focus, because the window token comes from
		// that view.
		if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
			if (getCurrentFocus() != null)
				inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	//显示【聊天结束】，隐藏底部区域所有内容
	final void showSessionOver(){
		// Hides the input bar and the time bar and shows the session-over label.
		bar_bottom.setVisibility(View.GONE);
		tv_session_over.setVisibility(View.VISIBLE);
		ll_time_progressbar.setVisibility(View.GONE);
	}

	final void notifyLastChatTime(){
		// Called after each text, image or voice send; a failure goes only to LogFailureCallback.
		ThemeApi.updateLastCT(this, consultTheme.getId(), new LogFailureCallback(this));
	}

	static boolean stopAutoScroll(RHChatActivity activity) {
		// Returns false in every case after clearing the flag.
		activity.autoScroll = false;
		return false;
	}

	static boolean clearChatActive(RHChatActivity activity) {
		// Returns false in every case after clearing the flag.
		activity.isChatActive = false;
		return false;
	}

	/**
	 * 点击文字输入框
	 */
	public void editClick(View v) {
		// Jumps the list to the last row when the input box is tapped.
		listView.setSelection(listView.getCount() - 1);
	}

	public String getToChatUsername() {
		return toChatUsername;
	}


	protected void notifyNewMessage(EMMessage message) {
        String themeId = null;

		// Nothing happens while the app is in the background.
		if (!EasyUtils.isAppRunningForeground(this)) {
			return;
		}

        JSONObject extData = null;
        // getString throws on a missing key, so if expertName is absent the themeId read is
        // skipped and themeId stays null, which makes the method return below.
        try{
            extData = message.getJSONObjectAttribute("EXT_DATA");
        }
        catch (EaseMobException e){
            e.printStackTrace();
        }

        //解析扩展字段
        if(extData != null){

            try{
                extData.getString("expertName");
                themeId = extData.getString("themeId");
                extData.getString("userName");

            }
            catch (JSONException e){
                e.printStackTrace();
            }
        }

		// With no theme id in EXT_DATA, no theme information is saved.
		if (TextUtils.isEmpty(themeId)) {
			return;
		}
		// Both the theme id and the logged-in user id are parsed as long; non-numeric text throws
		// NumberFormatException, which is not caught here.
		MessageApi.saveThemeInformation(this,getString(R.string.defaultRecommendName),Long.parseLong(themeId), Long.parseLong(LoginUserManager.getInstance().getUserId()),message.getTo(),1,new UnreadCountCallback(this));
	}


	/**
	 * 透传消息BroadcastReceiver
	 */
	private BroadcastReceiver cmdMessageReceiver = new ClaimedStatusReceiver(this);


	/**
	 * 消息回执BroadcastReceiver
	 */
	private BroadcastReceiver ackMessageReceiver = new MessageAckReceiver(this);



	/**
	 * 消息送达BroadcastReceiver
	 */
	private BroadcastReceiver deliveryAckReceiver = new MessageDeliveredReceiver(this);


	/**
	 * 照相获取图片
	 */
	public void selectPicFromCamera(){
		// Without external storage, a toast is shown and the camera is not launched.
		if(!CommonUtils.isExitsSdcard()){
			String noSdcardText = getResources().getString(R.string.sd_card_does_not_exist);
			Toast.makeText(getApplicationContext(), noSdcardText, Toast.LENGTH_SHORT).show();
			return;
		}

		// The name combines the group id and the current time; for example, group "123" at millis
		// 1000 gives "1231000.jpg".
		cameraImageFile = new File(PathUtil.getInstance().getImagePath(), toChatUsername+System.currentTimeMillis() + ".jpg");
		cameraImageFile.getParentFile().mkdirs();

		Intent intent =new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		// EXTRA_OUTPUT makes the camera write to cameraImageFile, which onActivityResult then
		// reads back.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraImageFile));
		startActivityForResult(intent, REQUEST_CODE_CAMERA);

	}

	/**
	 * 从图库获取图片
	 */
	public void selectPicFromLocal() {
		Intent intent;
		// Below API 19 a generic content chooser filtered to images is used; from API 19 the
		// gallery is opened on external image storage.
		if (Build.VERSION.SDK_INT < 19) {
			intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			
		} else {
		    intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			
		}
		startActivityForResult(intent, REQUEST_CODE_LOCAL);
	}

	
	/**
	 * Only RESULT_OK results are handled; a cancelled camera or picker does nothing.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			if (requestCode == REQUEST_CODE_CAMERA) { // 发送照片
				if (cameraImageFile != null && cameraImageFile.exists()){
					sendImageMessage(cameraImageFile.getAbsolutePath());

				}

			} else if (requestCode == REQUEST_CODE_LOCAL) { // 发送本地图片
				if (data != null) {
					Uri selectedImage = data.getData();
					if (selectedImage != null) {
						// The file path is taken from the DATA column; a missing column, an empty
						// cursor or the text "null" all lead to the not-found toast.
						Cursor cursor = getContentResolver().query(selectedImage, null, null, null, null);
						String notFoundTip = getResources().getString(R.string.find_img_failed);
						if(cursor != null){
							String picturePath = null;
							if (cursor.moveToFirst()) {
								int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
								if (columnIndex >= 0)
									picturePath = cursor.getString(columnIndex);
							}
							cursor.close();

							if (picturePath == null || picturePath.equals("null")) {
								Toast toast = Toast.makeText(RHChatActivity.this, notFoundTip, Toast.LENGTH_SHORT);
								toast.setGravity(Gravity.CENTER, 0, 0);
								toast.show();
								return;
							}
							sendImageMessage(picturePath);
						}else{
							// With no cursor, the URI path is used directly as a file path and
							// must exist.
							File file = new File(selectedImage.getPath());
							if (!file.exists()) {
								Toast toast = Toast.makeText(RHChatActivity.this, notFoundTip, Toast.LENGTH_SHORT);
								toast.setGravity(Gravity.CENTER, 0, 0);
								toast.show();
								return;
								
							}
                            sendImageMessage(file.getAbsolutePath());
						}
						
					
					}
				}

			}else if(requestCode == REQUEST_CODE_TEXT
					|| requestCode == REQUEST_CODE_VOICE
					|| requestCode == REQUEST_CODE_PICTURE
					|| requestCode == REQUEST_CODE_LOCATION) {
              // Request codes 5 to 8 all lead to resendMessage for the message at resendPos.
              resendMessage();
		    }
		}

	}
	/**
	 * Also handles the take-photo and pick-photo buttons, which showAlertDialog registers with
	 * this activity.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.mask_layer: { //点击指定区域，弹出提示
				// Repeated taps within 2000 ms show no extra toast.
				if (!Tools.isFastDoubleClick(2000))
					Toast.makeText(this, getString(R.string.mask_tip), Toast.LENGTH_SHORT).show();
				break;
			}
			case R.id.btn_camera:
				showAlertDialog();
				break;
			case R.id.buttonSetModeVoice:
				setModeVoice(v);
				break;
			case R.id.buttonSetModeKeyboard:
				setModeKeyboard(v);
				break;
			case R.id.btn_send:
				String content = mEditTextContent.getText().toString();
				// Any non-empty text is sent, including text that is only spaces.
				if (content.length() > 0) {
					EMMessage message = EMMessage.createSendMessage(Type.TXT);
					if (chatType == CHATTYPE_GROUP)
						message.setChatType(ChatType.GroupChat);

					TextMessageBody txtBody = new TextMessageBody(content);

					message.addBody(txtBody);
					message.setAttribute("EXT_TYPE", "EXT_TYPE_NORMAL");
					message.setAttribute("EXT_DATA", buildExtData());


					message.setReceipt(toChatUsername);

					conversation.addMessage(message);
					messageAdapter.refresh();
					listView.setSelection(listView.getCount() - 1);
					mEditTextContent.setText("");
					setResult(RESULT_OK);
                    notifyLastChatTime();

				}
				break;

			case R.id.btn_take_photo:
				// Uses the dialog field set by showAlertDialog, which is the only place these
				// buttons get this listener.
				dialog.dismiss();
				selectPicFromCamera();
				break;
			case R.id.btn_pick_photo:
				dialog.dismiss();
				selectPicFromLocal();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView, which is why it comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat);
		MyApplication.getInstance().addActivity(this);
		// Injection runs after setContentView so the @From views can be found in the inflated
		// layout.
		Injector.inject(this);
		if (!EMChatManager.getInstance().isConnected())
			YmLog.e(tag, "not connected");

		consultTheme = (ThemeBean) getIntent().getSerializableExtra("message_consult_detail");

		topbar.setTitle(getString(R.string.app_consult));

		mSeekBarSelf.setOnSeekBarChangeListener(this);
		mask_layer.setOnClickListener(this); //添加遮罩层监听
		btn_camera.setOnClickListener(this);
		buttonSend.setOnClickListener(this);
		buttonSetModeKeyboard.setOnClickListener(this);
		buttonSetModeVoice.setOnClickListener(this);
		buttonPressToSpeak.setOnClickListener(this);

		// 动画资源文件,用于录制语音时
		micDrawables = new Drawable[] { getResources().getDrawable(R.drawable.record_animate_01),
				getResources().getDrawable(R.drawable.record_animate_02), getResources().getDrawable(R.drawable.record_animate_03),
				getResources().getDrawable(R.drawable.record_animate_04), getResources().getDrawable(R.drawable.record_animate_05),
				getResources().getDrawable(R.drawable.record_animate_06), getResources().getDrawable(R.drawable.record_animate_07),
				getResources().getDrawable(R.drawable.record_animate_08), getResources().getDrawable(R.drawable.record_animate_09),
				getResources().getDrawable(R.drawable.record_animate_10), getResources().getDrawable(R.drawable.record_animate_11),
				getResources().getDrawable(R.drawable.record_animate_12), getResources().getDrawable(R.drawable.record_animate_13),
				getResources().getDrawable(R.drawable.record_animate_14), };

		edittext_layout.requestFocus();
		// voiceHandler is already set because field initializers run before onCreate.
		voiceRecorder = new VoiceRecorder(voiceHandler);
		buttonPressToSpeak.setOnTouchListener(new VoiceRecordTouchListener(this));
		mEditTextContent.addTextChangedListener(new InputTextWatcher(this));

		// Without a theme in the intent, the "groupId" extra must be numeric, because it is parsed
		// as long for ThemeLoadCallback.
		if(consultTheme != null){
		    toChatUsername = consultTheme.getImGroupId();
			initConversation();
			sendConsultMessages();
			markMessagesRead();
		}
		else{
			toChatUsername = getIntent().getStringExtra("groupId");

			YmProgressLoading.show(this, getString(R.string.loading));

			ThemeApi.getThemeByGroupId(this, Long.parseLong(toChatUsername), new ThemeLoadCallback(this));
		}

	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(sessionTimer != null)
		  sessionTimer.cancel();

		activityInstance = null;

		// newMessageReceiver stays null if initConversation never ran; unregistering a receiver
		// that was never registered throws IllegalArgumentException, which is swallowed here.
		try {
			if(newMessageReceiver != null){
				unregisterReceiver(newMessageReceiver);
			}
			newMessageReceiver = null;
		}catch (Exception e){

		}

		// These three are set to null after being unregistered.
		try {
			 if(ackMessageReceiver != null)
				   unregisterReceiver(ackMessageReceiver);
			   ackMessageReceiver = null;
			 if(deliveryAckReceiver != null)
				   unregisterReceiver(deliveryAckReceiver);
			   deliveryAckReceiver = null;
			 if(cmdMessageReceiver != null)
				   unregisterReceiver(cmdMessageReceiver);
			   cmdMessageReceiver = null;

		}catch (Exception e){

		}
	}


	@Override
	protected void onPause() {
		super.onPause();
		YmLog.e(tag,"onPause");
		// Releases the wake lock only when it is held.
		if (wakeLock != null && wakeLock.isHeld())
			wakeLock.release();
		// Voice playback is stopped through the shared static player state.
		if (RHVoicePlayClickListener.isPlaying && RHVoicePlayClickListener.currentPlayListener != null) {
			// 停止语音播放
			RHVoicePlayClickListener.currentPlayListener.stopPlayVoice();
		}

		// An active recording is thrown away, and its UI and countdown are reset.
		try {
			// 停止录音
			if (voiceRecorder.isRecording()) {
				voiceRecorder.discardRecording();
				recordingContainer.setVisibility(View.INVISIBLE);
				tvPressToSpeak.setText(getString(R.string.record_hint));
				if(recordCountDown != null){
					recordCountDown.cancel();
					recordCountDown = null;
				}
			}

		} catch (Exception e) {
		}


	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		switch (seekBar.getId()){
			case R.id.mySeekBar:
				// Progress is in minutes, counted against 2880; for example, progress 100 leaves
				// 2780, shown as 46 hours and 20 minutes.
				tv_timeLeft.setText("剩余 : "+  (2880-progress)/60 + "小时" + ((2880-progress)%60) + "分");
				break;
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		YmLog.e(tag, "onResume");

		// messageAdapter is null while the theme is still loading.
		if (messageAdapter != null) {
			messageAdapter.refresh();
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}


	/**
	 * 切换到文字输入模式
	 */
	public void setModeKeyboard(View view) {
		edittext_layout.setVisibility(View.VISIBLE);
		view.setVisibility(View.GONE);
		buttonSetModeVoice.setVisibility(View.VISIBLE);
		mEditTextContent.requestFocus();
		buttonPressToSpeak.setVisibility(View.GONE);
		// An empty box shows the camera button; otherwise the send button is shown in its place.
		if (TextUtils.isEmpty(mEditTextContent.getText())) {
			btn_camera.setVisibility(View.VISIBLE);
			buttonSend.setVisibility(View.GONE);
		} else {
			btn_camera.setVisibility(View.GONE);
			buttonSend.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 切换到语音输入模式
	 */
	public void setModeVoice(View view) {
		// The keyboard is hidden first, and then the press-to-speak button replaces the text box.
		hideKeyboard();
		edittext_layout.setVisibility(View.GONE);
		view.setVisibility(View.GONE);
		buttonSetModeKeyboard.setVisibility(View.VISIBLE);
		buttonSend.setVisibility(View.GONE);
		btn_camera.setVisibility(View.VISIBLE);
		buttonPressToSpeak.setVisibility(View.VISIBLE);
	}


	/**
	 * 显示选择对话框
	 */
	public void showAlertDialog() {
		// A new dialog is built on every call and stored in the dialog field, which onClick
		// dismisses.
		dialog = new Dialog(this,R.style.MyDialog);
		View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_chat_camera, null);
		Button btnTakePhoto = (Button) dialogView.findViewById(R.id.btn_take_photo);
		Button btnPickPhoto = (Button) dialogView.findViewById(R.id.btn_pick_photo);
		Button btnCancel = (Button) dialogView.findViewById(R.id.btn_cancel);
		btnCancel.setOnClickListener(new DialogDismissListener(this));
		// Take and pick are routed to onClick; cancel uses its own dismiss listener.
		btnPickPhoto.setOnClickListener(this);
		btnTakePhoto.setOnClickListener(this);

		dialog.setContentView(dialogView);
		// Makes the dialog full width, sized to its content and docked at the bottom of the
		// screen.
		WindowManager.LayoutParams dialogParams = dialog.getWindow().getAttributes();
		dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		dialogParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialogParams.gravity = Gravity.BOTTOM;

		dialog.getWindow().setAttributes(dialogParams);
		dialog.getWindow().setWindowAnimations(R.style.CommonDialogAnimation);
		dialog.show();
	}

	Intent newMessageIntent = new Intent("im_new_message_broadcast_action_name");

	/**
	 * Passed to the VoiceRecorder created in onCreate.
	 */
	private Handler voiceHandler = new MicImageHandler(this);

	/**
	 * Passed to RHMessageAdapter in initConversation.
	 */
	private Handler adapterHandler = new ResendHandler(this);

	/**
	 * Broadcast by markMessagesRead to signal that unread badge counts changed.
	 */
	private Intent updateIconIntent = new Intent("notify_update_message_icon_broadcast_action_name");

	/**
	 * Created and registered only in initConversation.
	 */
	private NewMessageReceiver newMessageReceiver;
}
