/*
 * Opens the message centre from the home screen's message icon, with two seeded messages. Tapping
 * the newer one opens its web page and marks it read on the backend. In edit mode, the older one
 * is selected and deleted through a confirm dialog, both on the backend and in the screen's list.
 */
package com.taltatra.rhhealth.activity.messagecenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.common.RHWebViewActivity;
import com.taltatra.rhhealth.activity.main.RHMainActivity1;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.MainEndpoints;
import testsupport.Backend;
import testsupport.Login;
import testsupport.Ui;

/** The message centre from the home page's message icon: read a message, delete one in edit mode. */
@RunWith(RobolectricTestRunner.class)
public class RHMessageCenterActivityTest {

	@Test
	public void tapMarksReadAndOpensPageEditModeDeletes() throws Exception {
		BackendServer backend = Backend.get();
		MainEndpoints store = MainEndpoints.of(backend);
		Login.addUser("13610000011");
		// Only the second message has a page URL, so only a tap on it can open a web page.
		store.addMessage("13610000011", "Order", "paid", 4, 55, null);
		long page = store.addMessage("13610000011", "News", "read me", 1, 0, "http://shop.example/news.html");

		RHMainActivity1 main = Login.toMain("13610000011");
		main.findViewById(R.id.home_message_layout).performClick();
		Intent open = shadowOf(main).getNextStartedActivity();
		RHMessageCenterActivity a = Ui.open(open, RHMessageCenterActivity.class);
		ListView list = ((PullToRefreshListView) a.findViewById(R.id.listview)).getRefreshableView();
		// The adapter is created once the messages load, so the test waits for both messages to be
		// in it.
		Ui.await(() -> a.adapter != null && a.adapter.getCount() == 2);

		// newest first, below the pull header
		list.performItemClick(null, 1, 0);
		// The web page starts asynchronously after the tap.
		Ui.await(() -> shadowOf(a).peekNextStartedActivity() != null);
		Intent web = shadowOf(a).getNextStartedActivity();
		assertEquals(RHWebViewActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("http://shop.example/news.html", web.getStringExtra("message_h5_inner"));
		// The store also lists newest first: entry 0 is the tapped message, now at status 1, while
		// the other stays at 0.
		List<Map<String, Object>> stored = store.messages("13610000011");
		assertEquals(page, stored.get(0).get("id"));
		assertEquals(1, stored.get(0).get("status"));
		assertEquals(0, stored.get(1).get("status"));

		// A long press turns on edit mode. The following tap at position 2 selects the older
		// message for the delete button.
		Ui.longPress(list, 2);
		list.performItemClick(null, 2, 0);
		a.findViewById(R.id.btn_delete).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_certain_Ll).performClick();
		Ui.await(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, store.messages("13610000011").size());
		assertEquals(page, store.messages("13610000011").get(0).get("id"));
		// The screen's own list drops the deleted message as well.
		assertEquals(1, a.messages.size());
	}
}
