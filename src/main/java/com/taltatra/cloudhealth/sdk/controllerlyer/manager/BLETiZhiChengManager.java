/*
 * Manages one Bluetooth LE body-fat scale connection as a synchronized singleton. conn opens a
 * GATT client, and TiZhiGattCallback finds the UUID_SERVICE characteristics and enables
 * notifications. Through WriteNotifyTask it then sends the user's sex, age and height with
 * sendUserInfoToTizhiC. parseTizhi decodes measurement frames into scaled values for the
 * registered BLETiZhiChengManagerImp, while connection and status events go through TiZhiHandler
 * as message codes. isSendUserInfo records whether the scale has acknowledged the user data;
 * disConn resets it so each new connection sends the data again.
 */
package com.taltatra.cloudhealth.sdk.controllerlyer.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;

import com.taltatra.cloudhealth.sdk.RenhActivityManager;
import com.taltatra.cloudhealth.sdk.controllerlyer.BLETiZhiChengManagerCallBack;
import com.taltatra.cloudhealth.sdk.utils.ByteUtils;
import com.taltatra.cloudhealth.sdk.utils.Log;

import java.util.List;
import java.util.UUID;

public class BLETiZhiChengManager {

    public static final UUID UUID_SERVICE = UUID.fromString("0000ffcc-0000-1000-8000-00805f9b34fb");// 服务
    public static final UUID UUID_WRITE = UUID.fromString("0000ffc1-0000-1000-8000-00805f9b34fb");
    public static String CLIENT_CHARACTERISTIC_CONFIG = "00002902-0000-1000-8000-00805f9b34fb";
    public static final UUID UUID_RED = UUID.fromString("0000ffc3-0000-1000-8000-00805f9b34fb");
    private static BLETiZhiChengManager bleTiZhiChengManager;
    /**
     * Set by TiZhiGattCallback during service discovery and cleared by disConn.
     */
    BluetoothGattCharacteristic redBluetoothGattCharacteristic, writeBluetoothGattCharacteristic;
    /**
     * Snapshots from the most recent service discovery, used by the loop in TiZhiGattCallback.
     */
    List<BluetoothGattService> serviceList;
    List<BluetoothGattCharacteristic> characterList;
    /**
     * isSendUserInfo turns true only when the scale acknowledges the user-info frame; while it is
     * false, every incoming notification triggers another send.
     */
    boolean isConn, isSendUserInfo;
    BLETiZhiChengManagerCallBack.BLETiZhiChengManagerImp backImp;
    /**
     * Must be an Activity, because TiZhiGattCallback casts it to post tasks with runOnUiThread.
     */
    Context context;
    /**
     * Bound to the Looper of the thread that first calls getInstance, which therefore needs a
     * Looper.
     */
    Handler handler = new TiZhiHandler(this);
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothManager bluetoothManager;
    private int i;
    private BluetoothGatt gatt;
    private BluetoothGattCallback callback = new TiZhiGattCallback(this);
    private boolean isTizhi;

    private BLETiZhiChengManager(Context context) {
        this.context = context;
    }

    /**
     * Synchronized, so concurrent first calls still create one instance; the context from the
     * first call is kept for good.
     */
    public synchronized static BLETiZhiChengManager getInstance(Context context) {
        if (bleTiZhiChengManager == null) {
            bleTiZhiChengManager = new BLETiZhiChengManager(context);
        }
        return bleTiZhiChengManager;
    }

    /**
     * Keeps only the low eight bits, so 180 becomes the byte value -76, whose bit pattern is what
     * the device receives.
     */
    public static byte int2OneByte(int number) {
        int temp = number;
        byte b1 = new Integer(temp).byteValue();
        return b1;
    }

    //解析体脂数据
    final void parseTizhi(byte[] byteData) {
        StringBuffer buffer = new StringBuffer();
        //0体重
        int tiZhong = ByteUtils.byteToInt(byteData[2], byteData[1]);
        buffer.append("体重  " + tiZhong / 10f + "千克\n") ;
        //1脂肪
        int zhiFang = ByteUtils.byteToInt(byteData[5], byteData[4]);
        buffer.append("脂肪" + zhiFang / 10f + "\n");
        //2水分
        int shuiFen = ByteUtils.byteToInt(byteData[7], byteData[6]);
        buffer.append("水分 ：" + shuiFen / 10f + "\n");
        //3骨头
        int guTou = ByteUtils.byteToInt(byteData[12]);
        buffer.append("骨头：" + guTou / 10f + "\n");
        //4肌肉
        int jiRou = ByteUtils.byteToInt(byteData[9], byteData[8]);
        buffer.append("肌肉：" + jiRou / 10f + "\n");
        //5代谢
        int daiXie = ByteUtils.byteToInt(byteData[11], byteData[10]);
        buffer.append("卡路里：" + daiXie + "\n");

        Log.d("tizhi", buffer.toString());
        if (backImp != null)
            backImp.onDataCallBack(3, tiZhong / 10f, zhiFang / 10f, shuiFen / 10f, guTou / 10f, jiRou / 10f, daiXie);
    }

