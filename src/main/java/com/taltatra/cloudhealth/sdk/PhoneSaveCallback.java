/*
 * Opens the local database, starts a background health-data download reported to a
 * PhoneUpdateHandler, and copies the user controller's phone number into preferences, returning
 * true in every case.
 */
package com.taltatra.cloudhealth.sdk;

import com.taltatra.cloudhealth.sdk.api.RenhHealthUpdate;
import com.taltatra.cloudhealth.sdk.dao.RenhPreferencesManager;
import com.taltatra.cloudhealth.sdk.db.RenhDBManager;
import com.taltatra.cloudhealth.sdk.rhbase.datamodel.RHCallBackInterface;
import com.taltatra.cloudhealth.sdk.utils.LogUtil;

/**
 * 初始化回调,同步数据并保存手机号
 */
final class PhoneSaveCallback implements RHCallBackInterface {

    final RenhApplication app;

    PhoneSaveCallback(RenhApplication renhApplication) {
        super();
        app = renhApplication;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean CallBack(int type) {
        LogUtil.dd("---initMDB");
        // The result is not checked, unlike in InitCallback, so the download below starts even if
        // the database did not initialize.
        RenhDBManager.getInstance().initMDB(1);
        LogUtil.dd("--CallBack");
        new RenhHealthUpdate(app.context, false, false, 0, new PhoneUpdateHandler(this)).start();
        String savePhone = RenhActivityManager.getRHUserController().getUserPhone();
        RenhPreferencesManager.SaveUserPhone(savePhone);
        return true;
    }

}
