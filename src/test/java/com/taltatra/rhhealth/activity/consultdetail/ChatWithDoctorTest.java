/*
 * Exercises the consultation chat against a test backend that plays the doctor: ConsultEndpoints
 * claims, replies, advises, sends images, closes, and reports what the doctor received. openChat
 * starts a new consultation from the main screen once the IM login has finished, and fromHistory
 * reopens it from the my tab's consultation history. Each test waits until the backend sees the
 * patient in the room; all but the doctor's-picture test then claim the consultation. The tests
 * act in the chat and poll the backend with doctorGot for what arrived, while last, awaitReceived
 * and shows read the chat's list adapter and its views.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.taltatra.rhbase.LoginUserManager;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.common.RHWebViewActivity;
import com.taltatra.rhhealth.activity.main.RHMainActivity1;
import com.taltatra.rhhealth.activity.myself.RHConsultationHistoryActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.ConsultEndpoints;
import testsupport.Backend;
import testsupport.Login;
import testsupport.Ui;

/** The chat with the doctor of a new consultation: waiting, claimed, text both ways, a picture. */
@RunWith(RobolectricTestRunner.class)
public class ChatWithDoctorTest {

	/** From the main screen (which logs in to the IM server): a consultation started from the free-consult tab, its chat opened. */
	public static RHChatActivity openChat(RHMainActivity1 main) throws Exception {
		// Waits for the IM login before the consultation is started.
		Ui.await(() -> LoginUserManager.getInstance().isHxLogin());
		RHStartConsultingActivity start = StartConsultationTest.openStart(main);
		StartConsultationTest.createPerson(start, 0, null, null, 1980);
		((EditText) start.findViewById(R.id.et_content)).setText("胸口闷");
		start.findViewById(R.id.btn_submit).performClick();
		// Submitting closes the start screen; the chat it started is then followed.
		Ui.await(start::isFinishing);
		return Ui.follow(start, RHChatActivity.class);
	}

