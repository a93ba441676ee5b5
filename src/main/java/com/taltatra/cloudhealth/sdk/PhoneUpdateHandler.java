/*
 * Completion handler for PhoneSaveCallback's download; it stores its owner, and hasFinish takes no
 * action on the result.
 */
package com.taltatra.cloudhealth.sdk;

import com.taltatra.cloudhealth.sdk.api.CommonHandler;

/**
 * 手机号保存时数据更新的回调
 */
final class PhoneUpdateHandler extends CommonHandler {

    final PhoneSaveCallback owner;

    PhoneUpdateHandler(PhoneSaveCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void hasFinish(boolean success) {
    }

}
