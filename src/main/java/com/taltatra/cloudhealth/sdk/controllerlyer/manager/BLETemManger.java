/*
 * Drives one Bluetooth LE thermometer connection as a process-wide singleton. scan finds a device
 * advertising UUID_SERVICE, conn opens a GATT client, and TemGattCallback stores the
 * characteristics once services are discovered. Device frames travel from the GATT callback to
 * TemHandler as messages. The handler then calls parseTiwen or parseDianLiang, which turn raw
 * bytes into values for the registered BLETemManagerImp. WriteValue needs both the write
 * characteristic and gatt, so getDianLiang does nothing before discovery or after disConn.
 */
package com.taltatra.cloudhealth.sdk.controllerlyer.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.os.Handler;

import com.taltatra.cloudhealth.sdk.controllerlyer.BLETemManagerCallBack;
import com.taltatra.cloudhealth.sdk.utils.ByteUtils;
import com.taltatra.cloudhealth.sdk.utils.Log;

import java.util.UUID;

public class BLETemManger {
    public static final UUID UUID_SERVICE = UUID.fromString("00001809-0000-1000-8000-00805f9b34fb");// 服务
    public static final UUID UUID_WRITE = UUID.fromString("00002a1e-0000-1000-8000-00805f9b34fb");
    /**
     * Descriptor that setNotifyCharacteristic writes to switch on notifications; it is kept as a
     * string and parsed into a UUID on each use.
     */
    public static String CLIENT_CHARACTERISTIC_CONFIG = "00002902-0000-1000-8000-00805f9b34fb";    //固定的
    public static final UUID UUID_RED = UUID.fromString("00002a1f-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_BACK_RED = UUID.fromString("00002a1d-0000-1000-8000-00805f9b34fb");
    private static BLETemManger bleTemManger;
    /**
     * Filled in by TemGattCallback.onServicesDiscovered; back_red_Characteristic is read after
     * every completed write to fetch the device's reply.
     */
    BluetoothGattCharacteristic redBluetoothGattCharacteristic, writeBluetoothGattCharacteristic, back_red_Characteristic;
    boolean isConn;
    BLETemManagerCallBack.BLETemManagerImp backImp;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothGattCallback callback = new TemGattCallback(this);
    /**
     * The handler is bound to the Looper of the thread that creates the singleton, so the first
     * getInstance call must come from a thread with a Looper, normally the main thread.
     */
    Handler handler = new TemHandler(this);
    private Context context;
    private BluetoothGatt gatt;

    private BLETemManger(Context context) {
        this.context = context;
    }

    /**
     * Lazy singleton without synchronization; only the first caller's context is kept and later
     * context arguments are ignored.
     */
    public static BLETemManger getInstance(Context context) {
        if (bleTemManger == null) {
            bleTemManger = new BLETemManger(context);
        }
        return bleTemManger;
    }

    //解析体温数据
    final void parseTiwen(byte[] bytes) {

        if (bytes != null) {

            // Callers pass at least four bytes, since TemGattCallback forwards only frames of
            // length 4 or more. Example: if bytes 2 and 3 combine to 3650, the listener receives
            // 36.5 along with type code 3.
            int temInt = ByteUtils.byteToInt(bytes[2], bytes[3]);

            if (backImp != null) backImp.onTiWenData(3, temInt / 100D);
        }
    }

    //设置可读才能接收推送过来的数据
    final void setNotifyCharacteristic(BluetoothGattCharacteristic characteristic) {
        // Enables notifications in two steps, first the local flag on gatt and then the descriptor
        // write to the device, and finally requests a read. gatt must already be set, which holds
        // when this is called from onServicesDiscovered.
        if (characteristic == null) {
            return;
        }
        // 设置gatt的通知
        gatt.setCharacteristicNotification(characteristic, true);
        // 写入得到Notify值
        UUID uuid = UUID.fromString(CLIENT_CHARACTERISTIC_CONFIG);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(uuid);

        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        gatt.writeDescriptor(descriptor);
        gatt.readCharacteristic(characteristic);
    }

    //写发送数据
    public void WriteValue(byte[] data) {
        if (writeBluetoothGattCharacteristic != null && gatt != null) {
            writeBluetoothGattCharacteristic.setValue(data);

            // Logs whether the write was queued; its completion then triggers a read of
            // back_red_Characteristic in TemGattCallback.
            Log.d("write", gatt.writeCharacteristic(writeBluetoothGattCharacteristic) + " ");
        }
    }


    public void conn(String address) {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A string that is not a valid Bluetooth address makes getRemoteDevice throw.
        final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        if (device != null) {
            //自动连接传第二个参数true
            gatt = device.connectGatt(context, false, callback);
        }
    }

    /**
     * Looks for a thermometer (a device that offers UUID_SERVICE) and reports the first one found
     * through onScanComplete.
     */
    public void scan() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Reuses the single scanCallback instance so disConn can stop this same scan.
        bluetoothAdapter.startLeScan(new UUID[]{UUID_SERVICE}, scanCallback);
    }

    private final BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            // Stops on the first hit, so each scan() call reports one address.
            bluetoothAdapter.stopLeScan(this);
            if (backImp != null) backImp.onScanComplete(device.getAddress());
        }
    };

    /**
     * Stops a scan still under way. close releases the client; after it gatt is null, so a later
     * STATE_DISCONNECTED callback calling this again is a no-op.
     */
    public void disConn() {
        if (bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(scanCallback);
        }
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            isConn = false;
            gatt=null;
        }
    }

    //获取电量
    public void getDianLiang() {
        // The reply is recognised in TemGattCallback.onCharacteristicRead by its leading 0x7f 0x02
        // bytes, the same two bytes this command starts with.
        byte[] arrays = {0x7f, 0x02, 126, 125, 127};
        WriteValue(arrays);
    }

    public boolean isConn() {
        return isConn;
    }

    public void parseDianLiang(byte[] values) {
        if (values != null) {
            // Only the third byte is used; type code 4 marks battery, as 3 marks temperature.
            int sign = ByteUtils.byteToInt(values[2]);
            if (backImp != null) backImp.onDianLiang(4, sign);
        }
    }

    //会调回来
    public void setManagerCallBack(BLETemManagerCallBack.BLETemManagerImp backImp) {
        // Only one listener is held and a later call replaces it; null silences all reports
        // because every dispatch checks for it.
        this.backImp = backImp;
    }
}
