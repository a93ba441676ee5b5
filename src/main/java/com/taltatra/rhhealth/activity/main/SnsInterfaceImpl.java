/*
 * Lets the SDK open a community topic screen. launch_SNS puts sid as a long under key id and
 * starts TopicItemActivity from the main activity, using the passed context only to name the
 * target component; it returns false in every call.
 */
package com.taltatra.rhhealth.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltatra.cloudhealth.sdk.rhbase.datamodel.RHSNSInterface;
import com.taltatra.rhhealth.SNS.activity.TopicItemActivity;

final class SnsInterfaceImpl implements RHSNSInterface {

    final RHMainActivity1 mainActivity;

    SnsInterfaceImpl(RHMainActivity1 mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final boolean launch_SNS(Context context, int sid) {
        Intent intent = new Intent();
        intent.setClass(context, TopicItemActivity.class);
        Bundle bundle = new Bundle();

        bundle.putLong("id", sid);
        intent.putExtras(bundle);
        mainActivity.startActivity(intent);
        return false;
    }

}
