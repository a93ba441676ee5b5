/*
 * Applies a page of posts to TopicItemFragment. Page 0 replaces the list and later pages append to
 * it. The adapter is created once and then notified, and the list mode records whether another
 * full page may exist. Replies that arrive after the activity has begun finishing are ignored, and
 * a failure steps pageIndex back and shows the error view.
 */
package com.taltatra.rhhealth.SNS.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.taltatra.rhhealth.SNS.adapter.SNSPostListAdapter;
import com.taltatra.rhhealth.SNS.model.PostModel;
import com.taltatra.rhhealth.SNS.view.ListConstant;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.widget.YmProgressLoading;

final class TopicPostsCallback extends ResponseCallbackImpl<PostModel>
{
	final TopicItemFragment fragment;

	TopicPostsCallback(TopicItemFragment fragment)
	{
		super();
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(PostModel model)
	{
		if (!fragment.activity.isFinishing())
		{
			fragment.postRefreshList.onRefreshComplete();
			if (model.code == 0)
			{
				// A null data list leaves posts as they were, but the adapter is still created or
				// notified below.
				if (model != null && model.data != null)
				{
					if (fragment.pageIndex == 0)
					{
						fragment.posts.clear();
						fragment.posts.addAll(model.data);
					}
					else
					{
						fragment.posts.addAll(model.data);
					}
				}

				if (fragment.postAdapter == null)
				{
					fragment.postAdapter = new SNSPostListAdapter(fragment.posts, fragment.activity, fragment);
					fragment.postListView.setAdapter(fragment.postAdapter);
				}
				fragment.postAdapter.notifyDataSetChanged();
				// A size that is not a multiple of listLoadNum means the last page came back
				// short, so pull-up is turned off. If listLoadNum were 10, 25 rows would give
				// PULL_FROM_START and 30 rows BOTH.
				if (fragment.posts.size() == 0 || fragment.posts.size() % ListConstant.listLoadNum != 0)
				{
					fragment.postRefreshList.setMode(Mode.PULL_FROM_START);
				}
				else
				{
					fragment.postRefreshList.setMode(Mode.BOTH);
				}
			}
			else
			{
				fragment.postListView.setEmptyView(fragment.emptyView);
			}
			YmProgressLoading.close();
		}
	}

	@Override
	public void onFailed(Throwable t, int errorNo)
	{
		if (fragment.pageIndex > 0)
		{
			// Stepping back means the next pull-up asks for the failed page again. pageIndex 0 is
			// left as is.
			fragment.pageIndex--;
		}
		fragment.postRefreshList.onRefreshComplete();
		fragment.postListView.setEmptyView(fragment.emptyView);
		YmProgressLoading.close();
	}
}
