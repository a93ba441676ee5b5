/*
 * Download listener for the Weibo SDK; its cancel callback does nothing, and it only holds the
 * utility reference.
 */
package com.bravero.ymsdk.utility.thirdparty.sinawb;

import com.sina.weibo.sdk.api.share.IWeiboDownloadListener;

final class SinaWBDownloadCallback implements IWeiboDownloadListener {
    private final SinaWBUtility utility;


    SinaWBDownloadCallback(SinaWBUtility utility) {
        this.utility = utility;
    }

    @Override
    public final void onCancel() {

    }
}
