/*
 * Binds a list of Messages to the message center's rows, inflating a fresh row for every position
 * and filling in title, body and creation time. Messages whose status is nonzero are drawn in
 * grey. While the owning activity's isLongClick flag is set, each row shows a checked or unchecked
 * image taken from the message's isCheck value. The flag and isCheck are read only when a row is
 * bound, so a change to either shows only after the list is redrawn.
 */
package com.taltatra.rhhealth.adapter.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltatra.rhbase.util.AgeCaculate;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.messagecenter.RHMessageCenterActivity;
import com.taltatra.rhhealth.model.message.Messages;

import java.util.List;

public class RHMessageListviewAdapter extends BaseAdapter {
    private RHMessageCenterActivity activity;
    private List<Messages> messages;

    public RHMessageListviewAdapter(RHMessageCenterActivity activity, List<Messages> messages) {
        this.activity = activity;
        this.messages = messages;
    }

    @Override
	public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return messages == null ? 0 : messages.size();
	}

    @Override
	public Object getItem(int position) {
        return messages.get(position);
	}

    @Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(activity);
        // convertView is replaced rather than reused. The grey colour below is set but never
        // reset, so a reused row could keep it for a message with status 0.
        convertView = inflater.inflate(R.layout.rh_message_list_item, null);

        RelativeLayout item_message_layout = (RelativeLayout) convertView.findViewById(R.id.item_message_layout);
        TextView item_message_title = (TextView) convertView.findViewById(R.id.item_message_title);
        TextView item_message_message = (TextView) convertView.findViewById(R.id.item_message_message);
        TextView item_message_time = (TextView) convertView.findViewById(R.id.item_message_time);
        ImageView item_message_edit_view = (ImageView) convertView.findViewById(R.id.item_message_edit_view);

        Messages message = messages.get(position);

        item_message_layout.setVisibility(View.VISIBLE);

        item_message_title.setText(message.getTitle());
        item_message_time.setText(AgeCaculate.getDateToStringWithFormat(message.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        item_message_message.setText(message.getMessage());

        // Any status other than 0 greys out all three texts; status 0 keeps the layout's colours.
        if(message.getStatus() != 0) {
            item_message_message.setTextColor(0xFFC3C3C3);
            item_message_title.setTextColor(0xFFC3C3C3);
            item_message_time.setTextColor(0xFFC3C3C3);
        }

        if(activity.isLongClick) {
            item_message_edit_view.setVisibility(View.VISIBLE);
            if(message.isCheck()) {
                item_message_edit_view.setImageResource(R.drawable.checked);
            } else {
                item_message_edit_view.setImageResource(R.drawable.unchecked);
            }
        } else {
            item_message_edit_view.setVisibility(View.GONE);
        }

		return convertView;
	}
}
