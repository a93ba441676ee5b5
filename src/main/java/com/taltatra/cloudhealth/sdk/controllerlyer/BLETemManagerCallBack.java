/*
 * Callback contract for a temperature device: connection state, scan progress, temperature
 * readings as doubles and battery readings as ints, with int state codes 0, 2, 3 and 4.
 */
package com.taltatra.cloudhealth.sdk.controllerlyer;

/**
 * 体温返回回调
 *
 */
public interface BLETemManagerCallBack {
    /** 连接到设备 */
    int STATE_CONNECTED = 0;
    /**
     * 接到连接设备 / 失败连接
     */
    int STATE_DISCONNECTED = 2;
    /**
     * 显示体温数据
     */
    int STATE_GET_TIWEN = 3;
    /**
     * 显示电量
     */
    int STATE_GET_DIANLIANG = 4;

    /**
     * 连接状态
     */
    void onConnState(int state);

    /**
     * 扫描完成
     */
    void onScanComplete(String complete);

    void onScanIng();

    void onScanNot();

    /**
     * 数据返回
     */
    void onTiWenData(int temId, double temData);

    void onDianLiang(int dianId, int dianData);

    /**
     * Gives every callback an empty body, so a listener can subclass it and override only the
     * events it handles; the rest are silently dropped.
     */
    class BLETemManagerImp implements BLETemManagerCallBack {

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
        public void onTiWenData(int temId, double temData) {
        }

        @Override
        public void onDianLiang(int dianId, int dianData) {
        }
    }
}
