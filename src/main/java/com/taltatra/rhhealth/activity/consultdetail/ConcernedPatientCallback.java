/*
 * Fills the concerned-patient list from a server response. Each patient becomes a map with name,
 * id, isSelected and sex keys, appended to the activity's friends list before the adapter is
 * refreshed. The loading indicator is closed on both success and failure.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import com.taltatra.rhhealth.model.theme.PatientFriendBean;
import com.taltatra.rhhealth.model.theme.PatientFriendListResult;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.widget.YmProgressLoading;

import java.util.HashMap;
import java.util.Map;

final class ConcernedPatientCallback extends ResponseCallbackImpl<PatientFriendListResult> {

    final RHPersonConcernedListActivity concernedActivity;

    ConcernedPatientCallback(RHPersonConcernedListActivity activity) {
        this.concernedActivity = activity;
    }

    @Override
    public void onFailed(Throwable e, int errorCode) {
        YmProgressLoading.close();
    }

    @Override
    public void onSuccess(PatientFriendListResult patientList) {
        int i = 0;
        for (PatientFriendBean patientFriendBean : patientList.getResult()) {
            Map<String, Object> item = new HashMap<String, Object>();
            item.put("name", patientFriendBean.getTitle());
            item.put("id", patientFriendBean.getId());
            // A title equal to relationName is flagged and its index stored. If several titles
            // match, each is flagged and selectedPosition keeps the last one; for example, titles
            // A, B, A with relationName A give position 2.
            if (patientFriendBean.getTitle().equals(concernedActivity.relationName)) {
                item.put("isSelected", true);
                concernedActivity.selectedPosition = i;
            } else {
                item.put("isSelected", false);
            }
            item.put("sex", patientFriendBean.getGender());
            concernedActivity.friends.add(item);
            i++;
        }

        concernedActivity.adapter.notifyDataSetChanged();
        YmProgressLoading.close();
    }
}
