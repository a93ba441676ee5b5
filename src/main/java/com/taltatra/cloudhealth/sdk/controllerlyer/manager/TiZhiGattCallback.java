/*
 * Handles GATT events for BLETiZhiChengManager on the Bluetooth callback thread. Service discovery
 * stores the read and write characteristics and starts WriteNotifyTask, which sends the user info.
 * The scale's 0x83 0x00 acknowledgement sets isSendUserInfo and starts ResetNotifyTask, which
 * moves notifications to the read characteristic. Measurement frames starting with 0x02 are
 * decoded or reported as errors, and connection changes feed the manager's handler. Both tasks
 * require manager.context to be an Activity.
 */
package com.taltatra.cloudhealth.sdk.controllerlyer.manager;

import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import com.taltatra.cloudhealth.sdk.utils.ByteUtils;
import com.taltatra.cloudhealth.sdk.utils.Log;

class TiZhiGattCallback extends BluetoothGattCallback {

    final BLETiZhiChengManager manager;

    TiZhiGattCallback(BLETiZhiChengManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        switch (newState) {
            case BluetoothProfile.STATE_DISCONNECTED:
                //未连接状态
                manager.isConn = false;
                manager.disConn();
                manager.handler.sendEmptyMessage(2);
                break;
            case BluetoothProfile.STATE_CONNECTED:
                //连接状态第一次我就察看有哪些服务，然后在ServivesDiscovered方法返回
                gatt.discoverServices();
                break;
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        byte[] byteData = characteristic.getValue();
        if (byteData != null && byteData.length > 0) {
            StringBuilder sb = new StringBuilder(byteData.length);
            for (byte byteChar : byteData) sb.append(String.format("%02X ", byteChar));
            Log.d("byteData", sb.toString());

            // On acknowledgement: mark the user info as sent, tell the listener with code 5, and
            // switch notifications over on the UI thread.
            if (byteData.length >= 2 && byteData[0] == (byte) 0x83 && byteData[1] == 0x00) {
                //设置成功也需要给一个反馈
                manager.isSendUserInfo = true;
                manager.handler.sendEmptyMessage(5);//发送成功
                ((Activity) manager.context).runOnUiThread(new ResetNotifyTask(this));
            }

            // Until the acknowledgement arrives, every notification, whatever its content, resends
            // the user-info frame.
            if (!manager.isSendUserInfo) {
                manager.sendUserInfoToTizhiC();
            }
            Log.d("dataOne", byteData[0] + "==" + ByteUtils.byteToInt(byteData[0]));
            //发送个人信息后可以测量
            if (byteData[0] == (byte) 0x02 && byteData.length >= 13) {
                if (byteData[3] == 0) {
                    // Called directly, so onDataCallBack runs on this callback thread rather than
                    // through the handler.
                    manager.parseTizhi(byteData);
                } else {
                    manager.handler.sendEmptyMessage(4);
                }
                //设备状态
                Log.d("tizhistatus", "脂肪秤工作状态：" + ByteUtils.byteToInt(byteData[3]) + " 体重："
                        + ByteUtils.byteToInt(byteData[2], byteData[1]) +
                        "体脂：" + ByteUtils.byteToInt(byteData[5], byteData[4]) +
                        "水分：" + ByteUtils.byteToInt(byteData[7], byteData[6]) +
                        "肌肉：" + ByteUtils.byteToInt(byteData[9], byteData[8]) +
                        "代谢：" + ByteUtils.byteToInt(byteData[11], byteData[10]) +
                        "骨量：" + ByteUtils.byteToInt(byteData[12]));
            }
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {

            manager.serviceList = gatt.getServices();

            for (int i = 0; i < manager.serviceList.size(); i++) {

                BluetoothGattService serviceTemp = manager.serviceList.get(i);
                Log.d("Robin", "ServiceUUID:" + serviceTemp.getUuid());

                // UUIDs are compared as strings, ignoring case.
                if (serviceTemp.getUuid().toString().equalsIgnoreCase(BLETiZhiChengManager.UUID_SERVICE.toString())) {
                    manager.characterList = serviceTemp.getCharacteristics();

                    for (int j = 0; j < manager.characterList.size(); j++) {

                        int nAttrPerm = manager.characterList.get(j).getProperties();
                        BluetoothGattCharacteristic characterTemp = manager.characterList.get(j);

                        if (characterTemp.getUuid().toString()
                                .equalsIgnoreCase(BLETiZhiChengManager.UUID_RED.toString())) {

                            manager.redBluetoothGattCharacteristic = characterTemp;
                            Log.d("Robin", "          -------RED characteristicUUID:" + characterTemp.getUuid());
                            // Code 0 is reported as soon as the read characteristic is found,
                            // before isConn is set by the write-characteristic branch below.
                            manager.handler.sendEmptyMessage(0);
                        }

                        if (characterTemp.getUuid().toString()
                                .equalsIgnoreCase(BLETiZhiChengManager.UUID_WRITE.toString())) {

                            manager.writeBluetoothGattCharacteristic = characterTemp;

                            ((Activity) manager.context).runOnUiThread(new WriteNotifyTask(this));


                            Log.d("Robin", "          -------WRITE characteristicUUID:" + characterTemp.getUuid());
                            // isConn is set only when the write characteristic is present.
                            manager.isConn = true;
                        }
                    }
                }
            }
        }
    }
}
