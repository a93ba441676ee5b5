/*
 * Fills SNSFragment's post list from a load. A zero-code reply replaces posts, creates the adapter
 * on first use and picks the pull-to-refresh mode from the list size. A failure only shows the
 * empty view and ends the refresh.
 */
package com.taltatra.rhhealth.SNS.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.taltatra.rhhealth.SNS.adapter.SNSPostListAdapter;
import com.taltatra.rhhealth.SNS.model.PostModel;
import com.taltatra.rhhealth.SNS.view.ListConstant;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

final class FirstPostListCallback extends ResponseCallbackImpl<PostModel>
{
  final SNSFragment fragment;

  FirstPostListCallback(SNSFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onFailed(Throwable error, int code)
  {
    this.fragment.listView.setEmptyView(this.fragment.emptyView);
    this.fragment.refreshList.onRefreshComplete();
  }

  @Override
  public final void onSuccess(PostModel postModel)
  {
    if (this.fragment.activity.isFinishing())
      return;
    this.fragment.refreshList.onRefreshComplete();
    // With a non-zero code the list, adapter and mode are left as they were.
    if (postModel.code == 0)
    {
      if ((postModel != null) && (postModel.data != null))
      {
        this.fragment.posts.clear();
        this.fragment.posts.addAll(postModel.data);
      }
      // The adapter is created and attached to listView once; later replies only notify it.
      if (this.fragment.postAdapter == null)
      {
        this.fragment.postAdapter = new SNSPostListAdapter(this.fragment.posts, this.fragment.activity, this.fragment);
        this.fragment.listView.setAdapter(this.fragment.postAdapter);
      }
      this.fragment.postAdapter.notifyDataSetChanged();
      // A full last page means more items may follow, so allow pulling up.
      if ((this.fragment.posts.size() != 0) && (this.fragment.posts.size() % ListConstant.listLoadNum == 0))
      {
    	  // Reached for sizes 20, 40 and so on if listLoadNum is 20; 0 or 13 posts fall through to
    	  // PULL_FROM_START below.
    	  this.fragment.refreshList.setMode(PullToRefreshBase.Mode.BOTH);
        return;
      }
      this.fragment.refreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }
  }
}
