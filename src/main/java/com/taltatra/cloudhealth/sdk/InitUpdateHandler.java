/*
 * Completion handler for the download started in InitCallback; it stores its owning callback, and
 * its hasFinish takes no action on the success flag.
 */
package com.taltatra.cloudhealth.sdk;

import com.taltatra.cloudhealth.sdk.api.CommonHandler;

/**
 * 初始化时数据同步的回调
 */
@SuppressWarnings("rawtypes")
final class InitUpdateHandler extends CommonHandler {

    final InitCallback owner;

    InitUpdateHandler(InitCallback owner) {
        super();
        this.owner = owner;
    }

    /**
     * 当前类数据下载完成后的回调方法
     * 
     * @see com.taltatra.cloudhealth.sdk.api.CommonHandler#hasFinish(boolean)
     */
    @Override
    public void hasFinish(boolean isSuccess) {

    }
}
