/*
 * Binds the add screen's remindList as time rows and recycles views through RemindTimeViewHolder
 * tags. Rows 0 and 1 carry a check box tied to the choose flag; later rows carry a delete button
 * instead. Both listeners capture the position at bind time, so any change to the list must be
 * followed by notifyDataSetChanged.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.R;

final class RemindTimeAdapter extends BaseAdapter {

    final RenhRemindAddActivity activity;
    LayoutInflater inflater = null;
    Context context;

    public RemindTimeAdapter(RenhRemindAddActivity activity, Context context) {
        super();
        this.activity = activity;
        this.context = context;
        this.inflater = activity.getLayoutInflater();
    }

    public final int getCount() {
        return activity.remindList.size();
    }

    public final Object getItem(int position) {
        return activity.remindList.get(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        RemindTimeViewHolder holder = null;
        // Views are inflated once per recycled slot and their holder is stored as the tag. Later
        // binds only look the holder up.
        if (convertView == null){
            convertView = inflater.inflate(R.layout.add_remind_time_item , null);
            holder = new RemindTimeViewHolder(this);
            holder.chooseCheck = (CheckBox) convertView.findViewById(R.id.choose_remind_check);
            holder.deleteButton = (ImageButton) convertView.findViewById(R.id.delete_remind);
            holder.timeText = (TextView) convertView.findViewById(R.id.remind_time_text);
            convertView.setTag(holder);
        }else{
            holder = (RemindTimeViewHolder) convertView.getTag();
        }
        //前两个item勾选框可见，不能删除，其他item删除按钮可见, 不能勾选
        if (position == 0 || position ==1) {
            holder.chooseCheck.setVisibility(View.VISIBLE);
            holder.deleteButton.setVisibility(View.GONE);
        } else {
            holder.chooseCheck.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.VISIBLE);
        }
        //时间
        holder.timeText.setText(activity.remindList.get(position).time);
        //删除按钮
        holder.deleteButton.setOnClickListener(new RemindDeleteClickListener(RemindTimeAdapter.this, position));
        //勾选
        holder.chooseCheck.setOnCheckedChangeListener(null);
        // The old listener was cleared just above, so this programmatic check on a recycled box
        // cannot write into the row it showed before.
        holder.chooseCheck.setChecked(activity.remindList.get(position).choose);
        // Every row gets both listeners, but only the visible control can be used.
        holder.chooseCheck.setOnCheckedChangeListener(new RemindChooseChangeListener(RemindTimeAdapter.this, position));

        return convertView;
    }
}
