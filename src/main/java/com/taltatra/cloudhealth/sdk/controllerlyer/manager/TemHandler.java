/*
 * Runs the manager's parsers and listener calls on the handler's Looper thread. Codes 0
 * (connected) and 2 (disconnected) go to onConnState unchanged, 3 carries a temperature frame and
 * 4 a battery frame; other codes are ignored.
 */
package com.taltatra.cloudhealth.sdk.controllerlyer.manager;

import android.os.Handler;
import android.os.Message;

class TemHandler extends Handler {
    final BLETemManger manager;

    TemHandler(BLETemManger manager) {
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (manager.backImp != null) {
                    manager.backImp.onConnState(msg.what);//0 连接成功
                }
                break;
            case 3://收到体温推送数据
                manager.parseTiwen((byte[]) msg.obj);
                break;
            case 4://收到临时返回电量
                manager.parseDianLiang((byte[]) msg.obj);
                break;
            case 2://断开链接
                //像后发送链接失败的数字
                if (manager.backImp != null) {
                    manager.backImp.onConnState(msg.what);
                }
                break;
        }


    }
}
