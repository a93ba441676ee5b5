/*
 * Runs after SDK initialization: it opens the local database and, only when that succeeds, starts
 * a background health-data download reported to an InitUpdateHandler, then, depending on type,
 * clears cached health entries and requests the device list.
 */
package com.taltatra.cloudhealth.sdk;

import com.taltatra.cloudhealth.sdk.api.RenhHealthUpdate;
import com.taltatra.cloudhealth.sdk.api.RequestMyDevicesHttpData;
import com.taltatra.cloudhealth.sdk.dao.RenhPreferencesManager;
import com.taltatra.cloudhealth.sdk.db.RenhDBManager;
import com.taltatra.cloudhealth.sdk.rhbase.datamodel.RHCallBackInterface;
import com.taltatra.cloudhealth.sdk.utils.LogUtil;

/**
 * 初始化成功后的回调,用户更新数据
 */
final class InitCallback implements RHCallBackInterface {

    final RenhApplication app;

    InitCallback(RenhApplication renhApplication) {
        super();
        app = renhApplication;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean CallBack(int type) {
        LogUtil.dd("---initMDB");
        // When this is false nothing is downloaded or cleared, yet CallBack still returns true.
        boolean initMDB = RenhDBManager.getInstance().initMDB(1);
        LogUtil.dd("--CallBack");
        // 初始化成功,尝试拉取server端数据
        if (initMDB) {
            // 下载后台数据
            new RenhHealthUpdate(app.context,
                    false,
                    false,
                    0,
                    new InitUpdateHandler(this)).start();
            // Type 1 keeps the cached MAIN_HEALTH entries; 0 and any other value, e.g. 2, clear
            // both entries and start a device request.
            switch (type) {
            case 0:
                RenhPreferencesManager.removeData("MAIN_HEALTH");
                RenhPreferencesManager.removeData("MAIN_HEALTH_DAY");
                new RequestMyDevicesHttpData(app.context).start();
                break;
            case 1:
                break;
            default:
                RenhPreferencesManager.removeData("MAIN_HEALTH");
                RenhPreferencesManager.removeData("MAIN_HEALTH_DAY");
                new RequestMyDevicesHttpData(app.context).start();
                break;

            }
        }
        return true;
    }

}
