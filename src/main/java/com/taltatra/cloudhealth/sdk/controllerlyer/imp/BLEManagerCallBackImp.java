/*
 * Gives the wristband callback interface an empty body for each of its six methods, so a listener
 * can subclass this and override only the connection, scan, sport-data or sleep-data events it
 * uses; the rest do nothing.
 */
package com.taltatra.cloudhealth.sdk.controllerlyer.imp;

import com.taltatra.cloudhealth.sdk.controllerlyer.BLEShouHuanManagerCallBack;
import com.taltatra.cloudhealth.sdk.parser.ParseRenhSleepData;
import com.taltatra.cloudhealth.sdk.parser.ParseRenhSportData;

public class BLEManagerCallBackImp implements BLEShouHuanManagerCallBack {
    @Override
    public void onConnState(int state) {
    }

    @Override
    public void onScanComplete(String complete) {
    }

    @Override
    public void onScanIng() {
    }

    @Override
    public void onScanNot() {
    }

    @Override
    public void onRunDataCallBack(int type, ParseRenhSportData data) {
    }

    @Override
    public void onSleepDataCallBack(int type, ParseRenhSleepData data) {
    }
}
