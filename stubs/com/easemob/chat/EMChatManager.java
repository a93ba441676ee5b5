// Stand-in for the IM SDK's com.easemob.chat.EMChatManager: logs in to the IM server over Smack 3.2.1, sends messages
// (MessageSender), keeps the conversations in memory, hands received messages to the app as ordered broadcasts
// (new message: extras msgid, from, type; ack: msgid, from; cmd: msgid, message) and posts a notification when the app
// is not in front. Connection events go through the SDK's ConnectionState and notifiers to the listeners.
package com.easemob.chat;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.json.JSONObject;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.easemob.EMCallBack;
import com.easemob.EMConnectionListener;
import com.easemob.cloud.CloudOperationCallback;
import com.easemob.cloud.HttpFileManager;
import com.easemob.exceptions.EMExceptionUtils;
import com.easemob.exceptions.EaseMobException;
import com.easemob.util.EMLog;
import com.easemob.util.EasyUtils;
import com.easemob.util.PathUtil;

public class EMChatManager {
	private static final String TAG = "chat";
	private static final int NOTIFY_ID = 341;
	private static EMChatManager instance;

	final Map<String, Chat> chats = new Hashtable<String, Chat>();
	final List<EMConnectionListener> emConnectionListeners = new CopyOnWriteArrayList<EMConnectionListener>();
	final List<ConnectionListener> connectionListeners = new CopyOnWriteArrayList<ConnectionListener>();
	final List<Presence> pendingPresences = Collections.synchronizedList(new ArrayList<Presence>());
	final Handler handler = new Handler(Looper.getMainLooper());
	final ExecutorService executor = Executors.newCachedThreadPool();
	final ConnectionState connectionState = new ConnectionState(this, (byte) 0);
	final XmppConnectionManager connectionManager = new XmppConnectionManager(this, connectionState);
	EncryptUtils encryptUtils;
	private final Map<String, EMConversation> conversations = new HashMap<String, EMConversation>();
	private EMChatOptions chatOptions = new EMChatOptions();

	public static synchronized EMChatManager getInstance() {
		if (instance == null) {
			instance = new EMChatManager();
		}
		return instance;
	}

	String getCurrentUser() {
		return connectionManager.getCurrentUser();
	}

	private Context context() {
		return EMChat.getInstance().getAppContext();
	}

	/** Logs in on a background thread; the callback hears the result there. */
	public void login(final String userName, final String password, final EMCallBack callback) {
		executor.submit(new Runnable() {
			public void run() {
				try {
					connectionManager.login(userName, password);
					encryptUtils = new EncryptUtils(password);
					if (callback != null) {
						callback.onSuccess();
					}
				} catch (Exception e) {
					EMLog.e(TAG, "login failed: " + e);
					int code = EMExceptionUtils.fromExceptionToErrorCode(e);
					if (callback != null) {
						callback.onError(code == -999 ? -1005 : code, e.getMessage());
					}
				}
			}
		});
	}

	public void logout(EMCallBack callback) {
		new LogoutThread(this, new LogoutCallbackWrapper(this, callback)).start();
	}

	/** Leaves the rooms, closes the connection and forgets the user. */
	void logout() {
		EMGroupManager.getInstance().leaveRooms();
		connectionManager.disconnect();
		LoginInfoManager.getInstance().clear();
	}

	void handleCallbackSuccess() {
		synchronized (conversations) {
			conversations.clear();
		}
		chats.clear();
		EMGroupManager.getInstance().groupCache.clear();
	}

	void handleCallbackError() {
		EMLog.e(TAG, "logout failed");
	}

	public boolean isConnected() {
		return connectionManager.isConnected();
	}

	public void addConnectionListener(EMConnectionListener listener) {
		if (listener == null || emConnectionListeners.contains(listener)) {
			return;
		}
		emConnectionListeners.add(listener);
		executor.submit(isConnected() ? new EMConnectedRunnable(this, listener) : new EMDisconnectedRunnable(this, listener));
	}

	public void addConnectionListener(ConnectionListener listener) {
		if (listener == null || connectionListeners.contains(listener)) {
			return;
		}
		connectionListeners.add(listener);
		handler.post(isConnected() ? new ConnectionListenerConnectedNotifier(this, listener)
				: new ConnectionListenerDisconnectedNotifier(this, listener));
	}

	static void handleConnectionSuccessful() {
		EMLog.d(TAG, "connection successful; chats " + getInstance().chats.size());
	}

	void onReconnectionSuccessful() {
		handler.post(new ReconnectedNotifier(this));
		executor.submit(new ConnectedListenersNotifier(this));
		new JoinGroupsThread(EMGroupManager.getInstance()).start();
	}

