/*
 * Applies one page of replies for themeId to the fragment's pull-to-refresh list. Page 0 replaces
 * the replies list and later pages append to it. Pulling up to load more is allowed only after a
 * full page. Each time, the list gets a new adapter and is scrolled to the row that fits the case.
 * On failure the refresh indicator stops and errorView becomes the empty view.
 */
package com.taltatra.rhhealth.SNS.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.taltatra.rhhealth.adapter.snsadapter.SNSThemeReplysListViewAdapter;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.model.sns.SNSReplyModel;
import com.taltatra.rhhealth.model.sns.reply.SNSReplyResult;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

import java.util.List;

final class ThemeReplysCallback extends ResponseCallbackImpl<SNSReplyResult>{
	final SNSThemeFragment themeFragment;
    /**
     * Zero-based page index; 0 means a fresh load rather than loading more.
     */
    final int pageNo;
    final int pageSize;
    
ThemeReplysCallback(SNSThemeFragment fragment, int pageIndex, int pageSize)
{
    super();
	themeFragment = fragment;
    pageNo = pageIndex;
    this.pageSize = pageSize;
}

public final void onFailed(Throwable e, int errorCode)
{
	themeFragment.refreshList.onRefreshComplete();
	themeFragment.refreshList.setEmptyView(themeFragment.errorView);
}

public final void onSuccess(SNSReplyResult replyResult)
{
    // The refresh indicator stops on every success path, even when the code is non-zero and
    // nothing else changes.
    themeFragment.refreshList.onRefreshComplete();
    if(replyResult.getCode() == 0){
        List<SNSReplyModel> topicReplys = replyResult.getData();
        if(topicReplys == null || topicReplys.size() == 0){
        	// An empty later page keeps the existing rows and only turns off loading more.
        	themeFragment.refreshList.setMode(Mode.PULL_FROM_START);
        	// No replies left: the old ones go and one -1 row stands for "no replies yet" (the list holds the post).
        	if(pageNo == 0){
        		themeFragment.replies.clear();
        		SNSReplyModel none = new SNSReplyModel();
        		none.setId(-1);
        		themeFragment.replies.add(none);
        		themeFragment.refreshList.setAdapter(new SNSThemeReplysListViewAdapter(themeFragment.activity, themeFragment.replies, themeFragment.themeId,themeFragment.handler));
        	}
        }else{
        	if(pageNo == 0){
        		themeFragment.replies.clear();
        	}
        	themeFragment.replies.addAll(topicReplys);
        	// A full page hints that more may follow: with pageSize 10, 10 rows give BOTH and 7
        	// rows give PULL_FROM_START.
        	if(topicReplys.size() == pageSize) {
        		themeFragment.refreshList.setMode(Mode.BOTH);
        	}else {
        		themeFragment.refreshList.setMode(Mode.PULL_FROM_START);
        	}
        	if(themeFragment.replies != null){
	            SNSThemeReplysListViewAdapter adapter = new SNSThemeReplysListViewAdapter(themeFragment.activity, themeFragment.replies, themeFragment.themeId,themeFragment.handler);
				themeFragment.refreshList.setAdapter(adapter);
	            adapter.notifyDataSetChanged();
        	}
			if(pageNo > 0) {
	            // Jumps to the first newly added row: page 2 with pageSize 10 selects row 20.
	            themeFragment.refreshList.getRefreshableView().setSelection(pageNo * pageSize);
	            (new StringBuilder("pageNo:")).append(pageNo);
			}
            // After a comment is posted refreshTag is -2, so page 0 scrolls to row pageSize (for
            // example 10); a refreshTag of 0 or more is used directly as the row.
            if(pageNo == 0 && topicReplys.size() > 0 &&  MyApplication.refreshTag==-2){
	            themeFragment.refreshList.getRefreshableView().setSelection((pageNo+1) * pageSize);
	            (new StringBuilder("pageNo1:")).append(pageNo);
            }else if(pageNo == 0 && topicReplys.size() > 0 &&  MyApplication.refreshTag>=0){
            	themeFragment.refreshList.getRefreshableView().setSelection(MyApplication.refreshTag);
            	(new StringBuilder("pageNo2:")).append(pageNo);
            }
        }
    }
    
}
}
