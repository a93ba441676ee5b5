package com.taltatra.rhhealth.activity.plusservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.login.RHUserLoginActivity;
import com.unionpay.uppay.PayActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.PlusEndpoints;
import testsupport.Backend;
import testsupport.Ui;

/** The plus services: the expert list (search, department filter), an expert's details, a plus order and its UnionPay payment. */
@RunWith(RobolectricTestRunner.class)
public class PlusServiceTest {

	private static PlusEndpoints plus() {
		return PlusEndpoints.of(Backend.get());
	}

	private static void await(BooleanSupplier done) throws InterruptedException {
		assertTrue("no reply in time", Ui.await(done::getAsBoolean));
	}

	/** Names shown in the expert list's rows. */
	private static List<String> names(RHPlusProductsActivity a) {
		ListView list = a.listView.getRefreshableView();
		List<String> names = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			Object item = list.getAdapter().getItem(i);
			if (item instanceof com.taltatra.rhhealth.model.plusbeans.requestbean.appointmentbean.RHAppointmentBean)
				names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.real_Name)).getText().toString());
		}
		return names;
	}

	private static void logIn(String phone) throws InterruptedException {
		Backend.get().addUser(phone, "secret1");
		RHUserLoginActivity login = Robolectric.buildActivity(RHUserLoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.rh_login_account)).setText(phone);
		((EditText) login.findViewById(R.id.rh_login_password)).setText("secret1");
		login.findViewById(R.id.rh_login_btn).performClick();
		await(login::isFinishing);
	}

	@Test
	public void expertListSearchAndDepartmentFilter() throws InterruptedException {
		int heart = plus().addDepartment("心内科L"), bone = plus().addDepartment("骨科L");
		long wang = plus().addExpert("王列表", "主任医师", heart, "第一医院", "高血压", "简介", true);
		plus().addExpert("李列表", "副主任医师", bone, "第二医院", "骨折", "简介", true);
		plus().addExpert("赵列表", "主任医师", heart, "第一医院", "心衰", "简介", false);

		RHPlusProductsActivity a = Robolectric.buildActivity(RHPlusProductsActivity.class).setup().get();
		await(() -> names(a).contains("李列表"));
		assertTrue(names(a).contains("王列表"));
		assertTrue("only plus experts", !names(a).contains("赵列表"));

		// search: the topbar's search icon, a keyword, then 确定
		ViewGroup right = (ViewGroup) a.findViewById(R.id.rhplusproducts_header).findViewById(R.id.topbar_ll);
		right.getChildAt(right.getChildCount() - 1).performClick();
		((EditText) a.findViewById(R.id.rhplusproducts_header).findViewById(R.id.et_search)).setText("李列");
		assertEquals("确定", a.titleView.getText().toString());
		a.titleView.performClick();
		await(() -> names(a).equals(List.of("李列表")));

		// department: open the popup, pick 心内科L
		a.findViewById(R.id.rh_plus_products_department_layout_id).performClick();
		GridView grid = (GridView) a.departmentPopup.getContentView().findViewById(R.id.department_gridview);
		Ui.await(() -> grid.getChildCount() > 0);
		View heartRow = null;
		for (int i = 0; i < grid.getChildCount(); i++)
			if ("心内科L".equals(((TextView) grid.getChildAt(i).findViewById(R.id.department_name)).getText().toString()))
				heartRow = grid.getChildAt(i).findViewById(R.id.department_name);
		assertNotNull("department offered", heartRow);
		heartRow.performClick();
		await(() -> names(a).equals(List.of("王列表")));
		assertEquals("心内科L", ((TextView) a.findViewById(R.id.rh_plus_products_department_label)).getText().toString());

		// a row opens the expert's details
		ListView list = a.listView.getRefreshableView();
		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent details = shadowOf(a).getNextStartedActivity();
		assertEquals(RHDoctorDetailsActivity.class.getName(), details.getComponent().getClassName());
		assertEquals(wang, details.getLongExtra("userID", 0));
	}
}