    final void sendUserInfoToTizhiC() {
        Log.d("userTiZhi", "RenhActivityManager.getRHUserController()  " + RenhActivityManager.getRHUserController());
        // Sex is encoded as 0 for "M" and 1 for any other value.
        int sex = RenhActivityManager.getRHUserController().getSex().equals("M") ? 0 : 1;
        int height = RenhActivityManager.getRHUserController().getHeight();
        // Height is raised to at least 80, so 75 is sent as 80. The birthday value, used as the
        // age byte, is raised to at least 6, so 3 becomes 6.
        height = height > 80 ? height : 80;
        int birthday = RenhActivityManager.getRHUserController().getBirthday();
        birthday = birthday > 6 ? birthday : 6;

        Log.d("userTiZhi", "sex :" + RenhActivityManager.getRHUserController().getSex() + " 写进体脂称里面的  " + birthday
                + " h :" + RenhActivityManager.getRHUserController().getHeight() + "写进体脂称的身高  " + height +
                " age: " + RenhActivityManager.getRHUserController().getBirthday());
        // The frame is a 0x83 0x01 header followed by one byte each for sex, age and height. The
        // scale's acknowledgement starts with 0x83 0x00 and is checked in TiZhiGattCallback.
        byte[] arrays = {(byte) 0x83, (byte) 0x01, int2OneByte(sex), int2OneByte(birthday), int2OneByte(height)};
        WriteValue(arrays);
    }


    /**
     * open chooses between the enable and disable values. A missing descriptor only skips the
     * device-side write; the local notification flag has already been changed by then.
     */
    final void setNotifyCharacteristic(BluetoothGattCharacteristic characteristic, boolean open) {
        if (characteristic != null) {
            // 设置gatt的通知

            if (!gatt.setCharacteristicNotification(characteristic, open)) {
                Log.e("------", "Seting proper notification status for characteristic failed!");
            }
            // 写入得到Notify值
            UUID uuid = UUID.fromString(CLIENT_CHARACTERISTIC_CONFIG);
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(uuid);
            if (descriptor != null) {
                descriptor.setValue(open?BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE:BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(descriptor);
            }
        }

    }

    //写发送数据
    public void WriteValue(byte[] data) {

        // Does nothing until service discovery has found the write characteristic, and again after
        // disConn clears it.
        if (writeBluetoothGattCharacteristic != null) {

            writeBluetoothGattCharacteristic.setValue(data);

            Log.d("write ", gatt.writeCharacteristic(writeBluetoothGattCharacteristic) + "  ");
        }
    }

    public void conn(String address) {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // enable() only starts switching the radio on and returns at once.
        if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        }
        final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        if (device != null) {
            // Closes any earlier client so only one GATT connection is held at a time.
            if (gatt != null) {
                gatt.close();
                gatt = null;
            }

            //自动连接传第二个参数true
            gatt = device.connectGatt(context, false, callback);

        }
    }

    public void disConn() {
        if (gatt != null) {

            // Reports code 2 through the handler before tearing down. It also clears the
            // characteristics and isSendUserInfo, so the next connection starts fresh and sends
            // the user info again.
            handler.sendEmptyMessage(2);
            redBluetoothGattCharacteristic = null;
            writeBluetoothGattCharacteristic = null;
            isSendUserInfo = false;
            Log.d("BleTiZhiCheng", "close");
            gatt.close();
            isConn = false;

            // Nulling gatt makes a repeated disConn, including the one from the disconnected
            // callback, a no-op.
            gatt = null;

        }
    }

    public boolean isConn() {
        return isConn;
    }


    //会调回来
    public void setManagerCallBack(BLETiZhiChengManagerCallBack.BLETiZhiChengManagerImp backImp) {
        // Holds a single listener; a later call replaces it.
        this.backImp = backImp;
    }


}
