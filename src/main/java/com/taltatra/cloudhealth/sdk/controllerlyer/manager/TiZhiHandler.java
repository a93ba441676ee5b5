/*
 * Delivers the scale manager's events to the listener on the handler's Looper thread. Codes 0 and
 * 2 go to onConnState as connection states, and 4 goes to onError for a measurement with a nonzero
 * status byte. Code 5 goes to onClompleteSetUserInfo after the user info is acknowledged, and 3
 * parses the frame carried in msg.obj; other codes are ignored.
 */
package com.taltatra.cloudhealth.sdk.controllerlyer.manager;

import android.os.Handler;
import android.os.Message;

class TiZhiHandler extends Handler {
    final BLETiZhiChengManager manager;

    TiZhiHandler(BLETiZhiChengManager manager) {
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (manager.backImp != null) {
                    manager.backImp.onConnState(msg.what);
                }
                break;
            case 3://收到体脂数据
                manager.parseTizhi((byte[]) msg.obj);
                break;
            case 4:
                if (manager.backImp != null) {
                    manager.backImp.onError();
                }
                break;
            case 5://发送成功
                if (manager.backImp != null) {
                    manager.backImp.onClompleteSetUserInfo();
                }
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
