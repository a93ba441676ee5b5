/*
 * Opens the "my" tab's consultation history and appointments after seeding records for the
 * logged-in user and for a second user. It checks that each list shows only the logged-in user's
 * entries, reading the text of rows built from the adapters. It also checks that each list shows
 * its no-data view when it is empty.
 */
package com.taltatra.rhhealth.activity.myself;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.main.RHMainActivity1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.ConsultEndpoints;
import backend.PlusEndpoints;
import testsupport.Backend;
import testsupport.Login;
import testsupport.Ui;

/** The "my" tab's lists: the user's own consultations and plus appointments. */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {

	/**
	 * Reads the text of one TextView in a row by its id.
	 */
	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void consultationHistoryAndAppointmentsShowTheUsersOwn() throws Exception {
		BackendServer backend = Backend.get();
		ConsultEndpoints consult = ConsultEndpoints.of(backend);
		PlusEndpoints plus = PlusEndpoints.of(backend);
		Login.addUser("13610000021");
		// The second user's theme and order must stay out of the logged-in user's lists.
		backend.addUser("13610000022", "pw");
		consult.addTheme("13610000021", "Mum", "my knee hurts");
		consult.addTheme("13610000022", "Dad", "someone else's");
		long expert = plus.addExpert("Dr Wang", "主任医师", plus.addDepartment("Orthopaedics"), "City Hospital", "knee", "brief", true);
		plus.createOrder("13610000021", expert, "2026-12-21", "上午", 200f, "knee");
		plus.createOrder("13610000022", expert, "2026-12-21", "上午", 100f, "");

		RHMainActivity1 main = Login.toMain("13610000021");
		main.findViewById(R.id.rhmain_rb_mytable).performClick();

		main.findViewById(R.id.my_consult_history_layout).performClick();
		RHConsultationHistoryActivity history = Ui.follow(main, RHConsultationHistoryActivity.class);
		ListView themes = ((PullToRefreshListView) history.findViewById(R.id.consult_pullrefresh_list)).getRefreshableView();
		Ui.await(() -> history.adapter != null && history.adapter.getCount() == 1);
		// The row is built directly from the adapter with no recycled view, so its text can be
		// read without laying out the list.
		View row = history.adapter.getView(0, null, themes);
		assertEquals("为Mum提问", text(row, R.id.ch_history_title));
		assertEquals("my knee hurts", text(row, R.id.ch_history_content));
		// An unanswered theme shows the awaiting-reply label.
		assertEquals("待答复", text(row, R.id.ch_history_edit));

		main.findViewById(R.id.my_appointment_layout).performClick();
		RHAppointmentRegistrationActivity appointments = Ui.follow(main, RHAppointmentRegistrationActivity.class);
		ListView orders = ((PullToRefreshListView) appointments.findViewById(R.id.appointment_list)).getRefreshableView();
		// The wrapped adapter's count includes header and footer views, so the wait ends only once
		// a real row exists. The first real row sits at the header count.
		Ui.await(() -> orders.getAdapter() != null && orders.getAdapter().getCount() > orders.getHeaderViewsCount() + orders.getFooterViewsCount());
		ListAdapter adapter = orders.getAdapter();
		assertEquals(1, adapter.getCount() - orders.getHeaderViewsCount() - orders.getFooterViewsCount());
		View order = adapter.getView(orders.getHeaderViewsCount(), null, orders);
		assertEquals("Dr Wang", text(order, R.id.myself_expert));
		// The order amount 200f is shown with two decimals and a currency suffix.
		assertEquals("200.00元", text(order, R.id.myself_amount));
		// not paid yet: the row offers its pay button
		assertEquals(View.VISIBLE, order.findViewById(R.id.myself_action).getVisibility());
	}

	@Test
	public void emptyHistoryAndAppointmentsSayNoData() throws Exception {
		RHMainActivity1 main = Login.toMain("13610000023");
		main.findViewById(R.id.rhmain_rb_mytable).performClick();

		main.findViewById(R.id.my_consult_history_layout).performClick();
		RHConsultationHistoryActivity history = Ui.follow(main, RHConsultationHistoryActivity.class);
		PullToRefreshListView themes = history.findViewById(R.id.consult_pullrefresh_list);
		// The history screen is ready once its adapter exists, while the appointments screen sets
		// dataLoaded. In both, the no-data view must then be visible.
		Ui.await(() -> history.adapter != null);
		assertEquals(View.VISIBLE, Ui.find(themes, "暂无数据").getVisibility());

		main.findViewById(R.id.my_appointment_layout).performClick();
		RHAppointmentRegistrationActivity appointments = Ui.follow(main, RHAppointmentRegistrationActivity.class);
		PullToRefreshListView orders = appointments.findViewById(R.id.appointment_list);
		// The appointments screen signals the end of its load through dataLoaded rather than an
		// adapter.
		Ui.await(() -> appointments.dataLoaded);
		assertEquals(View.VISIBLE, Ui.find(orders, "暂无数据").getVisibility());
	}
}