	/** Answers a contact request or its withdrawal in kind. */
	static void processRosterPresence(Presence presence) {
		XMPPConnection connection = getInstance().connectionManager.getConnection();
		if (connection == null) {
			return;
		}
		Presence.Type reply = null;
		if (presence.getType() == Presence.Type.subscribe) {
			reply = Presence.Type.subscribed;
		} else if (presence.getType() == Presence.Type.unsubscribe) {
			reply = Presence.Type.unsubscribed;
		}
		if (reply != null) {
			Presence p = new Presence(reply);
			p.setTo(presence.getFrom());
			connection.sendPacket(p);
		}
	}

	void processPendingEvents() {
		List<Presence> pending;
		synchronized (pendingPresences) {
			pending = new ArrayList<Presence>(pendingPresences);
			pendingPresences.clear();
		}
		for (Presence p : pending) {
			processRosterPresence(p);
		}
	}

	void notifyIncomingCall(String from, String type) {
		Context context = context();
		if (context == null) {
			return;
		}
		Intent intent = new Intent(getIncomingCallBroadcastAction());
		intent.putExtra("from", EMContactManager.getUserNameFromEid(from));
		intent.putExtra("type", type);
		context.sendBroadcast(intent);
	}

	public EMConversation getConversation(String userName) {
		synchronized (conversations) {
			EMConversation c = conversations.get(userName);
			if (c == null) {
				c = new EMConversation(userName);
				conversations.put(userName, c);
			}
			return c;
		}
	}

	public EMMessage getMessage(String msgId) {
		synchronized (conversations) {
			for (EMConversation c : conversations.values()) {
				EMMessage m = c.getMessage(msgId);
				if (m != null) {
					return m;
				}
			}
		}
		return null;
	}

	/** Keeps the message in its conversation without sending it; a group message joins the group's room. */
	public void saveMessage(EMMessage message) {
		getConversation(message.getUserName()).addMessage(message);
		if (message.chatType == EMMessage.ChatType.GroupChat) {
			EMGroupManager.getInstance().joinLater(message.to);
		}
	}

	/** Sends on a background thread: status INPROGRESS, then SUCCESS or FAIL; the callback hears the result there. */
	public void sendMessage(EMMessage message, EMCallBack callback) {
		if (message.from == null) {
			message.from = getCurrentUser();
		}
		getConversation(message.getUserName()).addMessage(message);
		executor.submit(new MessageSender(message, callback));
	}

	/** Tells the sender that its message has been read. */
	public void ackMessageRead(String to, String msgId) throws EaseMobException {
		XMPPConnection connection = connectionManager.getConnection();
		if (connection == null || !connection.isAuthenticated()) {
			throw new EaseMobException(-1001, "not connected to the IM server");
		}
		Message m = new Message(EMContactManager.getJidFromUsername(to), Message.Type.normal);
		m.addExtension(new MessageExtension("{\"ack\":" + JSONObject.quote(msgId) + "}"));
		connection.sendPacket(m);
	}

	/** Fetches the file of a received message again. */
	public void asyncFetchMessage(final EMMessage message) {
		executor.submit(new Runnable() {
			public void run() {
				fetchFile(message);
			}
		});
	}

	/** Downloads a received picture's thumbnail or a voice file next to the app's images and voice files. */
	void fetchFile(final EMMessage message) {
		if (!(message.body instanceof FileMessageBody) || message.direct != EMMessage.Direct.RECEIVE) {
			return;
		}
		FileMessageBody body = (FileMessageBody) message.body;
		String url = body.remoteUrl;
		String secret = body.secret;
		String local;
		if (body instanceof ImageMessageBody) {
			ImageMessageBody image = (ImageMessageBody) body;
			if (image.thumbnailUrl != null) {
				url = image.thumbnailUrl;
				secret = image.thumbnailSecret;
			}
			local = PathUtil.getInstance().getImagePath() + "/th" + url.substring(url.lastIndexOf('/') + 1);
		} else if (body instanceof VoiceMessageBody) {
			local = PathUtil.getInstance().getVoicePath() + "/" + url.substring(url.lastIndexOf('/') + 1);
			body.localUrl = local;
		} else {
			return;
		}
		if (url == null) {
			return;
		}
		Map<String, String> headers = new HashMap<String, String>();
		if (secret != null) {
			headers.put("share-secret", secret);
		}
		message.status = EMMessage.Status.INPROGRESS;
		new HttpFileManager(context(), EMChatConfig.getInstance().getStorageUrl()).downloadFile(url, local, headers,
				new CloudOperationCallback() {
					public void onSuccess(String result) {
						message.status = EMMessage.Status.SUCCESS;
					}

					public void onProgress(int progress) {
						message.progress = progress;
					}

					public void onError(String error) {
						message.status = EMMessage.Status.FAIL;
					}
				});
	}

