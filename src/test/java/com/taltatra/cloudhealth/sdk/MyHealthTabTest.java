/*
 * Seeds a community section and a device link on the test backend, logs in and opens the my-health
 * tab. It checks that a recommended topic starts the topic activity with the section's id, and
 * that the device icon starts the web view with the link's page URL.
 */
package com.taltatra.cloudhealth.sdk;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import com.taltatra.rhhealth.SNS.activity.TopicItemActivity;
import com.taltatra.rhhealth.activity.common.RHWebViewActivity;
import com.taltatra.rhhealth.activity.main.RHMainActivity1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.SdkEndpoints;
import backend.SnsEndpoints;
import testsupport.Backend;
import testsupport.Login;
import testsupport.Ui;

/** The main screen's my-health tab: its recommended community topics and device links. */
@RunWith(RobolectricTestRunner.class)
public class MyHealthTabTest {

	@Test
	public void recommendedTopicOpensItsCommunityPageAndDeviceLinkItsWebPage() throws Exception {
		BackendServer backend = Backend.get();
		// addSection returns the new section's id, which the topic page must receive as its "id"
		// extra.
		long section = SnsEndpoints.of(backend).addSection("睡眠");
		SdkEndpoints.of(backend).addLink(false, "手环", backend.url() + "files/band.png", "http://shop.example/band.html");
		RHMainActivity1 main = Login.toMain("13650000091");
		main.findViewById(com.taltatra.rhhealth.R.id.rhmain_rb_messagecenter).performClick();
		// the lists are filled when the health page's reply is handled; the sections come in the order they were made
		ViewGroup topics = (ViewGroup) main.findViewById(R.id.taltatra_center_item_layout01);
		Ui.await(() -> topics.getChildCount() > 0);
		// The last child is clicked: sections appear in the order they were made, so the newest,
		// the one made here, is last.
		topics.getChildAt(topics.getChildCount() - 1).performClick();
		Intent page = Ui.nextStarted(main);
		assertEquals(TopicItemActivity.class.getName(), page.getComponent().getClassName());
		assertEquals(section, page.getLongExtra("id", 0));

		ViewGroup devices = (ViewGroup) main.findViewById(R.id.taltatra_center_item_layout02);
		devices.getChildAt(0).findViewById(R.id.taltatra_center_gridview_icon_01).performClick();
		Intent web = Ui.nextStarted(main);
		assertEquals(RHWebViewActivity.class.getName(), web.getComponent().getClassName());
		// The link's page URL, not its icon URL, travels in the "message_h5_inner" extra.
		assertEquals("http://shop.example/band.html", web.getStringExtra("message_h5_inner"));
	}
}
