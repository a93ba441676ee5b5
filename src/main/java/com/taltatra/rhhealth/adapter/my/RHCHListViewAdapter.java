/*
 * Lists question threads. Each row shows whom the question was asked for, its content, how long
 * ago it was created, a grid of attachment thumbnails and a state label chosen from status and
 * lastClientType. Attachments arrive as a JSON array in the theme's attach string; Gson parses
 * them into ThemeAttachBean[], which is handed to a new RHHistoryGridAdapter for that row. The
 * gridAdapter and attachments fields are overwritten on every bind, so they hold only the last row
 * bound.
 */
package com.taltatra.rhhealth.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import ch.boye.httpclientandroidlib.util.TextUtils;

import com.google.gson.Gson;
import com.taltatra.rhbase.util.AgeCaculate;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.model.theme.ThemeAttachBean;
import com.taltatra.rhhealth.model.theme.ThemeBean;

import java.util.List;

public class RHCHListViewAdapter extends BaseAdapter {
	private Context context;
    private List<ThemeBean> themes;
    
    private RHHistoryGridAdapter gridAdapter;
	private ThemeAttachBean[] attachments;

    public RHCHListViewAdapter(Context context, List<ThemeBean> themes) {
    	this.context = context;
    	this.themes = themes;
    }

	/**
	 * Flag 1 shows the first view and hides the second, flag 0 does the reverse, and any other
	 * value leaves both as they are.
	 */
	private static void setViewVisibility(TextView textView1, int flag, TextView textView2) {
		if(flag == 1) {
			textView1.setVisibility(View.VISIBLE);
			textView2.setVisibility(View.GONE);
		} else if(flag == 0) {
			textView1.setVisibility(View.GONE);
			textView2.setVisibility(View.VISIBLE);
		}
	}

    @Override
	public int getCount() {
        return themes.size();
	}

    @Override
	public Object getItem(int position) {
        return themes.get(position);
	}

    @Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		convertView = LayoutInflater.from(context).inflate(R.layout.rh_history_item, null);
		TextView ch_title_text = (TextView) convertView.findViewById(R.id.ch_history_title);
		TextView ch_time_text = (TextView) convertView.findViewById(R.id.ch_history_time);
		TextView ch_content_text = (TextView) convertView.findViewById(R.id.ch_history_content);
		TextView ch_history_be_doctor = (TextView) convertView.findViewById(R.id.ch_history_be_doctor);
		TextView ch_history_doctor = (TextView) convertView.findViewById(R.id.ch_history_doctor);
		TextView ch_history_edit = (TextView) convertView.findViewById(R.id.ch_history_edit);

		GridView ch_history_gridview = (GridView) convertView.findViewById(R.id.ch_history_gridview);

		ThemeBean theme = themes.get(position);
		String title = theme.getPatientFriend().getTitle();
		String content = theme.getContent();
		int status = theme.getStatus();
		String attach = theme.getAttach();
		Integer lastClientType = theme.getLastClientType();
		// A null or empty title means the question was asked for the user themself.
		if(title != null && !TextUtils.isEmpty(title)) {
			ch_title_text.setText("为" + title + "提问");
		} else {
			ch_title_text.setText("为自己提问");
		}
		// With no attach string the grid gets no adapter and shows nothing.
		if(attach != null) {
			Gson gson = new Gson();
			attachments = gson.fromJson(attach, ThemeAttachBean[].class);
			gridAdapter = new RHHistoryGridAdapter(context, attachments);
			ch_history_gridview.setAdapter(gridAdapter);
		}
		// Statuses 2 and 3 behave alike: lastClientType 1 shows the edit label and hides the
		// be-doctor label, and 2 does the reverse. Status 4 shows the closed label and status 1
		// the awaiting-reply label. Any other status keeps the layout's defaults.
		switch(status){
		case 2:
			if(lastClientType == 1) {
				setViewVisibility(ch_history_edit, 1, ch_history_be_doctor);
			} else if(lastClientType == 2) {
				setViewVisibility(ch_history_edit, 0, ch_history_be_doctor);
			}
			break;
		case 3:
			if(lastClientType == 1) {
				setViewVisibility(ch_history_edit, 1, ch_history_be_doctor);
			} else if(lastClientType == 2) {
				setViewVisibility(ch_history_edit, 0, ch_history_be_doctor);
			}
			break;
		case 4:
			ch_history_be_doctor.setVisibility(View.GONE);
			ch_history_edit.setVisibility(View.VISIBLE);
			ch_history_edit.setText("已关闭");
			ch_history_doctor.setVisibility(View.GONE);
			break;
		case 1:
            ch_history_be_doctor.setVisibility(View.GONE);
			ch_history_doctor.setVisibility(View.GONE);
			ch_history_edit.setVisibility(View.VISIBLE);
			ch_history_be_doctor.setVisibility(View.GONE);
			ch_history_edit.setText("待答复");
            break;
		}

		ch_content_text.setText(content);
		
		// The elapsed time in milliseconds decides the label. A theme created 90,000 ms ago passes
		// 90000 to getTimeDiff, and when that returns null the absolute creation date is shown
		// instead.
		long now = System.currentTimeMillis();
		long createTime = theme.getCreateTime();
		String timeDiff = AgeCaculate.getTimeDiff((now - createTime));
		if(timeDiff != null)
			ch_time_text.setText(timeDiff);
		else
			ch_time_text.setText(AgeCaculate.getDateToString(createTime));
		
		return convertView;
	}
}
