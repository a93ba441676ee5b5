/*
 * Draws one EaseMob conversation, reading its count and messages live from the EMConversation, so
 * new messages show after refresh(). Every call builds a fresh row: tips, consult cards and
 * attachment cards return early. Other rows get an image, voice or text bubble. A sent message in
 * state CREATE with the normal ext type is sent from inside getView. MessageSendCallback then sets
 * SUCCESS or FAIL and redraws, which swaps the progress bar for nothing or for a resend button.
 */
package com.taltatra.rhhealth.adapter.consultdetail;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.google.gson.Gson;
import com.taltatra.rhbase.util.Constants;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.consultdetail.RHChatActivity;
import com.taltatra.rhhealth.model.theme.ThemeAttachBean;
import com.taltatra.rhhealth.model.theme.ThemeBean;
import com.taltatra.rhhealth.task.consultdetail.LoadImageTask;
import com.taltatra.rhhealth.util.AsyncImageLoader;
import com.taltatra.rhhealth.util.consultdetail.ImageCache;
import com.taltatra.rhhealth.util.consultdetail.ImageUtils;

import org.json.JSONObject;

/**
 * The messages of one consultation group. Draws the user's and the doctor's text, image and
 * voice messages, the local consult card, attachment cards and tips, and sends every message the
 * user created (status CREATE) when it is first drawn; a failed one gets a resend button that
 * posts its position to the chat's resend handler.
 */
public class RHMessageAdapter extends BaseAdapter {
	/**
	 * Package-visible so MessageSendCallback can redraw through runOnUiThread; playMsgId is also
	 * read from it.
	 */
	final RHChatActivity activity;
	private final EMConversation conversation;
	private final Handler resendHandler;
	private final float density;

	public RHMessageAdapter(RHChatActivity activity, ThemeBean theme, String username, Handler resendHandler) {
		this.activity = activity;
		// The conversation is looked up once; getCount and getItem query it on every call rather
		// than keeping a copy.
		this.conversation = EMChatManager.getInstance().getConversation(username);
		this.resendHandler = resendHandler;
		// Cached for dp(), which runs several times for each row.
		this.density = activity.getResources().getDisplayMetrics().density;
	}

	public void refresh() {
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return conversation.getMsgCount();
	}

