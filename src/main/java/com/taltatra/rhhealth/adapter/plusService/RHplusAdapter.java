/*
 * Builds one list row per appointment bean, showing the doctor's icon, name, expert title,
 * organization and department. Each getView call inflates a new row, looks up its views, starts an
 * async icon load when a URL exists, and fills the text fields. The row view fields are
 * overwritten on each call, so they only ever point at the most recently built row.
 */
package com.taltatra.rhhealth.adapter.plusService;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.model.plusbeans.requestbean.appointmentbean.RHAppointmentBean;
import com.taltatra.rhhealth.util.AsyncImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RHplusAdapter extends BaseAdapter{
	private Context context;
	private List<RHAppointmentBean> appointments = new ArrayList<RHAppointmentBean>();
    /**
     * Shared across all rows and reassigned in every getView; they are not a per-row holder.
     */
    private ImageView iconView;
	private TextView nameView;
	private TextView expertView;
	private TextView orgView;
	private TextView departmentView;


	public RHplusAdapter(Context context,List<RHAppointmentBean> appointments) {
		this.context = context;
		this.appointments = appointments;
	}

	@Override
	public int getCount() {
		return appointments == null ? 0 : appointments.size();
	}

	@Override
	public Object getItem(int position) {
		// Unlike getCount, this does not handle a null list.
		return appointments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so a new row is inflated on every call instead of reusing a
		// scrolled-off one.
		View rowView = LayoutInflater.from(context).inflate(R.layout.adapter_plus_list, null);
        iconView = (ImageView) rowView.findViewById(R.id.doctor_Icon);
        nameView = (TextView) rowView.findViewById(R.id.real_Name);
        expertView = (TextView) rowView.findViewById(R.id.tv_explain);
        orgView = (TextView) rowView.findViewById(R.id.org_name);
        departmentView = (TextView) rowView.findViewById(R.id.doctor_Departmet);
		RHAppointmentBean appointmentBean = appointments.get(position);
        // With no URL the icon keeps whatever the layout defines; otherwise AsyncImageLoader sets
        // it later.
        if (appointmentBean.getUserIconUrl() != null) {
            AsyncImageLoader.loadDrawable(iconView, appointmentBean.getUserIconUrl(), false);
        }
        // A missing department shows as empty text rather than failing.
        String departmentName = appointmentBean.getDepartment() != null ? appointmentBean.getDepartment().getName() : "";
        departmentView.setText(departmentName);
        nameView.setText(appointmentBean.getRealName());
        expertView.setText(appointmentBean.getExpertTitle());
        orgView.setText(appointmentBean.getOrg().getName());
		return rowView;
	}

}
