/*
 * Answers page-launch requests by toasting the requested type, for example "type==3" for type 3,
 * and returning false; it opens no page and ignores the extra data arguments.
 */
package com.taltatra.cloudhealth.sdk;

import android.content.Context;

import com.taltatra.cloudhealth.sdk.rhbase.datamodel.RHPageInterface;
import com.taltatra.cloudhealth.sdk.utils.RenhUIUtils;

/**
 * 跳转页面接口
 */
final class PageLauncher implements RHPageInterface {

    final RenhApplication app;

    PageLauncher(RenhApplication renhApplication) {
        super();
        app = renhApplication;
    }

    @Override
    public final boolean launchPage(Context context, int type, Object... datas) {

        RenhUIUtils.toast(context, "type==" + type);
        return false;
    }

}
