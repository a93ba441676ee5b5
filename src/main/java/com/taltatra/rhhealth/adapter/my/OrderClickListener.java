/*
 * Opens RHAppointmentOrderActivity for one order from the adapter's context. The order's id goes
 * in as the long extra "plusId", and its status and orderStatus go in as int extras under those
 * same names, so the screen can show that order's state.
 */
package com.taltatra.rhhealth.adapter.my;

import android.content.Intent;
import android.view.View;

import com.taltatra.rhhealth.activity.plusservice.RHAppointmentOrderActivity;
import com.taltatra.rhhealth.model.myself.PlusOrderDetailVo;

final class OrderClickListener implements View.OnClickListener {
	final PlusOrderDetailVo order;
	final MyselfAdapter adapter;

	OrderClickListener(MyselfAdapter myselfAdapter, PlusOrderDetailVo order) {
		this.adapter = myselfAdapter;
		this.order = order;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(adapter.context, RHAppointmentOrderActivity.class);
		long plusId = order.getId();
		int _status = order.getStatus();
		int _orderStatus = order.getOrderStatus();
		intent.putExtra("plusId", plusId);
		intent.putExtra("status", _status);
		intent.putExtra("orderStatus", _orderStatus);
		adapter.context.startActivity(intent);
	}
}
