/*
 * Runs the personal-information screen end to end under Robolectric. A logged-in main activity
 * opens it from the "my" tab, and the test edits nickname, sex and height through dialogs, saves,
 * then checks the backend record, the locally stored user and the tab header. The edit screen's
 * result reaches the main activity only when the test hands it back. A second test types one key
 * past the nickname length limit.
 */
package com.taltatra.rhhealth.activity.personalinformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;
import android.widget.TextView;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.main.RHMainActivity1;
import com.taltatra.rhhealth.util.SPUtil;

import java.util.Map;

import kankan.wheel.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import testsupport.Backend;
import testsupport.Login;
import testsupport.Ui;

/** My information from the "my" tab's header: edit, save to the server, the header shows the new nickname. */
@RunWith(RobolectricTestRunner.class)
public class RHMyInformationActivityTest {

	@Test
	public void editedProfileIsSavedAndShownInMyTab() throws Exception {
		BackendServer backend = Backend.get();
		RHMainActivity1 main = Login.toMain("13610000031");
		main.findViewById(R.id.rhmain_rb_mytable).performClick();
		main.findViewById(R.id.my_info_layout).performClick();
		// Kept so that the same intent can be matched when the result is delivered back.
		Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
		RHMyInformationActivity a = Ui.open(open, RHMyInformationActivity.class);

		// an empty nickname is refused, the dialog stays
		a.findViewById(R.id.ll_nickname).performClick();
		Dialog nick = ShadowDialog.getLatestDialog();
		((EditText) nick.findViewById(R.id.edit_nickname)).setText("");
		// The dialog must stay open after the empty nickname is refused, so the next confirm
		// reuses it.
		nick.findViewById(R.id.dialog_btn_true).performClick();
		assertEquals("昵称不能为空！", ShadowToast.getTextOfLatestToast());
		assertTrue(nick.isShowing());
		((EditText) nick.findViewById(R.id.edit_nickname)).setText("阿梅");
		nick.findViewById(R.id.dialog_btn_true).performClick();

		a.findViewById(R.id.ll_sex).performClick();
		Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sex_female));
		a.findViewById(R.id.ll_my_hight).performClick();
		((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.world_wheel)).setCurrentItem(170 - 80);
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_certain_Ll).performClick();

		a.findViewById(R.id.tv_right).performClick();
		// Closing the activity marks the end of the save, so the assertions below wait until it
		// has happened.
		Ui.await(a::isFinishing);
		assertEquals("个人资料保存成功！", ShadowToast.getTextOfLatestToast());
		Map<String, Object> u = backend.user("13610000031");
		assertEquals("阿梅", u.get("nick"));
		assertEquals("ERHFemale", u.get("sex"));
		assertEquals("170", u.get("heightStr"));
		// The nickname is checked in the local user store as well as on the server.
		assertEquals("阿梅", SPUtil.readUser().getNick());

		// Robolectric does not deliver activity results by itself, so the header only refreshes
		// once this result is passed in.
		shadowOf(main).receiveResult(open, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
		assertEquals("阿梅", ((TextView) main.findViewById(R.id.my_nick_txt)).getText().toString());

		// opened again, the sex dialog marks the stored choice
		main.findViewById(R.id.my_info_layout).performClick();
		RHMyInformationActivity again = Ui.open(shadowOf(main).getNextStartedActivityForResult().intent, RHMyInformationActivity.class);
		again.findViewById(R.id.ll_sex).performClick();
		// An opaque grey background is what marks the stored choice in the sex dialog.
		assertEquals(0xFFe5e5e5, ((ColorDrawable) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sex_female).getBackground()).getColor());
	}

	@Test
	public void refusedKeyAtTheNicknameLimitKeepsTheNickname() throws Exception {
		RHMainActivity1 main = Login.toMain("13610000032");
		main.findViewById(R.id.rhmain_rb_mytable).performClick();
		main.findViewById(R.id.my_info_layout).performClick();
		RHMyInformationActivity a = Ui.open(shadowOf(main).getNextStartedActivityForResult().intent, RHMyInformationActivity.class);
		a.findViewById(R.id.ll_nickname).performClick();
		EditText nick = ShadowDialog.getLatestDialog().findViewById(R.id.edit_nickname);
		nick.setText("");
		for (char c : "abcdefghijkl!".toCharArray()) {
			// Each key is inserted at the cursor, the way typing would insert it, so the length
			// limit acts on every key.
			nick.getText().insert(nick.getSelectionEnd(), String.valueOf(c));
		}
		// Thirteen keys were typed and twelve remain, so the limit is twelve and the refused "!"
		// leaves the earlier text intact.
		assertEquals("abcdefghijkl", nick.getText().toString());
	}
}
