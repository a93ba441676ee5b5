package com.taltatra.cloudhealth.sdk.controllerlyer;

import android.app.Activity;

/**
 * 主页控制器， 体现在Activity 界面如何交互如何设置
 *
 */
public interface RenhMainActivityController {

    /**
     * 主界面控制器创立方法
     */
    public boolean creat(Activity activity);

    /**
     * 主界面下面的tab点击滑动方法
     */
    boolean CursorTranslation(int position, RenhMainViewLiefCycle l);
}
