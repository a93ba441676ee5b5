/*
 * Confirm action of a delete dialog in SNSRestoreFragment: it looks up the saved post at the
 * clicked row and asks the fragment to cancel saving it by id.
 */
package com.taltatra.rhhealth.SNS.fragment;

import com.taltatra.rhhealth.util.CustomDialog;

final class DeleteItemClickListener implements CustomDialog.PositiveOnClick{
	final SNSRestoreFragment restoreFragment;
    final int position;
    
DeleteItemClickListener(SNSRestoreFragment fragment, int position)
{
    super();
    restoreFragment = fragment;
    this.position = position;
}

public final void onPositiveClick()
{
    (new StringBuilder("topicModel.getId()=")).append(restoreFragment.collections.get(position - 1).getId());
    // Rows are one ahead of collections indices, so position 3 reads index 2.
    SNSRestoreFragment.cancelCollect(restoreFragment, restoreFragment.collections.get(position - 1).getId());
}
}
