/*
 * Feeds the temperature history screen's expandable list from the activity's tempsByMonth, which
 * maps a month key to that month's readings. Groups are months in reverse index order. Children
 * are readings, each showing day, time, value and a colored level from getTempStatus. Every group
 * and child lookup goes through getGroupKey, so the reversal lives in one place.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanTemp;

final class TempHistoryExpandableAdapter extends BaseExpandableListAdapter {

    final RenhTempHistoryActivity activity;
    LayoutInflater inflater = null;
    Context context;

    public TempHistoryExpandableAdapter(RenhTempHistoryActivity activity, Context context) {
        super();
        this.activity = activity;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    private RenhBeanTemp getTemp(int groupPosition, int childPosition) {
        // Reads the key's list of readings. childPosition must be below that list's size, which
        // getChildrenCount reports.
        return activity.tempsByMonth.get(getGroupKey(groupPosition)).get(childPosition);
    }

    // 分组倒序排列，最新的月份在前
    private Integer getGroupKey(int groupPosition) {
        // Group 0 maps to the last index. With 3 months, groups 0, 1 and 2 read keyAt(2), keyAt(1)
        // and keyAt(0).
        return activity.tempsByMonth.keyAt(getGroupCount() - groupPosition - 1);
    }

    public final Object getChild(int groupPosition, int childPosition) {
        return getTemp(groupPosition, childPosition);
    }

    public final long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild,
            View convertView, ViewGroup parent) {
        TempHistoryChildViewHolder holder = null;
        if (convertView == null) {
            holder = new TempHistoryChildViewHolder(this);
            convertView = inflater.inflate(R.layout.temp_his_child_item , null);
            holder.dayText = (TextView) convertView.findViewById(R.id.day);
            holder.timeText = (TextView) convertView.findViewById(R.id.time);
            holder.tempText = (TextView) convertView.findViewById(R.id.temp);
            holder.statusText = (TextView) convertView.findViewById(R.id.status);
            convertView.setTag(holder);
        } else {
            holder = (TempHistoryChildViewHolder) convertView.getTag();
        }
        RenhBeanTemp temp = getTemp(groupPosition, childPosition);
        // day, hour and minute pass through the activity's formatTime before the 日 and ：
        // separators are added.
        holder.dayText.setText(activity.formatTime(temp.day) + "日");
        holder.tempText.setText(temp.temp + "℃");
        holder.timeText.setText(activity.formatTime(temp.hour) + "：" + activity.formatTime(temp.minute));
        // The level index selects both the label from tempLevelNames and the text color below, so
        // both must share the same order.
        int statusId = activity.getTempStatus(temp.temp);
        holder.statusText.setText(activity.tempLevelNames[statusId]);
        String colorStr = "";
        switch (statusId) {
        case 0:
            colorStr = "#4deb9b";
            break;
        case 1:
            colorStr = "#fecd6d";
            break;
        case 2:
            colorStr = "#ffba7e";
            break;
        case 3:
            colorStr = "#ff7748";
            break;
        case 4:
            colorStr = "#fd2626";
            break;
        default:
            // Any level outside 0 to 4 falls back to white text.
            colorStr = "#ffffff";
            break;
        }
        int color = Color.parseColor(colorStr);
        holder.statusText.setTextColor(color);

        return convertView;
    }

    public final int getChildrenCount(int groupPosition) {
        return activity.tempsByMonth.get(getGroupKey(groupPosition)).size();
    }

    public final Object getGroup(int groupPosition) {
        return getGroupKey(groupPosition);
    }

    public final int getGroupCount() {
        // The group count is the number of month keys, so an empty map shows an empty list.
        return activity.tempsByMonth.size();
    }

    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView,
            ViewGroup parent) {
        // Group headers are inflated anew on every call, and the month key indexes monthNames
        // directly.
        convertView = inflater.inflate(R.layout.temp_his_group_item , null);
        TextView month = (TextView) convertView.findViewById(R.id.month);
        month.setText(activity.monthNames[getGroupKey(groupPosition)]);

        return convertView;
    }

    public final boolean hasStableIds() {
        // Ids are plain positions, which shift when months are added, so they are not declared
        // stable.
        return false;
    }

    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
