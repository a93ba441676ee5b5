/*
 * Handles community-module requests by toasting the type, e.g. "type==5" for type 5, and returning
 * true; no screen is opened.
 */
package com.taltatra.cloudhealth.sdk;

import android.content.Context;

import com.taltatra.cloudhealth.sdk.rhbase.datamodel.RHSNSInterface;
import com.taltatra.cloudhealth.sdk.utils.RenhUIUtils;

/**
 * 社区模块回调入口
 */
final class SnsLauncher implements RHSNSInterface {

    final RenhApplication app;

    SnsLauncher(RenhApplication renhApplication) {
        super();
        app = renhApplication;
    }

    @Override
    public final boolean launch_SNS(Context context, int type) {
        RenhUIUtils.toast(context, "type==" + type);
        return true;
    }

}