	@Override
	public EMMessage getItem(int position) {
		return conversation.getMessage(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored and a new row is built each time, so a progress bar or resend
		// button never carries over to another message.
		EMMessage message = getItem(position);
		// A message without the attribute yields the empty string, so the equals checks below
		// never see null.
		String extType = message.getStringAttribute(Constants.EXT_TYPE, "");
		LinearLayout row = new LinearLayout(activity);
		row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		row.setOrientation(LinearLayout.HORIZONTAL);
		// Sent messages line up on the right and received ones on the left; tips override this to
		// center.
		row.setGravity(Gravity.CENTER_VERTICAL | (message.direct == EMMessage.Direct.SEND ? Gravity.RIGHT : Gravity.LEFT));
		// With density 1.5, dp(8) gives 8 × 1.5 + 0.5 = 12.5, truncated to 12px.
		int pad = dp(8);
		row.setPadding(pad, pad, pad, pad);

		// Tips return before the send logic, so they are never sent. The default text is replaced
		// by the body's own text whenever the body is a text body.
		if (Constants.EXT_TYPE_WAITING_TIPS.equals(extType) || Constants.EXT_TYPE_ACCEPT_TIPS.equals(extType)) {
			row.setGravity(Gravity.CENTER);
			TextView tip = newText(Constants.EXT_TYPE_WAITING_TIPS.equals(extType) ? "您的咨询已提交，正在等待医生接诊" : "医生已接诊，请描述您的问题");
			if (message.getBody() instanceof TextMessageBody)
				tip.setText(((TextMessageBody) message.getBody()).getMessage());
			tip.setTextColor(Color.GRAY);
			row.addView(tip);
			return row;
		}
		if (Constants.EXT_TYPE_CONSULT.equals(extType)) {
			row.addView(consultCard(message));
			return row;
		}
		// The attachment is parsed from the "EXT_DATA" string attribute, defaulting to "{}". The
		// small url is shown in the chat, and the tap opens the larger one.
		if (Constants.EXT_TYPE_BASIC_PIC.equals(extType)) {
			ThemeAttachBean attach = new Gson().fromJson(message.getStringAttribute("EXT_DATA", "{}"), ThemeAttachBean.class);
			ImageView image = newImage();
			AsyncImageLoader.loadDrawable(image, attach.getSmallUrl(), false);
			image.setOnClickListener(new AttachImageClickListener(activity, attach.getReginalUrl()));
			row.addView(image);
			return row;
		}

		View content;
		// Body types are checked in order; any other type gets an empty bubble so the row still
		// has content.
		if (message.getBody() instanceof ImageMessageBody) {
			content = imageContent(message);
		} else if (message.getBody() instanceof VoiceMessageBody) {
			// The bubble shows the playing sign only while this message's id equals the activity's
			// playMsgId.
			TextView voice = newText(voiceText((VoiceMessageBody) message.getBody(),
					message.getMsgId().equals(activity.playMsgId)));
			voice.setOnClickListener(new RHVoicePlayClickListener(message, voice, activity));
			content = voice;
		} else if (message.getBody() instanceof TextMessageBody) {
			content = newText(((TextMessageBody) message.getBody()).getMessage());
		} else {
			content = newText("");
		}

		if (message.direct == EMMessage.Direct.SEND) {
			// Only the user's own chat messages go to the server; the cards and tips above are local.
			if (message.status == EMMessage.Status.CREATE && Constants.EXT_TYPE_NORMAL.equals(extType)) {
				// Marking INPROGRESS before sending keeps later redraws from sending the same
				// message again; the callback later sets SUCCESS or FAIL.
				message.status = EMMessage.Status.INPROGRESS;
				EMChatManager.getInstance().sendMessage(message, new MessageSendCallback(this, message));
			}
			// The indicator is added before the content, so on a right-aligned sent row it sits
			// left of the bubble.
			if (message.status == EMMessage.Status.INPROGRESS) {
				row.addView(new ProgressBar(activity, null, android.R.attr.progressBarStyleSmall));
			} else if (message.status == EMMessage.Status.FAIL) {
				ImageView resend = new ImageView(activity);
				resend.setImageResource(android.R.drawable.stat_notify_error);
				// Only the position is passed; the chat's handler decides what to resend from it.
				resend.setOnClickListener(new ResendClickListener(resendHandler, position));
				row.addView(resend);
			}
		}
		row.addView(content);
		return row;
	}

	/**
	 * The label of a voice bubble: its length in seconds, with a stop sign while it plays.
	 */
	static String voiceText(VoiceMessageBody body, boolean playing) {
		// A 7-second clip that is not playing reads "▶ 7''".
		return (playing ? "■ " : "▶ ") + body.getLength() + "''";
	}

	private View consultCard(EMMessage message) {
		StringBuilder text = new StringBuilder();
		try {
			// optString returns "" for a missing key, so the card reads like "name  sex  age" over
			// the content. If the attribute cannot be read, the exception is printed and the card
			// shows whatever was appended before it.
			JSONObject data = message.getJSONObjectAttribute("EXT_DATA");
			text.append(data.optString("name")).append("  ").append(data.optString("sex")).append("  ")
					.append(data.optString("age")).append("\n").append(data.optString("content"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		TextView card = newText(text.toString());
		card.setBackgroundColor(Color.WHITE);
		return card;
	}

	private View imageContent(EMMessage message) {
		ImageMessageBody body = (ImageMessageBody) message.getBody();
		ImageView image = newImage();
		String filePath;
		String thumbPath;
		String remotePath = body.getRemoteUrl();
		// Sent images show the local file's thumbnail. Received ones use paths derived from the
		// remote url, falling back to the local url when the remote one is empty.
		if (message.direct == EMMessage.Direct.SEND) {
			filePath = body.getLocalUrl();
			thumbPath = ImageUtils.getThumbnailImagePath(filePath);
		} else {
			filePath = TextUtils.isEmpty(remotePath) ? body.getLocalUrl() : ImageUtils.getImagePath(remotePath);
			thumbPath = TextUtils.isEmpty(body.getThumbnailUrl()) ? filePath : ImageUtils.getThumbnailImagePath(body.getThumbnailUrl());
		}
		// A cached thumbnail shows at once, otherwise a placeholder does; LoadImageTask runs in
		// both cases with all the paths, the view and the message.
		Bitmap bitmap = ImageCache.getInstance().get(thumbPath);
		if (bitmap != null) {
			image.setImageBitmap(bitmap);
		} else {
			image.setImageResource(R.drawable.ease_default_image);
		}
		new LoadImageTask().execute(thumbPath, filePath, remotePath, message.getChatType(), image, activity, message);
		return image;
	}

	private TextView newText(String text) {
		TextView view = new TextView(activity);
		view.setText(text);
		view.setTextSize(16);
		int pad = dp(10);
		view.setPadding(pad, pad, pad, pad);
		// Bubbles wrap at two thirds of the screen width: 720px on a 1080px screen.
		view.setMaxWidth(activity.getResources().getDisplayMetrics().widthPixels * 2 / 3);
		return view;
	}

	private ImageView newImage() {
		ImageView image = new ImageView(activity);
		image.setLayoutParams(new LinearLayout.LayoutParams(dp(120), dp(120)));
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		return image;
	}

	private int dp(int value) {
		// Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
		// 27.5 + 0.5 = 28px.
		return (int) (value * density + 0.5f);
	}
}
