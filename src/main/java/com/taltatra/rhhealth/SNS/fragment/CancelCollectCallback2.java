/*
 * Handles the server's answer to removing a post from the saved list shown by SNSRestoreFragment.
 * On success it takes the post out of the fragment's collections, refreshes the adapter and shows
 * headerView as the empty view once nothing is left. A non-zero code shows footerView as the empty
 * view instead.
 */
package com.taltatra.rhhealth.SNS.fragment;

import com.taltatra.rhhealth.SNS.model.DelCommonModel;
import com.taltatra.rhhealth.SNS.model.PostItemModel;
import com.taltatra.rhhealth.SNS.view.UiUtils;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

import java.util.Iterator;

final  class CancelCollectCallback2 extends ResponseCallbackImpl<DelCommonModel> {
	final SNSRestoreFragment restoreFragment;
    /**
     * Id compared with PostItemModel.getId() to pick which saved entries to drop.
     */
    final long postId;
    
CancelCollectCallback2(SNSRestoreFragment fragment, long postId)
{
    super();
    restoreFragment = fragment;
    this.postId =  postId;
}

public final void onFailed(Throwable e, int errorCode)
{
}

public final void onSuccess(DelCommonModel delResponse)
{
    // A zero code with data false changes nothing, and a failure (onFailed) changes nothing
    // either.
    if(delResponse.code == 0){
        if(delResponse.data){
            UiUtils.showToast(restoreFragment.activity, "\u53D6\u6D88\u6536\u85CF\u6210\u529F\uFF01");
            Iterator<PostItemModel> iterator = restoreFragment.collections.iterator();
            // Removal goes through the iterator so the list can shrink during the walk; every
            // matching entry goes, not only the first.
            do{
                if(!iterator.hasNext())
                    break;
                if(iterator.next().getId() != postId)
                    continue;
                iterator.remove();
            } while(true);
            restoreFragment.adapter.notifyDataSetChanged();
            if(restoreFragment.collections.size() == 0)
                restoreFragment.listView.setEmptyView(restoreFragment.headerView);
        }
    }else{
        restoreFragment.listView.setEmptyView(restoreFragment.footerView);
    }
    
}
}
