package com.taltatra.rhhealth.activity.consultdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.main.RHMainActivity1;
import com.taltatra.rhhealth.model.theme.ThemeBean;
import com.taltatra.rhhealth.util.ImageCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import kankan.wheel.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.ConsultEndpoints;
import testsupport.Backend;
import testsupport.Login;
import testsupport.Ui;

/** Starting a consultation: the person concerned (create, list, pick), the question, submit -> the chat. */
@RunWith(RobolectricTestRunner.class)
public class StartConsultationTest {

	/** The start screen as the free-consult tab's button opens it. */
	static RHStartConsultingActivity openStart(RHMainActivity1 main) {
		main.findViewById(R.id.rhmain_rb_package).performClick();
		main.findViewById(R.id.freeconsult_button).performClick();
		return Ui.follow(main, RHStartConsultingActivity.class);
	}

	/**
	 * Creates a person concerned from the start screen (list -> add -> relation, typed in on its own screen when custom is
	 * given; gender unless female is null; age) and returns to it.
	 */
	static void createPerson(RHStartConsultingActivity start, int relation, String custom, Boolean female, int bornYear)
			throws InterruptedException {
		start.findViewById(R.id.rl_person_consult_for).performClick();
		Intent listIntent = Ui.nextStarted(start);
		RHPersonConcernedListActivity list = Ui.open(listIntent, RHPersonConcernedListActivity.class);
		list.findViewById(R.id.person_concerned_btn_add).performClick();
		Intent createIntent = Ui.nextStarted(list);
		RHPersonConcernedCreateActivity create = Ui.open(createIntent, RHPersonConcernedCreateActivity.class);

		create.findViewById(R.id.btn_add).performClick();
		assertEquals(create.getString(R.string.common_pls_select_relation), ShadowToast.getTextOfLatestToast());
		create.findViewById(R.id.rl_person_relation_new).performClick();
		ListView relations = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_consult_relation_selectrelation_popup);
		shadowOf(relations).performItemClick(relation);
		if (custom != null) {
			Intent customIntent = Ui.nextStarted(create);
			RHRelationCustomActivity own = Ui.open(customIntent, RHRelationCustomActivity.class);
			own.findViewById(R.id.tv_right).performClick();
			assertEquals(own.getString(R.string.other_request_user_tag), ShadowToast.getTextOfLatestToast());
			own.et_relation_custom.setText(custom);
			own.findViewById(R.id.tv_right).performClick();
			shadowOf(create).receiveResult(customIntent, shadowOf(own).getResultCode(), shadowOf(own).getResultIntent());
		}
		if (female != null) {
			create.findViewById(R.id.rl_person_gender_set).performClick();
			Ui.tap(ShadowDialog.getLatestDialog().findViewById(female ? R.id.layout_female : R.id.layout_male));
		}
		create.findViewById(R.id.rl_person_age_set).performClick();
		Dialog age = ShadowDialog.getLatestDialog();
		((WheelView) age.findViewById(R.id.wheel_year)).setCurrentItem(bornYear - 1900);
		((WheelView) age.findViewById(R.id.wheel_month)).setCurrentItem(2);
		age.findViewById(R.id.dialog_certain_Ll).performClick();
		create.findViewById(R.id.btn_add).performClick();
		Ui.await(create::isFinishing);

