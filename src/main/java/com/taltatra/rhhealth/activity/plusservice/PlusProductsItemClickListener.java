/*
 * Opens the doctor details screen for a tapped appointment row, passing the appointment's real
 * name as "name" and its user id as "userID".
 */
package com.taltatra.rhhealth.activity.plusservice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.taltatra.rhhealth.model.plusbeans.requestbean.appointmentbean.RHAppointmentBean;

import java.util.List;

final class PlusProductsItemClickListener implements AdapterView.OnItemClickListener
{
    final RHPlusProductsActivity activity;
    final List appointments;

    PlusProductsItemClickListener(RHPlusProductsActivity activity, List appointments)
    {
        this.activity = activity;
        this.appointments = appointments;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Intent intent = new Intent(activity, RHDoctorDetailsActivity.class);
        // Positions reported by the list are one higher than indexes into appointments, so
        // position 1 maps to the first appointment. The list used is the one given at
        // construction, read at click time.
        RHAppointmentBean bean = (RHAppointmentBean) appointments.get(position - 1);
        Bundle bundle = new Bundle();
        intent.putExtra("name", bean.getRealName());
        intent.putExtra("userID", bean.getUserId());
        activity.startActivity(intent); // 打开新的activity
    }
}
