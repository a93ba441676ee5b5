package com.taltatra.cloudhealth.sdk.controllerlyer;

import com.taltatra.cloudhealth.sdk.parser.ParseRenhSleepData;
import com.taltatra.cloudhealth.sdk.parser.ParseRenhSportData;

/**
 * 手环 返回回调
 *
 */
public interface BLEShouHuanManagerCallBack {
    /** 返回连接状态 */
    void onConnState(int state);

    /** 返回扫描完成的字符串 */
    void onScanComplete(String complete);

    /** 正在扫描 */
    void onScanIng();

    /** 暂时没有扫描到数据 */
    void onScanNot();

    /** 返回运动数据回调 */
    void onRunDataCallBack(int state, ParseRenhSportData data);

    /** 返回睡眠数据回调 */
    void onSleepDataCallBack(int state, ParseRenhSleepData data);
}
