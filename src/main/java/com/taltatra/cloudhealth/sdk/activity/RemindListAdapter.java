/*
 * Renders the main remind list from the activity's reminds. Each row shows the type, the time, the
 * repeat days and an on/off switch. The repeat days come from time_type, whose characters are
 * digit indexes into weekdayNames. Switch changes go to RemindOpenChangeListener, which updates
 * both the bean and the database.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanRemind;
import com.taltatra.cloudhealth.sdk.dao.db.RenhDbRemindDao;

final class RemindListAdapter extends BaseAdapter {

    final RenhRemindMainActivity activity;
    LayoutInflater inflater = null;
    Context context;

    public RemindListAdapter(RenhRemindMainActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public final RenhBeanRemind getRemind(int position) {
        return activity.reminds.get(position);
    }

    public final int getCount() {
        // reminds may be null before it is first loaded; the list then counts as empty.
        if (activity.reminds == null) {
            return 0;
        }
        return activity.reminds.size();
    }

    public final Object getItem(int position) {
        return getRemind(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        RemindListViewHolder holder = new RemindListViewHolder(this);
        final RenhBeanRemind remind = activity.reminds.get(position);
        // A new row is inflated each time, so the holder is never reused and no old listener
        // survives.
        convertView = inflater.inflate(R.layout.remind_list_item , null);
        holder.openCheck = (CheckBox) convertView.findViewById(R.id.remind_open);
        holder.nameText = (TextView) convertView.findViewById(R.id.remind_name);
        holder.timeText = (TextView) convertView.findViewById(R.id.remind_time);
        holder.typeText = (TextView) convertView.findViewById(R.id.remind_type);
        holder.openCheck.setChecked(remind.choose_main);
        // Each bind also writes the current open flag back through the DAO.
        RenhDbRemindDao.getInstance().updataRemindOpen(remind.remind_id, remind.choose_main);
        holder.nameText.setText(remind.type);
        holder.timeText.setText(remind.time);
        StringBuffer type = new StringBuffer("");
        // Splitting on the empty string gives single characters, and any empty piece is skipped.
        // For time_type "25" this appends weekdayNames[2] and weekdayNames[5], each followed by 、.
        // A non-digit character would throw.
        for (String week : remind.time_type.split("")) {
            if (!TextUtils.isEmpty(week)) {
                String temp = activity.weekdayNames[Integer.valueOf(week)] + "、";
                type.append(temp);
            }
        }
        // The trailing 、 is cut off. With no days set, the type text keeps its layout default.
        if (type.toString().length() != 0)
            holder.typeText.setText(type.toString().substring(0, type.toString().length() - 1));
        holder.openCheck.setOnCheckedChangeListener(new RemindOpenChangeListener(RemindListAdapter.this, remind));

        return convertView;
    }
}
