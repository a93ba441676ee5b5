/*
 * Handles the patient-friends response requested in RHStartConsultingActivity.onCreate. It closes
 * the loading indicator in all cases.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import com.taltatra.rhhealth.model.theme.PatientFriendListResult;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.widget.YmProgressLoading;

final class PatientFriendsCallback extends ResponseCallbackImpl<PatientFriendListResult>{

    final RHStartConsultingActivity activity;

    PatientFriendsCallback(RHStartConsultingActivity activity){
        this.activity = activity;
    }
    @Override
    public void onFailed(Throwable e, int errorCode) {
        YmProgressLoading.close();
    }

    @Override
    public void onSuccess(PatientFriendListResult patientFriendListResult) {
        // The first patient becomes the default. With an empty list, patientId stays null, so
        // submitting is refused until a patient is chosen.
        if (patientFriendListResult.getResult().size() > 0) {
            activity.patientId = String.valueOf(patientFriendListResult.getResult().get(0).getId());
            activity.tv_name.setText(patientFriendListResult.getResult().get(0).getTitle());
        }
        YmProgressLoading.close();
    }
}