		shadowOf(list).receiveResult(createIntent, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
		assertTrue(list.isFinishing());
		shadowOf(start).receiveResult(listIntent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
	}

	@Test
	public void personConcernedIsCreatedListedAndPicked() throws Exception {
		RHStartConsultingActivity start = openStart(Login.toMain("13620000101"));
		Ui.await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the (empty) friends list
		start.findViewById(R.id.btn_submit).performClick();
		assertEquals(start.getString(R.string.other_request_patient_id), ShadowToast.getTextOfLatestToast());

		createPerson(start, 0, null, null, 1980);
		createPerson(start, 5, "外婆", true, 1950);
		TextView name = start.findViewById(R.id.tv_name);
		assertEquals("外婆", name.getText().toString());
		String userId = String.valueOf(Backend.get().user("13620000101").get("userId"));
		List<Map<String, Object>> friends = ConsultEndpoints.of(Backend.get()).friends(userId);
		assertEquals(2, friends.size());
		assertEquals("老公", friends.get(0).get("title"));
		assertEquals(1, friends.get(0).get("gender"));
		assertEquals(1980, friends.get(0).get("bornYear"));
		assertEquals(3, friends.get(0).get("bornMonth"));
		assertEquals("外婆", friends.get(1).get("title"));
		assertEquals(2, friends.get(1).get("gender"));

		// the list marks the current person; picking the other one and confirming returns it
		start.findViewById(R.id.rl_person_consult_for).performClick();
		Intent listIntent = Ui.nextStarted(start);
		RHPersonConcernedListActivity list = Ui.open(listIntent, RHPersonConcernedListActivity.class);
		Ui.await(() -> list.friends.size() == 2);
		assertEquals(true, list.friends.get(1).get("isSelected"));
		ListView rows = list.findViewById(R.id.lv_patientfriend_patientfriendview);
		shadowOf(rows).performItemClick(0);
		list.topbar.findViewById(R.id.tv_right).performClick();
		shadowOf(start).receiveResult(listIntent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
		assertEquals("老公", name.getText().toString());
		assertEquals(String.valueOf(friends.get(0).get("id")), start.patientId);
	}

	@Test
	public void submitCreatesThemeWithGroupRoomAndOpensChat() throws Exception {
		RHMainActivity1 main = Login.toMain("13620000102");
		createPerson(openStart(main), 4, null, true, 2020);
		// the next visit takes the stored person as the default
		RHStartConsultingActivity start = openStart(main);
		TextView name = start.findViewById(R.id.tv_name);
		Ui.await(() -> start.patientId != null);
		assertEquals("宝宝", name.getText().toString());

		start.findViewById(R.id.btn_submit).performClick();
		assertEquals(start.getString(R.string.other_request_describe), ShadowToast.getTextOfLatestToast());

		// a photo: add tile -> gallery -> crop -> upload
		GridView grid = start.findViewById(R.id.gv_img);
		Ui.await(() -> grid.getChildCount() > 0);
		grid.getChildAt(0).findViewById(R.id.add_image).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.select_picture).performClick();
		Intent pick = Ui.nextStarted(start);
		File picture = new File(start.getCacheDir(), "throat.jpg");
		try (FileOutputStream out = new FileOutputStream(picture)) {
			Bitmap.createBitmap(90, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		shadowOf(start).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		Intent crop = Ui.nextStarted(start);
		ImageCrop cropScreen = Ui.open(crop, ImageCrop.class);
		cropScreen.findViewById(R.id.button_yes).performClick();
		shadowOf(start).receiveResult(crop, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
		Ui.await(() -> start.themeAttachments.size() == 1);
		((EditText) start.findViewById(R.id.et_content)).setText("孩子发烧两天，38.5度");
		start.findViewById(R.id.btn_submit).performClick();
		Ui.await(start::isFinishing);
		Intent chat = Ui.nextStarted(start);
		ThemeBean theme = (ThemeBean) chat.getSerializableExtra("message_consult_detail");

		BackendServer b = Backend.get();
		Map<String, Object> stored = ConsultEndpoints.of(b).theme(theme.getId());
		assertEquals("孩子发烧两天，38.5度", stored.get("content"));
		assertEquals(Long.valueOf(start.patientId), Long.valueOf(String.valueOf(stored.get("patientFriendId"))));
		assertEquals(1, stored.get("status"));
		assertEquals(theme.getImGroupId(), stored.get("imGroupId"));
		Long.parseLong(theme.getImGroupId()); // the chat looks themes up by a numeric group id
		String photoUrl = start.themeAttachments.get(0).getReginalUrl();
		assertTrue(String.valueOf(stored.get("attach")).contains(photoUrl));

		// the chat shows the question card and the photo card, and waits for a doctor
		RHChatActivity c = Ui.open(chat, RHChatActivity.class);
		List<String> cards = new java.util.ArrayList<>();
		for (int i = 0; i < c.conversation.getMsgCount(); i++)
			cards.add(c.conversation.getMessage(i).getStringAttribute("EXT_TYPE", ""));
		assertEquals(List.of("EXT_TYPE_CONSULT", "EXT_TYPE_BASIC_PIC", "EXT_TYPE_WAITING_TIPS"), cards);
		assertTrue(c.conversation.getMessage(1).getStringAttribute("EXT_DATA", "").contains(photoUrl));
	}
}
