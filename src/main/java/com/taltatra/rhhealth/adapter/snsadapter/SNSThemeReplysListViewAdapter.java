package com.taltatra.rhhealth.adapter.snsadapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltatra.rhhealth.model.sns.SNSReplyModel;
import com.taltatra.rhhealth.util.AsyncImageLoader;

import java.util.List;

/**
 * The replies under a post: avatar, name, date, text, the replies to it and a "回复" action per
 * row. A reply with id -1 stands for "no replies yet". Rows are built in code. After a reply is
 * sent, the handler gets message 300 to reload the replies.
 */
public class SNSThemeReplysListViewAdapter extends BaseAdapter {
	Context context;
	List<SNSReplyModel> replies;
	long themeId;
	Handler handler;

	public SNSThemeReplysListViewAdapter(Context context, List<SNSReplyModel> replies, long themeId,
			Handler handler) {
		super();
		this.context = context;
		this.replies = replies;
		this.themeId = themeId;
		this.handler = handler;
	}

	@Override
	public int getCount() {
		return replies != null ? replies.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return replies.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return replies.get(position).getId() == -1 ? 1 : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SNSReplyModel reply = replies.get(position);
		float density = context.getResources().getDisplayMetrics().density;
		int padding = (int) (12 * density);
		if (reply.getId() == -1) {
			if (convertView != null)
				return convertView;
			TextView empty = new TextView(context);
			empty.setText("暂无回复");
			empty.setGravity(Gravity.CENTER);
			empty.setTextColor(Color.GRAY);
			empty.setPadding(padding, padding * 3, padding, padding * 3);
			empty.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
			return empty;
		}

		ReplyHolder holder;
		if (convertView == null) {
			holder = new ReplyHolder();
			LinearLayout row = new LinearLayout(context);
			row.setOrientation(LinearLayout.VERTICAL);
			row.setBackgroundColor(Color.WHITE);
			row.setPadding(padding, padding, padding, padding);
			row.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));

			LinearLayout head = new LinearLayout(context);
			head.setGravity(Gravity.CENTER_VERTICAL);
			holder.userLogo = new ImageView(context);
			holder.userLogo.setScaleType(ImageView.ScaleType.CENTER_CROP);
			head.addView(holder.userLogo, new LinearLayout.LayoutParams((int) (36 * density), (int) (36 * density)));
			LinearLayout names = new LinearLayout(context);
			names.setOrientation(LinearLayout.VERTICAL);
			holder.userName = new TextView(context);
			holder.userName.setTextColor(Color.DKGRAY);
			names.addView(holder.userName);
			holder.replyDate = new TextView(context);
			holder.replyDate.setTextColor(Color.GRAY);
			holder.replyDate.setTextSize(12);
			names.addView(holder.replyDate);
			LinearLayout.LayoutParams namesParams = new LinearLayout.LayoutParams(0,
					LinearLayout.LayoutParams.WRAP_CONTENT, 1);
			namesParams.leftMargin = (int) (8 * density);
			head.addView(names, namesParams);
			holder.replyAction = new TextView(context);
			holder.replyAction.setText("回复");
			holder.replyAction.setTextColor(0xff1fb5ad);
			holder.replyAction.setPadding(padding, padding / 2, 0, padding / 2);
			head.addView(holder.replyAction);
			row.addView(head);

			holder.content = new TextView(context);
			holder.content.setTextColor(Color.BLACK);
			holder.content.setPadding(0, padding / 2, 0, 0);
			row.addView(holder.content);

			holder.subReplies = new LinearLayout(context);
			holder.subReplies.setOrientation(LinearLayout.VERTICAL);
			holder.subReplies.setBackgroundColor(0xfff2f2f2);
			LinearLayout.LayoutParams subParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			subParams.topMargin = padding / 2;
			row.addView(holder.subReplies, subParams);
			row.setTag(holder);
			convertView = row;
		} else {
			holder = (ReplyHolder) convertView.getTag();
		}

		// Without a logo the loader shows its placeholder.
		AsyncImageLoader.loadDrawable(holder.userLogo, reply.getUserLogo(), true);
		holder.userName.setText(reply.getUserName());
		holder.replyDate.setText(reply.getReplyDate());
		holder.content.setText(reply.getContent());
		// The replies to this reply, one "name：text" line each.
		holder.subReplies.removeAllViews();
		List<SNSReplyModel> subs = reply.getReplys();
		if (subs != null && subs.size() > 0) {
			holder.subReplies.setVisibility(View.VISIBLE);
			for (SNSReplyModel sub : subs) {
				TextView line = new TextView(context);
				line.setText(sub.getUserName() + "：" + sub.getContent());
				line.setPadding(padding / 2, padding / 4, padding / 2, padding / 4);
				holder.subReplies.addView(line);
			}
		} else {
			holder.subReplies.setVisibility(View.GONE);
		}
		holder.replyAction.setOnClickListener(new ReplyInputClickListener(this, position));
		return convertView;
	}
}
