package com.taltatra.rhhealth.activity.plusservice;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.common.RHWebViewActivity;
import com.taltatra.rhhealth.activity.main.RHMainActivity1;
import com.taltatra.rhhealth.activity.myself.RHAppointmentRegistrationActivity;
import com.taltatra.rhhealth.model.plusbeans.requestbean.appointmentbean.RHAppointmentBean;
import com.unionpay.uppay.PayActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.PlusEndpoints;
import testsupport.Backend;
import testsupport.Login;
import testsupport.Ui;

/** The plus services: the expert list (search, department filter), an expert's details, a plus order and its UnionPay payment. */
@RunWith(RobolectricTestRunner.class)
public class PlusServiceTest {

	/**
	 * Every call wraps the one shared backend, so data added here is seen by the app.
	 */
	private static PlusEndpoints plus() {
		return PlusEndpoints.of(Backend.get());
	}

	/** Names shown in the expert list's rows. */
	private static List<String> names(RHPlusProductsActivity a) {
		ListView list = a.listView.getRefreshableView();
		List<String> names = new ArrayList<>();
		// The adapter may still be null before the first reply.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			Object item = list.getAdapter().getItem(i);
			// Only expert items are counted; header and other items are skipped.
			if (item instanceof RHAppointmentBean) {
				names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.real_Name)).getText().toString());
			}
		}
		return names;
	}

	/** A logged-in user opens the plus services from the home tab's tile. */
	private static RHPlusProductsActivity openProducts(String phone) throws InterruptedException {
		RHMainActivity1 main = Login.toMain(phone);
		main.findViewById(R.id.home_plus_layout).performClick();
		return Ui.follow(main, RHPlusProductsActivity.class);
	}

	/** Opens the department popup and taps the department of this name. */
	private static void pickDepartment(RHPlusProductsActivity a, String name) throws InterruptedException {
		// the departments are a reply of their own, which may come after the experts'; nothing tells the
		// popup's grid of it, which shows what the list holds when it opens
		Ui.await(() -> a.departments.stream().anyMatch(d -> name.equals(d.getName())));
		a.findViewById(R.id.rh_plus_products_department_layout_id).performClick();
		GridView grid = (GridView) a.departmentPopup.getContentView().findViewById(R.id.department_gridview);
		// The grid's rows exist only after layout, so keep looking until the name appears.
		Ui.awaitValue(() -> departmentRow(grid, name)).performClick();
	}

	/**
	 * Returns the name label itself, which takes the tap, or null while the grid has no such row
	 * yet.
	 */
	private static View departmentRow(GridView grid, String name) {
		for (int i = 0; i < grid.getChildCount(); i++) {
			if (name.equals(((TextView) grid.getChildAt(i).findViewById(R.id.department_name)).getText().toString())) {
				return grid.getChildAt(i).findViewById(R.id.department_name);
			}
		}
		return null;
	}

	@Test
	public void expertListSearchAndDepartmentFilter() throws InterruptedException {
		int heart = plus().addDepartment("心内科L"), bone = plus().addDepartment("骨科L");
		long wang = plus().addExpert("王列表", "主任医师", heart, "第一医院", "高血压", "简介", true);
		plus().addExpert("李列表", "副主任医师", bone, "第二医院", "骨折", "简介", true);
		// Not a plus expert, so the list must leave him out.
		plus().addExpert("赵列表", "主任医师", heart, "第一医院", "心衰", "简介", false);

		RHPlusProductsActivity a = openProducts("13640000004");
		Ui.await(() -> names(a).contains("李列表"));
		assertTrue(names(a).contains("王列表"));
		assertTrue("only plus experts", !names(a).contains("赵列表"));

		// the guide bar opens the service notes once and then stays hidden
		assertEquals(View.VISIBLE, a.guideLayout.getVisibility());
		a.guideLayout.performClick();
		ShadowActivity.IntentForResult notes = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(RHWebViewActivity.class.getName(), notes.intent.getComponent().getClassName());
		// The notes are started for a result with request code 6. The bar hides only when that
		// result comes back.
		assertEquals(6, notes.requestCode);
		shadowOf(a).receiveResult(notes.intent, Activity.RESULT_OK, null);
		assertEquals(View.GONE, a.guideLayout.getVisibility());
		// The click is kept in shared preferences under "isClick", so the bar stays hidden on
		// later visits.
		assertEquals("true", a.getSharedPreferences("test", 0).getString("isClick", null));

		// search: the topbar's search icon, a keyword, then 确定
		ViewGroup right = (ViewGroup) a.findViewById(R.id.rhplusproducts_header).findViewById(R.id.topbar_ll);
		// The search icon is the topbar's last child.
		right.getChildAt(right.getChildCount() - 1).performClick();
		((EditText) a.findViewById(R.id.rhplusproducts_header).findViewById(R.id.et_search)).setText("李列");
		// While searching, the title turns into the 确定 button that runs the search.
		assertEquals("确定", a.titleView.getText().toString());
		a.titleView.performClick();
		Ui.await(() -> names(a).equals(List.of("李列表")));

		pickDepartment(a, "心内科L");
		Ui.await(() -> names(a).equals(List.of("王列表")));
		assertEquals("心内科L", ((TextView) a.findViewById(R.id.rh_plus_products_department_label)).getText().toString());

		// a row opens the expert's details
		ListView list = a.listView.getRefreshableView();
		// Position 1 is the first expert, after the header at 0.
		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent details = shadowOf(a).getNextStartedActivity();
		assertEquals(RHDoctorDetailsActivity.class.getName(), details.getComponent().getClassName());
		// The expert's id travels as the "userID" extra.
		assertEquals(wang, details.getLongExtra("userID", 0));
	}

	@Test
	public void departmentListLoadsTheNextPageOnPullUpAndReloadsAllPagesOnPullDown() throws InterruptedException {
		int eye = plus().addDepartment("眼科P");
		// Twelve experts make a full first page of 10 and a second page of 2.
		for (int i = 1; i <= 12; i++) {
			plus().addExpert("分页" + i, "主治医师", eye, "第六医院", "近视", "简介", true);
		}
		RHPlusProductsActivity a = openProducts("13640000005");
		Ui.await(() -> !names(a).isEmpty());
		pickDepartment(a, "眼科P");
		Ui.await(() -> names(a).size() == 10 && names(a).get(0).equals("分页1"));
		// BOTH while a further page may exist.
		assertEquals(PullToRefreshBase.Mode.BOTH, a.listView.getMode());
		// false pulls from the end, which asks for the next page.
		Ui.pull(a.listView, false);
		Ui.await(() -> names(a).size() == 12);
		assertEquals("分页12", names(a).get(11));
		// The short last page ends paging, so only pull-down stays.
		assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, a.listView.getMode());
		// pull down reloads both loaded pages at once, with what was added meanwhile
		plus().addExpert("分页13", "主治医师", eye, "第六医院", "近视", "简介", true);
		Ui.pull(a.listView, true);
		Ui.await(() -> names(a).size() == 13);
	}

	@Test
	public void expertDetailsAndDialTheServicePhone() throws InterruptedException {
		String talents = "擅长高血压、冠心病的诊断与治疗。";
		long id = plus().addExpert("孙详情", "主任医师", plus().addDepartment("心内科D"), "第三医院", talents, "从医三十年。", true);
		// The details screen's service button dials this number.
		plus().setClientServicePhone("4001234567");
		RHPlusProductsActivity products = openProducts("13640000006");
		pickDepartment(products, "心内科D");
		Ui.await(() -> names(products).equals(List.of("孙详情")));
		ListView list = products.listView.getRefreshableView();
		list.performItemClick(list.getChildAt(1), 1, 1);
		RHDoctorDetailsActivity a = Ui.follow(products, RHDoctorDetailsActivity.class);
		assertEquals(id, a.getIntent().getLongExtra("userID", 0));
		Ui.await(() -> "孙详情".equals(a.nameView.getText().toString()));
		assertEquals("心内科D", a.departmentView.getText().toString());
		assertEquals("第三医院", a.orgView.getText().toString());
		assertEquals(talents, a.talentsView.getText().toString());
		a.findViewById(R.id.rh_docdetails_auth).performClick();
		Intent dial = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		// ACTION_DIAL only fills in the dialer; nothing is called.
		assertEquals("tel:4001234567", dial.getDataString());
		// the book button opens the order screen without an order
		Ui.find(a.getWindow().getDecorView(), "预约").performClick();
		Intent book = Ui.nextStarted(a);
		assertEquals(RHAppointmentOrderActivity.class.getName(), book.getComponent().getClassName());
		// -1 means no order.
		assertEquals(-1, book.getLongExtra("plusId", -1));
	}

	@Test
	public void orderScreenWithoutAnOrderShowsNoOrderRow() throws InterruptedException {
		RHMainActivity1 main = Login.toMain("13640000007");
		// as the expert details' book button opens it: plusId -1, which the server answers with no order
		RHAppointmentOrderActivity a = Ui.open(new Intent(main, RHAppointmentOrderActivity.class).putExtra("plusId", -1L), RHAppointmentOrderActivity.class);
		Ui.await(() -> a.listView.getAdapter() != null);
		// With plusId -1 the adapter is set but holds no row.
		assertEquals(0, a.listView.getAdapter().getCount());
	}

	/** The order screen as the "my" tab's appointments list opens it (the user's one order), with the order loaded. */
	private static ActivityController<RHAppointmentOrderActivity> openOrder(RHMainActivity1 main) throws InterruptedException {
		main.findViewById(R.id.rhmain_rb_mytable).performClick();
		main.findViewById(R.id.my_appointment_layout).performClick();
		RHAppointmentRegistrationActivity orders = Ui.follow(main, RHAppointmentRegistrationActivity.class);
		ListView rows = ((PullToRefreshListView) orders.findViewById(R.id.appointment_list)).getRefreshableView();
		Ui.await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > rows.getHeaderViewsCount() + rows.getFooterViewsCount());
		rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
		// Built through a controller so that the test can later pause and resume it, which reloads
		// the order.
		ActivityController<RHAppointmentOrderActivity> c = Robolectric.buildActivity(RHAppointmentOrderActivity.class, Ui.nextStarted(orders)).setup();
		// orderStatus stays 0 until the order arrives.
		Ui.await(() -> c.get().orderStatus != 0);
		return c;
	}

	/** The stand-in UnionPay screen the order screen started: runs it and hands its answer back. */
	private static String runPayScreen(RHAppointmentOrderActivity a) throws InterruptedException {
		// Wait for the pay screen itself, not any other started activity.
		Ui.await(() -> shadowOf(a).peekNextStartedActivityForResult() != null
				&& PayActivity.class.getName().equals(shadowOf(a).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
		Intent pay = shadowOf(a).getNextStartedActivityForResult().intent;
		Activity p = Ui.open(pay, PayActivity.class);
		// The pay screen's answer must be handed back by hand.
		shadowOf(a).receiveResult(pay, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
		// The trade number passed to the plugin as "tn", for comparing with a.tradeNo.
		return pay.getStringExtra("tn");
	}

	@Test
	public void payForAPlusOrderThroughUnionPay() throws InterruptedException {
		RHMainActivity1 main = Login.toMain("13640000001");
		long expert = plus().addExpert("周订单", "主任医师", plus().addDepartment("眼科O"), "第四医院", "白内障", "简介", true);
		long plusId = plus().createOrder("13640000001", expert, "2026-12-21", "上午", 199f, "视力下降");
		ActivityController<RHAppointmentOrderActivity> c = openOrder(main);
		RHAppointmentOrderActivity a = c.get();
		assertEquals(View.VISIBLE, a.findViewById(R.id.layout_pay).getVisibility());
		assertEquals("199.00元", ((TextView) a.findViewById(R.id.order_text_price)).getText().toString());

		// the plugin's default answer is "cancel": nothing shown, the order stays unpaid
		a.findViewById(R.id.order_button_pay).performClick();
		// The trade number comes from a server reply after the click.
		Ui.await(() -> a.tradeNo != null);
		// Counted first, so a cancel is seen to add no dialog.
		int dialogs = ShadowDialog.getShownDialogs().size();
		assertEquals(a.tradeNo, runPayScreen(a));
		assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
		// The order stays at 20, unpaid.
		assertEquals(20, plus().order(plusId).get("orderStatus"));

		// "fail": 支付失败 with 重新支付, which starts the plugin again with the same trade number
		PayActivity.answerNext("fail");
		a.findViewById(R.id.order_button_pay).performClick();
		runPayScreen(a);
		Dialog failed = ShadowDialog.getLatestDialog();
		assertEquals("支付失败", ((TextView) failed.findViewById(R.id.dialog_text)).getText().toString());
		failed.findViewById(R.id.dialog_cancel_Ll).performClick();
		// The plugin only runs inside runPayScreen, so setting its answer after the tap still
		// applies.
		PayActivity.answerNext("success");
		assertEquals(a.tradeNo, runPayScreen(a));
		// Success only shows a reminder; the order stays unpaid until the provider confirms.
		assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.reminder_text)).getText().toString().startsWith("支付成功"));

		// the payment provider confirms; back on the screen the order shows paid, without the pay panel
		plus().markPaid(plusId);
		// Going through stop and restart makes the screen fetch the order again.
		c.pause().stop().restart().start().resume();
		Ui.await(() -> a.orderStatus == 30);
		assertEquals(View.GONE, a.findViewById(R.id.layout_pay).getVisibility());
	}

	@Test
	public void payIsRefusedOnceTheFortyFiveMinutesRunOut() throws InterruptedException {
		RHMainActivity1 main = Login.toMain("13640000003");
		long expert = plus().addExpert("郑超时", "主任医师", plus().addDepartment("眼科T"), "第七医院", "弱视", "简介", true);
		long plusId = plus().createOrder("13640000003", expert, "2026-12-23", "上午", 99f, "");
		RHAppointmentOrderActivity a = openOrder(main).get();
		TextView left = a.findViewById(R.id.order_text_time);
		// half a minute before the end (the order's age at opening is real time, a second or so; the countdown runs on the looper's clock)
		shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(44).plusSeconds(30));
		// 44:30 of the 45 minutes leaves 30 s less the order's real age, so mm:ss reads between
		// 00:01 and 00:29.
		assertTrue(left.getText().toString(), left.getText().toString().matches("00:[0-2][0-9]") && !"00:00".equals(left.getText().toString()));
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertEquals("00:00", left.getText().toString());
		// a live pay button shows the loading dialog at once and asks for a trade number; this one does neither
		int dialogs = ShadowDialog.getShownDialogs().size();
		a.findViewById(R.id.order_button_pay).performClick();
		// No new dialog means the pay was refused without asking for a trade number.
		assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void sendTheAccompanyingPersonsDetailsOfAPaidOrder() throws InterruptedException {
		RHMainActivity1 main = Login.toMain("13640000002");
		long expert = plus().addExpert("吴陪诊", "主任医师", plus().addDepartment("眼科S"), "第五医院", "青光眼", "简介", true);
		long plusId = plus().createOrder("13640000002", expert, "2026-12-22", "下午", 299f, "");
		// payment prepared and confirmed, then the plus-service side assigns the accompanying person
		RHAppointmentOrderActivity unpaid = openOrder(main).get();
		unpaid.findViewById(R.id.order_button_pay).performClick();
		Ui.await(() -> unpaid.tradeNo != null);
		plus().markPaid(plusId);
		plus().assignAccompanist(plusId, "陈陪诊", "13900000000");

		// Opening the order again loads its paid state and the assigned person.
		RHAppointmentOrderActivity a = openOrder(main).get();
		assertEquals(View.VISIBLE, a.findViewById(R.id.layout_after_pay).getVisibility());
		View row = a.listView.getAdapter().getView(0, null, a.listView);
		assertEquals("待陪诊", ((TextView) row.findViewById(R.id.plus_order_status)).getText().toString());
		assertEquals("陈陪诊", ((TextView) row.findViewById(R.id.plus_with_username)).getText().toString());
		// The date is followed by its weekday, with two spaces between parts; 2026-12-22 is a
		// Tuesday.
		assertEquals("2026-12-22  周二  下午", ((TextView) row.findViewById(R.id.plus_appoint_date)).getText().toString());
		a.findViewById(R.id.plus_send_message_btn).performClick();
		// The server sets extraInfoSent to 1 once the details are sent.
		Ui.await(() -> plus().order(plusId).get("extraInfoSent").equals(1));
	}
}
