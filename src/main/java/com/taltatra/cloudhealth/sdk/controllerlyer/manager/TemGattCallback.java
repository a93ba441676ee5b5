/*
 * Receives GATT events for BLETemManger on the Bluetooth callback thread and forwards what matters
 * to the manager's handler as messages. After connecting it discovers services, picks out three
 * characteristics and enables notifications. Each completed write triggers a read of the reply
 * characteristic. Notifications starting 0x7f 17 become temperature messages, and read results
 * starting 0x7f 0x02 become battery messages.
 */
package com.taltatra.cloudhealth.sdk.controllerlyer.manager;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Message;

import com.taltatra.cloudhealth.sdk.utils.Log;

class TemGattCallback extends BluetoothGattCallback {

    final BLETemManger manager;

    TemGattCallback(BLETemManger manager) {
        this.manager = manager;
    }

    @Override
    public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {

    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        byte[] byteData = characteristic.getValue();
        if (byteData == null) {
            return;
        }
        StringBuilder sb = new StringBuilder(byteData.length);
        for (byte byteChar : byteData) sb.append(String.format("%02X ", byteChar));
        // At least three bytes are required because parseDianLiang reads index 2; the array itself
        // is the payload of message code 4.
        if (byteData.length >= 3 && byteData[0] == (byte) 0x7f && byteData[1] == (byte) 0x02) {
            Message message = new Message();
            message.obj = byteData;
            message.what = 4;
            manager.handler.sendMessage(message);
        }//返回电量

        Log.d("temp", "read....." + sb.toString()+" UUID "+ characteristic.getUuid().toString());

    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        Log.d("temp", "write.....");
        // Every write is followed by a read of back_red_Characteristic, whose result arrives in
        // onCharacteristicRead; this happens whatever the write status was.
        gatt.readCharacteristic(manager.back_red_Characteristic);

    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        switch (newState) {
            case BluetoothProfile.STATE_DISCONNECTED:
                //未连接状态
                manager.isConn = false;
                // disConn closes the client and nulls gatt in the manager, then code 2 tells the
                // listener the link is gone.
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
        if (byteData != null) {
            StringBuilder sb = new StringBuilder(byteData.length);
            for (byte byteChar : byteData) sb.append(String.format("%02X ", byteChar));
            Log.d("byteData", sb.toString());

            //是体温推送数据
            if (byteData.length >= 4 && byteData[0] == (byte) 0x7f && byteData[1] == (byte) 17) {
                Message message = new Message();
                message.obj = byteData;
                message.what = 3;
                manager.handler.sendMessage(message);
            }

        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {

            BluetoothGattService btService = gatt.getService(BLETemManger.UUID_SERVICE);


            manager.redBluetoothGattCharacteristic = btService.getCharacteristic(BLETemManger.UUID_RED);

            // Notifications on the read characteristic are enabled before the write and reply
            // characteristics are stored.
            manager.setNotifyCharacteristic(manager.redBluetoothGattCharacteristic);

            manager.writeBluetoothGattCharacteristic = btService.getCharacteristic(BLETemManger.UUID_WRITE);
            manager.back_red_Characteristic = btService.getCharacteristic(BLETemManger.UUID_BACK_RED);
            // isConn becomes true and code 0 is reported only when discovery succeeds; a failed
            // status leaves the manager unconnected and reports nothing.
            manager.isConn = true;
            manager.handler.sendEmptyMessage(0);
        }
    }
}
