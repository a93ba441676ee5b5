/*
 * Binds the repeat-day chooser list: one row per entry of the activity's weekdayNames, each with a
 * check box that mirrors the parallel weekdayChecked array. Changes flow back through
 * ChooseTimeCheckListener, which edits that array and asks this adapter to redraw.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.R;

final class ChooseTimeAdapter extends BaseAdapter {

    final RenhRemindAddActivity activity;
    Context context;
    LayoutInflater inflater = null;

    public ChooseTimeAdapter(RenhRemindAddActivity activity, Context context) {
        super();
        this.activity = activity;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public final int getCount() {
        return activity.weekdayNames.length;
    }

    public final Object getItem(int position) {
        return activity.weekdayNames[position];
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored, so no listener from a
        // recycled row can stay attached.
        convertView = inflater.inflate(R.layout.choose_time_item , null);
        TextView timeName = (TextView) convertView.findViewById(R.id.time_name);
        CheckBox chooseCheck = (CheckBox) convertView.findViewById(R.id.time_choose);
        timeName.setText(activity.weekdayNames[position]);
        // The state is set before the listener is attached, so binding a row never counts as a
        // user change.
        chooseCheck.setChecked(activity.weekdayChecked[position]);
        chooseCheck.setOnCheckedChangeListener(new ChooseTimeCheckListener(this, position));

        return convertView;
    }

}