	/** Shows only the latest messages of each conversation; earlier ones come with loadMore... */
	public void loadAllConversations() {
		// Only the shown window of conversations already held in memory is trimmed here, and
		// nothing is read from storage, so conversations from an earlier run never come back; the
		// SDK's own call loads them from its local database.
		synchronized (conversations) {
			for (EMConversation c : conversations.values()) {
				c.keepLatest();
			}
		}
	}

	/** The nick is for the IM service's push notices, which this stand-in does not send. */
	public boolean updateCurrentUserNick(String nick) {
		// Always reports success without contacting any server; the SDK's own method returns false
		// when the nick update fails.
		return true;
	}

	public EMChatOptions getChatOptions() {
		return chatOptions;
	}

	public void setChatOptions(EMChatOptions options) {
		chatOptions = options;
	}

	private static String action(String what) {
		return "easemob." + what + ".rhhealth";
	}

	public String getNewMessageBroadcastAction() {
		return action("newmsg");
	}

	public String getAckMessageBroadcastAction() {
		return action("ackmsg");
	}

	public String getDeliveryAckMessageBroadcastAction() {
		return action("deliverymsg");
	}

	public String getCmdMessageBroadcastAction() {
		return action("cmdmsg");
	}

	public String getIncomingCallBroadcastAction() {
		return action("incomingcall");
	}

	/**
	 * A message from the server: kept in its conversation and, unless it is room history, told to the app; both on the
	 * main thread, where the app reads the conversation (its file is fetched here, on Smack's thread).
	 */
	void onMessage(final EMMessage message, final boolean history) {
		final EMConversation conversation = getConversation(message.getUserName());
		if (conversation.getMessage(message.msgId) != null) {
			return; // our own message echoed by the room, or history already held
		}
		if (message.type == EMMessage.Type.CMD) {
			if (history) {
				return;
			}
			Intent intent = new Intent(getCmdMessageBroadcastAction());
			intent.putExtra("msgid", message.msgId);
			intent.putExtra("message", message);
			broadcast(intent);
			return;
		}
		fetchFile(message);
		handler.post(new Runnable() {
			public void run() {
				keep(conversation, message, history);
			}
		});
	}

	private void keep(EMConversation conversation, EMMessage message, boolean history) {
		if (history) {
			message.unread = false;
		}
		conversation.addMessage(message);
		if (history || message.direct == EMMessage.Direct.SEND) {
			return;
		}
		Intent intent = new Intent(getNewMessageBroadcastAction());
		intent.putExtra("msgid", message.msgId);
		intent.putExtra("from", message.from);
		intent.putExtra("type", message.type.ordinal());
		broadcast(intent);
		Context context = context();
		if (context != null && chatOptions.notificationEnable && !EasyUtils.isAppRunningForeground(context)) {
			notify(context, message);
		}
	}

	void onAck(String msgId, String from) {
		EMMessage message = getMessage(msgId);
		if (message == null) {
			return;
		}
		message.isAcked = true;
		Intent intent = new Intent(getAckMessageBroadcastAction());
		intent.putExtra("msgid", msgId);
		intent.putExtra("from", from);
		broadcast(intent);
	}

	private void broadcast(Intent intent) {
		Context context = context();
		if (context != null) {
			context.sendOrderedBroadcast(intent, null);
		}
	}

	private void notify(Context context, EMMessage message) {
		OnMessageNotifyListener texts = chatOptions.onMessageNotifyListener;
		String title = texts == null ? null : texts.onSetNotificationTitle(message);
		String text = texts == null ? null : texts.onNewMessageNotify(message);
		int icon = texts == null ? 0 : texts.onSetSmallIcon(message);
		if (title == null) {
			title = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
		}
		if (text == null) {
			text = message.from + ": " + message.body;
		}
		if (icon == 0) {
			icon = context.getApplicationInfo().icon;
		}
		Intent open = chatOptions.onNotificationClickListener == null ? null
				: chatOptions.onNotificationClickListener.onNotificationClick(message);
		if (open == null) {
			open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		}
		Notification.Builder builder = new Notification.Builder(context).setSmallIcon(icon).setContentTitle(title)
				.setContentText(text).setTicker(text).setAutoCancel(true).setWhen(System.currentTimeMillis());
		int defaults = 0;
		if (chatOptions.notifyBySoundAndVibrate && chatOptions.noticeBySound) {
			defaults |= Notification.DEFAULT_SOUND;
		}
		if (chatOptions.notifyBySoundAndVibrate && chatOptions.noticedByVibrate) {
			defaults |= Notification.DEFAULT_VIBRATE;
		}
		builder.setDefaults(defaults);
		if (open != null) {
			builder.setContentIntent(PendingIntent.getActivity(context, NOTIFY_ID, open, PendingIntent.FLAG_UPDATE_CURRENT));
		}
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFY_ID, builder.build());
	}
}
