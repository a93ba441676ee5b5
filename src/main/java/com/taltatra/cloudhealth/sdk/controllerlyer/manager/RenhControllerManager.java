/*
 * Holds one main-screen controller and one lifecycle callback in static fields, so any code can
 * set or read them without passing references around; each setter replaces the previous value, and
 * each getter returns null until its setter has run.
 */
package com.taltatra.cloudhealth.sdk.controllerlyer.manager;

import com.taltatra.cloudhealth.sdk.controllerlyer.RenhMainActivityController;
import com.taltatra.cloudhealth.sdk.controllerlyer.RenhMainViewLiefCycle;

/**
 * 保存主界面 Controller 与生命周期回调的管理类
 */
public class RenhControllerManager {
    private static RenhMainActivityController mMainActivityController;
    private static RenhMainViewLiefCycle mMainViewLiefCycle;

    public static RenhMainViewLiefCycle getMainViewLiefCycle() {
        return mMainViewLiefCycle;
    }

    public static RenhMainActivityController getmMainActivityController() {
        return mMainActivityController;
    }

    public static void setMainViewLiefCycle(RenhMainViewLiefCycle mainViewLiefCycle) {
        mMainViewLiefCycle = mainViewLiefCycle;
    }

    public static void setmMainActivityController(RenhMainActivityController mainActivityController) {
        mMainActivityController = mainActivityController;
    }


}
