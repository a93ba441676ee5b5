/*
 * Fills the theme fragment's header from the first theme request and decides how the reply list
 * starts. On success with data, it sets the texts, images, counts and the collect and praise
 * flags. It then either loads the first comment page or shows a single placeholder row and
 * disables pull-up. A null theme shows the no-data view, while a non-zero code or a failure shows
 * the error view.
 */
package com.taltatra.rhhealth.SNS.fragment;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.adapter.snsadapter.SNSThemeImageListViewAdapter;
import com.taltatra.rhhealth.adapter.snsadapter.SNSThemeReplysListViewAdapter;
import com.taltatra.rhhealth.model.sns.SNSReplyModel;
import com.taltatra.rhhealth.model.sns.SNSThemeResult;
import com.taltatra.rhhealth.util.AsyncImageLoader;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.widget.YmProgressLoading;

final class ThemeDataCallback extends ResponseCallbackImpl<SNSThemeResult>
{
	final SNSThemeFragment fragment;
	/**
	 * The requested id, passed to the reply adapter in the no-reply case; the comment load uses
	 * the loaded theme's own id.
	 */
	final long themeId;

	ThemeDataCallback(SNSThemeFragment fragment, long themeId)
	{
		super();
		this.fragment = fragment;
		this.themeId = themeId;
	}

	@Override
	public void onSuccess(SNSThemeResult result)
	{
		if (result.getCode() == 0)
		{
			fragment.theme = result.getData();
			if (fragment.theme != null)
			{
				// A null logo URL skips loading, so the avatar keeps the image from the layout.
				if (fragment.theme.getUserLogo() != null)
				{
					AsyncImageLoader.loadDrawable(fragment.userLogo, fragment.theme.getUserLogo(), false);
				}
				fragment.userName.setText(fragment.theme.getUserName());
				fragment.lastReplyTime.setText(fragment.theme.getLastReplyTime());
				fragment.title.setText(fragment.theme.getTitle());
				fragment.content.setText(fragment.theme.getContent());

				// A new image adapter is set on each success, replacing any earlier one.
				SNSThemeImageListViewAdapter imageAdapter = new SNSThemeImageListViewAdapter(fragment.activity,
						fragment.theme.getImgInfos());
				fragment.imageList.setAdapter(imageAdapter);
				imageAdapter.notifyDataSetChanged();

				// Concatenating with an empty string turns the numeric counts into text for
				// setText.
				fragment.replyCount.setText("" + fragment.theme.getReplyNum());
				fragment.praiseCount.setText("" + fragment.theme.getPariseNum());

				// These flags seed the local state that CollectClickListener and PraiseCallback
				// later change.
				if (fragment.theme.isCollect())
				{
					fragment.collectIcon.setImageResource(R.drawable.yes);
					fragment.collected = true;
				}
				else
				{
					fragment.collectIcon.setImageResource(R.drawable.fav);
					fragment.collected = false;
				}

				if (fragment.theme.isParise())
				{
					fragment.praiseIcon.setImageResource(R.drawable.parised);
					fragment.praised = true;
				}
				else
				{
					fragment.praiseIcon.setImageResource(R.drawable.parise);
					fragment.praised = false;
				}

				// Comments load only when the theme reports replies, starting at the fragment's
				// current pageIndex, which is 0 on first load.
				if (fragment.theme.getReplyNum() > 0)
				{
					fragment.replyHeader.setVisibility(View.VISIBLE);
					fragment.loadComments(fragment.theme.getId(), fragment.pageIndex, fragment.pageSize);
				}
				else
				{
					fragment.replyHeader.setVisibility(View.GONE);
					SNSReplyModel placeholder = new SNSReplyModel();
					placeholder.setId(-1);
					// Holds only one -1 row so the adapter has something to draw, also when this path
					// repeats.
					fragment.replies.clear();
					fragment.replies.add(placeholder);
					SNSThemeReplysListViewAdapter adapter = new SNSThemeReplysListViewAdapter(fragment.activity,
							fragment.replies, themeId, fragment.handler);
					fragment.refreshList.setAdapter(adapter);
					// Pull-up is turned off because there are no reply pages to fetch.
					fragment.refreshList.setMode(Mode.PULL_FROM_START);
					adapter.notifyDataSetChanged();
				}

				// Message 200 is sent on both the reply and no-reply paths, once the header views
				// are set.
				fragment.handler.sendEmptyMessage(200);
			}
			else
			{
				// The list shows this view only while its adapter has no rows.
				fragment.refreshList.setEmptyView(fragment.noDataView);
			}
		}
		else
		{
			fragment.refreshList.setEmptyView(fragment.errorView);
		}
	}

	@Override
	public void onFailed(Throwable t, int errorNo)
	{
		fragment.refreshList.setEmptyView(fragment.errorView);
		// The loading dialog is closed on this failure path.
		YmProgressLoading.close();
	}
}