	/** The chat as the consultation history of the "my" tab opens it (the user's one consultation). */
	public static RHChatActivity fromHistory(RHMainActivity1 main) throws InterruptedException {
		main.findViewById(R.id.rhmain_rb_mytable).performClick();
		main.findViewById(R.id.my_consult_history_layout).performClick();
		RHConsultationHistoryActivity history = Ui.follow(main, RHConsultationHistoryActivity.class);
		ListView rows = ((PullToRefreshListView) history.findViewById(R.id.consult_pullrefresh_list)).getRefreshableView();
		// Waits until the adapter holds more items than the list's header and footer views, which
		// means at least one real row.
		Ui.await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > rows.getHeaderViewsCount() + rows.getFooterViewsCount());
		// Position headerViewsCount is the first real row; with a single consultation, that row is
		// the user's.
		rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
		return Ui.follow(history, RHChatActivity.class);
	}

	public static ConsultEndpoints doctor() {
		return ConsultEndpoints.of(Backend.get());
	}

	/** The first message the doctor got with this EXT_TYPE, once there is one. */
	static JsonObject doctorGot(long themeId, String type) throws InterruptedException {
		// Polls the doctor's received messages for this consultation; awaitValue retries while the
		// loop returns null, and the first match in received order wins.
		return Ui.awaitValue(() -> {
			for (JsonObject m : doctor().received(themeId)) {
				if (m.get("type").getAsString().equals(type)) {
					return m;
				}
			}
			return null;
		});
	}

	static EMMessage last(RHChatActivity chat) {
		ListAdapter a = chat.listView.getAdapter();
		// The newest message is the adapter's last item, so the list must already have an adapter
		// and at least one item.
		return (EMMessage) a.getItem(a.getCount() - 1);
	}

	/** The consultation the chat shows. */
	public static long themeId(RHChatActivity chat) {
		return chat.consultTheme.getId();
	}

	/** The text of the chat's last message, once that is one the doctor sent. */
	public static String awaitReceived(RHChatActivity chat) throws InterruptedException {
		// The adapter null check comes first, so last is called only once the list has an adapter;
		// direction RECEIVE marks a message from the doctor.
		Ui.await(() -> chat.listView.getAdapter() != null && last(chat).direct == EMMessage.Direct.RECEIVE);
		return ((TextMessageBody) last(chat).getBody()).getMessage();
	}

	/** Whether a row of the list on screen shows the text. */
	static boolean shows(ViewGroup list, String text) {
		// Searches the view tree depth first: a TextView matches on its exact text, a ViewGroup by
		// searching its children; && binds tighter than ||, so each branch checks its own type.
		for (int i = 0; i < list.getChildCount(); i++) {
			View v = list.getChildAt(i);
			if (v instanceof TextView && text.equals(((TextView) v).getText().toString())
					|| v instanceof ViewGroup && shows((ViewGroup) v, text)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void waitingThenClaimedThenTextBothWays() throws Exception {
		RHChatActivity chat = openChat(Login.toMain("13620000201"));
		long themeId = chat.consultTheme.getId();
		// waiting for a doctor: the input is covered
		assertEquals(View.VISIBLE, chat.mask_layer.getVisibility());
		chat.mask_layer.performClick();
		assertEquals(chat.getString(R.string.mask_tip), ShadowToast.getTextOfLatestToast());
		// The claim is made only after the backend sees the patient in the room.
		Ui.await(() -> doctor().patientInRoom(themeId));

		doctor().claim(themeId);
		// The claim reaches the app, which must remove the mask, show the time bar and enable
		// typing.
		Ui.await(() -> chat.mask_layer.getVisibility() == View.GONE);
		assertEquals(View.VISIBLE, chat.ll_time_progressbar.getVisibility());
		assertTrue(chat.mEditTextContent.isEnabled());

		chat.mEditTextContent.setText("医生您好，胸口闷三天了");
		chat.buttonSend.performClick();
		JsonObject got = doctorGot(themeId, "TXT");
		assertEquals("医生您好，胸口闷三天了", got.getAsJsonObject("body").get("msg").getAsString());
		// The consultation id travels in the message's EXT_DATA ext as a string and must equal the
		// chat's id.
		assertEquals(String.valueOf(themeId), got.getAsJsonObject("ext").getAsJsonObject("EXT_DATA").get("themeId").getAsString());
		// Also waits until the sent message's own status turns SUCCESS.
		Ui.await(() -> last(chat).status == EMMessage.Status.SUCCESS);

		doctor().reply(themeId, "请测一下血压");
		assertEquals("请测一下血压", awaitReceived(chat));
		Ui.await(() -> shows(chat.listView, "请测一下血压"));

		// a drag that stops at the list's top looks for older messages: the spinner shows, then goes
		chat.listView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 100, 0));
		chat.listView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50, 300, 0));
		chat.listView.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 50, 300, 0));
		// The spinner is checked right after the release, before the wait for it to go.
		assertEquals(View.VISIBLE, chat.loadmorePB.getVisibility());
		Ui.await(() -> chat.loadmorePB.getVisibility() == View.GONE);
	}

	@Test
	public void pictureFromGalleryReachesDoctor() throws Exception {
		RHChatActivity chat = openChat(Login.toMain("13620000202"));
		long themeId = chat.consultTheme.getId();
		Ui.await(() -> doctor().patientInRoom(themeId));
		doctor().claim(themeId);
		Ui.await(() -> chat.mask_layer.getVisibility() == View.GONE);

		// A real 80×60 JPEG is written to the cache directory, so the picked URI points at a
		// readable file.
		File picture = new File(chat.getCacheDir(), "rash.jpg");
		try (FileOutputStream out = new FileOutputStream(picture)) {
			Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		chat.btn_camera.performClick();
		// The camera button opens a choice dialog; picking from the gallery starts an ACTION_PICK
		// intent, and its result is delivered by hand with the file's URI.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_pick_photo).performClick();
		Intent pick = Ui.nextStarted(chat);
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

		JsonObject got = doctorGot(themeId, "IMAGE");
		String url = got.getAsJsonObject("body").get("url").getAsString();
		// The file store is looked up by the last path segment of the image URL, and its bytes
		// must equal the file on disk, so the picture arrives unchanged.
		byte[] stored = doctor().chatFile(url.substring(url.lastIndexOf('/') + 1));
		assertTrue(java.util.Arrays.equals(Files.readAllBytes(picture.toPath()), stored));
	}

	/** The microphone under Robolectric is its MediaRecorder shadow: the recording file is made but stays empty. */
	@Test
	public void voiceHeldLongEnoughIsSentShortOneRefused() throws Exception {
		RHChatActivity chat = openChat(Login.toMain("13620000203"));
		long themeId = chat.consultTheme.getId();
		Ui.await(() -> doctor().patientInRoom(themeId));
		doctor().claim(themeId);
		Ui.await(() -> chat.mask_layer.getVisibility() == View.GONE);
		chat.buttonSetModeVoice.performClick();
		View speak = chat.buttonPressToSpeak;
		assertEquals(View.VISIBLE, speak.getVisibility());

		Ui.tap(speak);
		// The first tap is refused with the SD card message, since the external storage state has
		// not been set to mounted yet.
		assertEquals(chat.getString(R.string.chat_record_voice_send_voice_need_sdcard_support), ShadowToast.getTextOfLatestToast());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Ui.tap(speak);
		// With storage mounted, a plain tap is refused as too short.
		assertEquals(chat.getString(R.string.chat_record_voice_send_voice_too_short), ShadowToast.getTextOfLatestToast());

		// The press is held in real time: the wait lets more than 1100 ms of wall clock pass
		// before the release, and the release's event time of 1200 ms is also past it.
		speak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertEquals(View.VISIBLE, chat.recordingContainer.getVisibility());
		long pressed = System.currentTimeMillis();
		Ui.await(() -> System.currentTimeMillis() - pressed > 1100);
		speak.dispatchTouchEvent(MotionEvent.obtain(0, 1200, MotionEvent.ACTION_UP, 1, 1, 0));
		JsonObject got = doctorGot(themeId, "VOICE");
		// Only the length and the location of the URL under the backend's chatfiles path are
		// checked.
		assertTrue(got.getAsJsonObject("body").get("length").getAsInt() >= 1);
		assertTrue(got.getAsJsonObject("body").get("url").getAsString().startsWith(Backend.get().url() + "chatfiles/"));
	}

	/** Opened again from the consultation history: claimed -> time left and advice; closed -> over. */
	@Test
	public void reopenedFromHistoryShowsTimeLeftAdviceAndClosed() throws Exception {
		RHMainActivity1 main = Login.toMain("13620000204");
		RHChatActivity chat = openChat(main);
		long themeId = chat.consultTheme.getId();
		Ui.await(() -> doctor().patientInRoom(themeId));
		doctor().claim(themeId);
		doctor().advise(themeId, "建议服用维生素C");
		// The advice arrives as a message whose EXT_TYPE attribute names a recommendation; "" is
		// the default when the attribute is absent.
		Ui.await(() -> "EXT_TYPE_RECOMMENDATION".equals(last(chat).getStringAttribute("EXT_TYPE", "")));
		// The first chat is finished, so the history opens a new instance.
		chat.finish();

		RHChatActivity again = fromHistory(main);
		// Reopened after the claim, the chat must show time left starting at 47 hours, and no
		// mask.
		Ui.await(() -> again.tv_timeLeft.getText().toString().startsWith("剩余 : 47小时"));
		assertEquals(View.GONE, again.mask_layer.getVisibility());
		TextView advice = again.topbar.findViewById(R.id.tv_right);
		assertEquals("咨询建议", advice.getText().toString());
		advice.performClick();
		Intent web = Ui.nextStarted(again);
		assertEquals(RHWebViewActivity.class.getName(), web.getComponent().getClassName());
		// The advice page's address is passed in the message_h5_inner extra and must end with this
		// consultation's id as referenceId.
		assertTrue(web.getStringExtra("message_h5_inner").endsWith("referenceId=" + themeId));
		again.finish();

		doctor().close(themeId);
		// After the doctor closes the consultation, a new chat opened from the history must show
		// the session-over text and hide the bottom input bar.
		RHChatActivity closed = fromHistory(main);
		Ui.await(() -> closed.tv_session_over.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, closed.bar_bottom.getVisibility());
	}

	/** The doctor's picture shows in the chat; tapping it opens the big image, fetched from the file store with its secret, whose download button answers. */
	@Test
	public void doctorsPictureOpensAsBigImage() throws Exception {
		RHChatActivity chat = openChat(Login.toMain("13620000205"));
		long themeId = chat.consultTheme.getId();
		Ui.await(() -> doctor().patientInRoom(themeId));
		// A 200×150 JPEG made in memory is sent as the doctor's picture; its bytes are kept to
		// compare with the viewer's local file.
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
		doctor().sendImage(themeId, jpeg.toByteArray());
		Ui.await(() -> last(chat).getBody() instanceof ImageMessageBody);
		ListView list = chat.listView;
		// Polls the last visible row until its last child is an ImageView with a click listener,
		// which is taken as the picture to tap.
		ImageView picture = Ui.awaitValue(() -> {
			View row = list.getChildAt(list.getChildCount() - 1);
			View image = row instanceof ViewGroup ? ((ViewGroup) row).getChildAt(((ViewGroup) row).getChildCount() - 1) : null;
			return image instanceof ImageView && image.hasOnClickListeners() ? (ImageView) image : null;
		});
		picture.performClick();
		RHShowBigImage1 viewer = Ui.follow(chat, RHShowBigImage1.class);
		Ui.await(() -> viewer.bitmap != null);
		// A width of 200 shows the viewer decoded the full image, and the local file must match
		// the sent bytes exactly.
		assertEquals(200, viewer.bitmap.getWidth());
		assertTrue(java.util.Arrays.equals(jpeg.toByteArray(), Files.readAllBytes(new File(viewer.localPath).toPath())));
		// the picture has only its remote path: the download button answers
		viewer.findViewById(R.id.btn_download).performClick();
		// The download answers with a toast whose text starts with 保存在.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("保存在"));
	}
}
