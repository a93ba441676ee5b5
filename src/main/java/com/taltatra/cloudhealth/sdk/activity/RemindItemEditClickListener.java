/*
 * Opens the add-remind screen in edit mode for the tapped remind. It uses request code 500, the
 * same code as the add button, so the two results cannot be told apart by code.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;
import android.widget.AdapterView;

final class RemindItemEditClickListener implements AdapterView.OnItemClickListener {

    final RenhRemindMainActivity activity;

    RemindItemEditClickListener(RenhRemindMainActivity activity) {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RenhRemindAddActivity.launchForEditResult(activity, 500, activity.reminds.get(position));
    }
}
