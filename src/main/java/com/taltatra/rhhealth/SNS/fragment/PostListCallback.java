/*
 * Fills TopicItemFragment's post list. A zero-code reply replaces posts, creates the adapter on
 * first use and sets the pull-to-refresh mode from the list size. A non-zero code or a failure
 * shows the empty view instead.
 */
package com.taltatra.rhhealth.SNS.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.taltatra.rhhealth.SNS.adapter.SNSPostListAdapter;
import com.taltatra.rhhealth.SNS.model.PostModel;
import com.taltatra.rhhealth.SNS.view.ListConstant;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.widget.YmProgressLoading;

final class PostListCallback extends ResponseCallbackImpl<PostModel>
{
  final TopicItemFragment fragment;

  PostListCallback(TopicItemFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onFailed(Throwable error, int code)
  {
    this.fragment.postRefreshList.onRefreshComplete();
    this.fragment.postListView.setEmptyView(this.fragment.emptyView);
    YmProgressLoading.close();
  }

  @Override
  public final void onSuccess(PostModel postModel)
  {
    if (this.fragment.activity.isFinishing())
      return;
    this.fragment.postRefreshList.onRefreshComplete();
    // Closing the loading indicator here, before the code check, removes it whatever the reply
    // code.
    YmProgressLoading.close();
    if (postModel.code == 0)
    {
      if ((postModel != null) && (postModel.data != null))
      {
        // Null data keeps the previous posts, which are still shown and counted when the mode is
        // chosen.
        this.fragment.posts.clear();
        this.fragment.posts.addAll(postModel.data);
      }
      if (this.fragment.postAdapter == null)
      {
        this.fragment.postAdapter = new SNSPostListAdapter(this.fragment.posts, this.fragment.activity, this.fragment);
        this.fragment.postListView.setAdapter(this.fragment.postAdapter);
      }
      this.fragment.postAdapter.notifyDataSetChanged();
      // A full last page means more items may follow, so allow pulling up.
      if ((this.fragment.posts.size() != 0) && (this.fragment.posts.size() % ListConstant.listLoadNum == 0))
      {
        // If listLoadNum is 10, 30 posts give BOTH, while 0 or 27 give PULL_FROM_START.
        this.fragment.postRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
        return;
      }
      this.fragment.postRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
      return;
    }
    this.fragment.postListView.setEmptyView(this.fragment.emptyView);
  }
}
