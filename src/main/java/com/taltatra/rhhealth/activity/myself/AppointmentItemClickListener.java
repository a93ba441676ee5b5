/*
 * Opens the appointment order screen for the tapped row and passes the order's id, status and
 * order status as extras read from the activity's allOrders.
 */
package com.taltatra.rhhealth.activity.myself;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.taltatra.rhhealth.activity.plusservice.RHAppointmentOrderActivity;

final class AppointmentItemClickListener implements AdapterView.OnItemClickListener {

    final RHAppointmentRegistrationActivity activity;

    AppointmentItemClickListener(RHAppointmentRegistrationActivity owner) {
        activity = owner;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.activity, RHAppointmentOrderActivity.class);
        // List positions are offset by one from allOrders, so position 1 reads index 0; all three
        // reads use the same index.
        long plusId = this.activity.allOrders.get(position - 1).getId();
        int status = this.activity.allOrders.get(position - 1).getStatus();
        int orderStatus = this.activity.allOrders.get(position - 1).getOrderStatus();
        
        intent.putExtra("plusId", plusId);
        intent.putExtra("status", status);
        intent.putExtra("orderStatus", orderStatus);

        this.activity.startActivity(intent);
    }

}
