/*
 * Drives a wristband over Bluetooth LE through one GATT characteristic. It connects to the band,
 * then binds and verifies it with a password taken from the user's phone number. It reads current
 * and day-by-day historical step and sleep figures, stores the history in the local health
 * database, and reports progress by broadcast or through a BandIngListener. Each command is a byte
 * array starting and ending with 0x7F, written by WriteValue; each completed write triggers a read
 * of the same characteristic, and onCharacteristicRead dispatches the reply by its header bytes,
 * often sending the next command itself. GATT callbacks and the Timer thread hand results to the
 * Handler by message code, and the Handler steps the multi-request syncs forward, while the shared
 * timeCount counter drives both connection and data timeouts.
 */
package com.taltatra.cloudhealth.sdk.controllerlyer.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.taltatra.cloudhealth.sdk.RenhActivityManager;
import com.taltatra.cloudhealth.sdk.api.CommonHandler;
import com.taltatra.cloudhealth.sdk.api.RenhHealthCommit;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanHealth;
import com.taltatra.cloudhealth.sdk.dao.db.DbHealthDao;
import com.taltatra.cloudhealth.sdk.parser.ParseRenhSleepData;
import com.taltatra.cloudhealth.sdk.parser.ParseRenhSportData;
import com.taltatra.cloudhealth.sdk.utils.ByteUtils;
import com.taltatra.cloudhealth.sdk.utils.Log;
import com.taltatra.cloudhealth.sdk.utils.LogUtil;
import com.taltatra.cloudhealth.sdk.utils.ToastUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class BLEShouHuanManager {

    private static final String TAG = BLEShouHuanManager.class.getSimpleName();
    private static final int GET_DATA_TIME_OUT = 30;
    private static final int CONN_TIME_OUT = 15;

    /**
     * Single shared instance created lazily by getInstance; all connection state below lives in
     * it.
     */
    private static BLEShouHuanManager bleShouHuanManager;
    Context mContext;
    /**
     * sportDays and sleepDays hold the number of stored days the band reported; sportDaysCount and
     * sleepDaysCount are the index of the day currently being requested, walked from 0 up to the
     * total minus one.
     */
    int sportDays, sportDaysCount, sleepDays, sleepDaysCount;
    /**
     * Seconds counted by the timer task. Values 0 to 15 are the connection-timeout window and 16
     * to 30 the data-timeout window, so code that sets it to 16 both skips the connection check
     * and restarts the 14-second data window.
     */
    int timeCount = 0;
    /**
     * True while a connect, bind or sync flow is running; connBLEDevice does nothing while it is
     * set, and cancleTimer, disConn and the finish paths clear it.
     */
    boolean isWorkIng;
    /**
     * Becomes true only after services are discovered and the characteristic is captured, and
     * false on disconnect; bandIngDevice uses it to choose between binding directly and connecting
     * first.
     */
    boolean isConn;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothDevice mBluetoothDevice;
    private BluetoothGatt mGatt;
    private Timer timer;
    private TimerTask timerTask;
    //绑定服务的操作监听
    BandIngListener bandIngListener;
    /**
     * When a listener is set, connection results, connection timeout and bind verification results
     * go to it instead of the broadcasts; without one, the same events are sent as broadcasts and
     * handler messages.
     */
    public interface BandIngListener {

        /**
         *
         * @param stateCode  0 连接失败   2 连接成功   3 连接超时
         */
        void onConnState(int stateCode);

        void onBandIngSuccess();

        void onBandIngErro(String err);

    }

    //手环服务 通道
    final static UUID UUID_SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");//service_uuid
    final static UUID UUID_WRITE   = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");//characteristic_write_uuid
    private static final UUID UUID_RED          = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");//characteristic_read_uuid
    /**
     * The same characteristic is used for both writes and reads, since replies are fetched by
     * reading it back after each write.
     */
    BluetoothGattCharacteristic mWGattCharacteristic;//读写通道 一样
    public static final int TONBU_SUCC = 100;
    public static final String CONN_ACTION = "com.taltatra.cloudhealth.sdk.connstate";//连接状态 的广播消息
    public static final String CONN_TIME_OUT_ACTION = "com.taltatra.cloudhealth.sdk.conn_time_out_action";//连接超时的广播消息
    public static final String GET_DATA_TIME_OUT_ACTION = "com.taltatra.cloudhealth.sdk.get_data_time_out_action";//获取数据超时的广播消息
    public static final String START_CONN_ACTION = "com.taltatra.cloudhealth.sdk.start_conn_action";//开始连接广播消息
    public static final String SLEEP_ACTION = "com.taltatra.cloudhealth.sdk.action.sleep";
    public static final String STEP_ACTION = "com.taltatra.cloudhealth.sdk.action.step";
    public static final String ERROR_ACTION = "com.taltatra.cloudhealth.sdk.error";
    public static final String HISTORY_TONGBU = "com.taltatra.cloudhealth.sdk.history";

    public static final int BANDING_STATE = 101;



    public static final String BANDING_ACTION = "com.taltatra.cloudhealth.sdk.band_action";

    //验证绑定 的广播消息
    public static final String YANZHENG_ACTION = "com.taltatra.cloudhealth.sdk.yanzheng_action";
    //绑定成功 的状态
    public static final int YANZHNEG_BANGDING_SUCC = 102;
    // 绑定失败 的状态
    public static final int YANZHENG_BANGDING_ERR = 103;
    public static final int YANZHENG_RUN = 104;



    /**
     * 连接状态
     */
    private BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

        // On STATE_CONNECTED only service discovery is started; connection success is reported
        // later from onServicesDiscovered, once the characteristic exists. A disconnect posts
        // message 0, which notifies the listener or broadcasts, stops the timer and closes the
        // GATT.
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            switch (newState) {

                case BluetoothProfile.STATE_CONNECTING:
                    Log.d("Chris", "STATE_CONNECTING");
                    break;
                case BluetoothProfile.STATE_CONNECTED:
                    gatt.discoverServices();
                    break;
                case BluetoothProfile.STATE_DISCONNECTED:
                    handler.sendMessage(Message.obtain(handler, 0));
                    Log.d("connState", "连接断开 ");
                    timeCount =0;
                    isConn = false;
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            if (gatt != null) {
                BluetoothGattService mService = gatt.getService(UUID_SERVICE);
                mWGattCharacteristic = mService.getCharacteristic(UUID_WRITE);
                handler.sendMessage(Message.obtain(handler, 2));
                Log.d("connState", "连接成功");
                isConn = true;

            }
        }

        // Each completed write is followed by a read of the shared characteristic; that read is
        // how every reply reaches onCharacteristicRead.
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            //写入后进行读取
            gatt.readCharacteristic(mWGattCharacteristic);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // The raw value passes through ByteUtils.zhuanYi before any header check; the hex
            // string built next is only for the log line at the end.
            byte[] txValue = ByteUtils.zhuanYi(characteristic.getValue());
            StringBuilder stringBuilder = new StringBuilder(txValue.length);
            for (byte byteChar : txValue)
                stringBuilder.append(String.format("%02X ", byteChar));
            String result = "";
            if (txValue != null && txValue.length > 0) {

                // The reply is tested against every pattern with separate ifs, but their header
                // bytes all differ, so a reply matches at most one. A current-data reply needs at
                // least 14 bytes because handleCurrentSportsAndSleep reads up to index 13.
                if (txValue.length >= 14 && txValue[0] == 0x7f && txValue[1] == 0x77) {
                    //解析当前运动数据与睡眠数据
                    timeCount = 16;
                    handleCurrentSportsAndSleep(txValue);
                }

                //解析历史运动数据
                if (txValue.length >= 4 && txValue[0] == 0x7f && txValue[1] == 0x69 && txValue[2] == 0x02) {
                    // Byte 3 of the distribution reply is the number of stored sport days; the
                    // request index restarts at 0 for this sync.
                    sportDays = ByteUtils.byteToInt(txValue[3]);
                    sportDaysCount = 0;
                    try {
                        new Thread();
                        // Pauses the callback thread 200 ms before sending the next request.
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    result = "统计的运动数据为 " + sportDays;
                    if (sportDays == 0) {
                        //查询睡眠的 数据分布
                        selectSleepDays();
                    } else {
                        // Requests day index 0 first; handler case 7 then requests each following
                        // index until sportDaysCount reaches sportDays minus one, and then moves
                        // on to the sleep distribution.
                        getSameDayData(sportDaysCount);
                    }
                }
                //解析历史运动数据 详细数据
                if (txValue.length >= 13 && txValue[0] == 0x7f && txValue[1] == 0x69 && txValue[2] == 0x03) {
                    handleSportData(txValue);

                }
                //解析历史睡眠数据
                if (txValue.length >= 4 && txValue[0] == 0x7f && txValue[1] == 0x6a && txValue[2] == 0x02) {
                    // Same sequence as the sport distribution. A count of 0 ends the sync at once
                    // through TONBU_SUCC; otherwise day 0 is requested and handler case 69 walks
                    // the remaining indexes.
                    sleepDays = ByteUtils.byteToInt(txValue[3]);
                    sleepDaysCount = 0;
                    result = "统计的睡眠的数据为 " + sleepDays;
                    try {
                        new Thread();
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (sleepDays == 0) {
                        handler.sendEmptyMessage(TONBU_SUCC);
                    } else {
                        getSameDaySleeps(sleepDaysCount);
                    }
                }
                //解析历史睡眠数据  详细
                if (txValue.length >= 13 && txValue[0] == 0x7f && txValue[1] == 0x6a && txValue[2] == 0x03) {
                    handleSleepData(txValue);

                }


                //绑定成功后 开始验证绑定
                if (txValue.length >= 4 && txValue[0] == 0x7f && txValue[1] == 0x60 && txValue[2] == 0x01 && txValue[3] == 0x00) {
                    // A bind reply of 7F 60 01 00 starts verification one second later;
                    // yanzhengRunnable then resends the verification command once a second until
                    // it succeeds or gives up.
                    handler.postDelayed(yanzhengRunnable,1000);
                }
                //删除数据的回复 下发用户信息
                if (txValue.length >= 2 && txValue[0] == 0x7f && txValue[1] == 0x78) {
                    result = "删除数据返回结果";
                    // A reply to the delete-all command triggers the user-info command. With a
                    // listener the order is bind, verify, then delete all data, then send user
                    // info.
                    setUserInfo();
                }

                //验证绑定的回复
                if (txValue.length >= 4 && txValue[0] == 0x7f && txValue[1] == 0x60 && txValue[2] == 0x02) {
                    if (txValue[3] == 0x00) {

                        // With a listener, success clears isWorkIng, wipes the band's data, which
                        // leads on to setUserInfo, and stops the verification retries. Without
                        // one, only message 102 is posted, which turns into a YANZHENG_ACTION
                        // broadcast.
                        if (bandIngListener != null) {
                            isWorkIng =false;
                            bandIngListener.onBandIngSuccess();
                            deleAllData();
                            handler.removeCallbacks(yanzhengRunnable);
                        }else{
                            handler.sendEmptyMessage(YANZHNEG_BANGDING_SUCC);
                        }
                        LogUtil.d(TAG, "验证绑定成功....");
                    } else {
                        // With a listener a failed verification reports nothing here; the retry
                        // runnable keeps sending until its sixth run reports a timeout through
                        // onBandIngErro.
                        if(bandIngListener == null){
                            handler.sendEmptyMessage(YANZHENG_BANGDING_ERR);
                        }
                        LogUtil.d(TAG, "验证绑定失败....");
                    }

                }

            }

            Log.d("BLEShouHuanManager", stringBuilder.toString() + "\n" + result + "\n" + "--------------------------------");
        }

    };

    /**
     * 解析运动数据
     *
     * @param txValue
     */
    final ParseRenhSportData handleSportData(byte[] txValue) {

        // Reads a history detail reply of at least 13 bytes: byte 3 is the day index, bytes 4 to 6
        // are year, month and day, and the byte pairs 7-8, 9-10 and 11-12 are steps, distance and
        // calories. The result goes to the Handler as message 7 so database work and the next
        // request happen on the handler's thread.
        ParseRenhSportData data = new ParseRenhSportData();
        data.setSameDay(ByteUtils.byteToInt(txValue[3]));
        data.setYear(ByteUtils.byteToInt(txValue[4]));
        data.setMonth(ByteUtils.byteToInt(txValue[5]));
        data.setDay(ByteUtils.byteToInt(txValue[6]));
        data.setAllSteps(ByteUtils.byteToInt(txValue[7], txValue[8]));
        data.setDistance(ByteUtils.byteToInt(txValue[9], txValue[10]));
        data.setCaluli(ByteUtils.byteToInt(txValue[11], txValue[12]));
        Log.d(TAG, data.getDay() + "日的运动数据 " + data.toString());
        Message message = new Message();
        message.what = 7;
        message.obj = data;
        handler.sendMessage(message);
        return data;
    }

    /**
     * 解析睡眠数据
     *
     * @param txValue
     */
    final void handleSleepData(byte[] txValue) {
        // Same layout as the sport detail reply, except that bytes 7 and 8 are skipped and the
        // pairs 9-10 and 11-12 are shallow and deep sleep. It is posted as message 69.
        ParseRenhSleepData data = new ParseRenhSleepData();
        data.setSameDay(ByteUtils.byteToInt(txValue[3]));
        data.setYear(ByteUtils.byteToInt(txValue[4]));
        data.setMonth(ByteUtils.byteToInt(txValue[5]));
        data.setDay(ByteUtils.byteToInt(txValue[6]));
        data.setShallowSleep(ByteUtils.byteToInt(txValue[9], txValue[10]));
        data.setDeepSleep(ByteUtils.byteToInt(txValue[11], txValue[12]));
        Message message = new Message();
        message.what = 69;
        message.obj = data;
        handler.sendMessage(message);
        Log.d(TAG, data.getDay() + "日的睡眠数据 " + data.toString());
    }

    /**
     *  解析当前运动数据与睡眠数据
     * @param txValue
     */
    final void  handleCurrentSportsAndSleep(byte[] txValue){
        // Bytes 2-7 hold steps, distance and calories as pairs, and bytes 10-13 hold shallow and
        // deep sleep; bytes 8 and 9 are not read. Messages 72 and 68 are queued before the
        // database check, so the current figures are broadcast whether or not a history sync
        // follows.
        ParseRenhSportData data = new ParseRenhSportData();
        data.setAllSteps(ByteUtils.byteToInt(txValue[2], txValue[3]));
        data.setDistance(ByteUtils.byteToInt(txValue[4], txValue[5]));
        data.setCaluli(ByteUtils.byteToInt(txValue[6], txValue[7]));
        ParseRenhSleepData data2 = new ParseRenhSleepData();
        data2.setShallowSleep(ByteUtils.byteToInt(txValue[10], txValue[11]));
        data2.setDeepSleep(ByteUtils.byteToInt(txValue[12], txValue[13]));
        LogUtil.d(TAG, "当前的运动数据 " + data.toString() +"  当前睡眠数据  "+data2.toString());
        handler.sendMessage(Message.obtain(handler,72,data));
        handler.sendMessage(Message.obtain(handler,68,data2));

        // A history sync starts only if the database reports sport or sleep days needing an
        // update; otherwise TONBU_SUCC ends the flow, stopping the timer and broadcasting
        // HISTORY_TONGBU.
        int sportDayCount = DbHealthDao.getInstance().getSportNeedUpdateDays();
        int sleepDayCount = DbHealthDao.getInstance().getSleepNeedUpdateDays();

        if(sportDayCount > 0  || sleepDayCount > 0){
            selectRunDays();
        }else{
            handler.sendEmptyMessage(TONBU_SUCC);
        }
    }

    /**
     * 删除所有数据
     *
     */
    final void deleAllData() {
        //删除所有数据
        byte bytes[] = {(byte) 0x7F, (byte) 0x78, (byte) 0x09, (byte) 0x7F};
        // The fourth byte is the same checksum used by the other commands: 0x7F + 0x78 = 247, and
        // 256 - 247 = 9.
        boolean state = WriteValue(bytes);
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            buffer.append(String.format("%02X ", bytes[i]));
        }
        LogUtil.d(TAG, "删除所有数据" + buffer.toString() + "发送状态" + state);
    }

    /**
     * 删除睡眠历史 数据
     */
    final void deleSleepHistory() {
        //删除睡眠数据
        byte bytes[] = {(byte) 0x7F, 0x6A, 0x01, 0x16, 0x7F};
        // Checksum byte 0x16 follows the same rule: 0x7F + 0x6A + 0x01 = 234, and 256 - 234 = 22.
        boolean state = WriteValue(bytes);
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            buffer.append(String.format("%02X ", bytes[i]));
        }
        LogUtil.d(TAG, "删除睡眠统计数据 " + buffer.toString() + "发送状态" + state);
    }

    /**
     * 删除运动数据
     */
    private void deleSportHistory() {
        //删除运动数据
        byte bytes[] = {(byte) 0x7F, 0x69, 0x01, 0x17, 0x7F};
        // Checksum byte 0x17: 0x7F + 0x69 + 0x01 = 233, and 256 - 233 = 23.
        boolean state = WriteValue(bytes);
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            buffer.append(String.format("%02X ", bytes[i]));
        }
        LogUtil.d(TAG, "删除运动历史数据 " + buffer.toString() + "发送状态" + state);
    }

    /**
     * Created with the no-argument constructor, so messages run on the looper of the thread that
     * first builds the singleton. GATT callbacks and the timer thread post here by code: 69 and 7
     * are history records, 100 is sync done, 2 and 0 are connect and disconnect, 15 and 30 are the
     * two timeouts, 68 and 72 are current data, and 102 and 103 are verification results.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //历史睡眠数据
                case 69:
                    // Stores one sleep day, then either finishes with the HISTORY_TONGBU
                    // broadcast, which also deletes the band's history, or requests the next
                    // index. Example: with sleepDays 3, indexes 0, 1 and 2 are requested, and the
                    // sync finishes when the record for index 2 is handled.
                    timeCount =16;
                    insertSleepDB((ParseRenhSleepData) msg.obj);
                    if (sleepDaysCount == sleepDays -1) {
                        sendBoradCast(0, HISTORY_TONGBU);
                        cancleTimer();
                    } else {
                        getSameDaySleeps(++sleepDaysCount);
                    }
                    break;
                //历史运动数据
                case 7:
                    Log.d("sportDays", sportDaysCount + "");
                    // Each sport record resets the data-timeout window. After the last index the
                    // sleep distribution is requested, so the sport and sleep syncs always run in
                    // that order.
                    timeCount = 16;
                    insertSportDB((ParseRenhSportData) msg.obj);
                    if (sportDaysCount == sportDays -1) {
                        //运动数据获取完毕 查询睡眠的分布
                        selectSleepDays();
                    } else {
                        getSameDayData(++sportDaysCount);
                    }
                    break;
                case TONBU_SUCC:
                    isWorkIng =false;
                    cancleTimer();
                    sendBoradCast(0, HISTORY_TONGBU);
                    break;

                //连接成功
                case 2:
                    LogUtil.d(TAG, "连接成功");
                    if(bandIngListener != null){
                        bandIngListener.onConnState(2);
                    }else{
                        // Without a listener a data fetch is expected next, so the counter jumps
                        // into the data-timeout window; with a listener the counter is left
                        // unchanged.
                        timeCount = 16;//更改当前计数 进入获取数据超时的计时
                        sendBoradCast(2, CONN_ACTION);
                    }

                    break;
                //连接断开
                case 0:
                    LogUtil.d(TAG, "连接失败");
                    if(bandIngListener != null){
                        bandIngListener.onConnState(0);
                    }else{
                        sendBoradCast(0, CONN_ACTION);
                    }

                    // After notifying, the timer is stopped and the GATT is closed, so a later
                    // connBLEDevice starts from a clean state.
                    cancleTimer();
                    disConn();
                    break;
                case CONN_TIME_OUT:
                    //连接超时
                    if(bandIngListener != null){
                        bandIngListener.onConnState(3);
                    }else{
                        sendBoradCast(15, CONN_TIME_OUT_ACTION);
                    }
                    cancleTimer();
                    break;
                case 255:
                    sendBoradCast(255, ERROR_ACTION);
                    break;
                case GET_DATA_TIME_OUT:
                    //获取数据超时
                    disConn();
                    isWorkIng =false;
                    cancleTimer();
                    sendBoradCast(30, GET_DATA_TIME_OUT_ACTION);
                    break;

                case 68:
                    //获取睡眠 数据的回复
                    timeCount = 16;
                    sendBoradCast(68, SLEEP_ACTION, msg.obj);
                    break;
                case 72:
                    //获取运动 数据的回复
                    timeCount = 16;
                    sendBoradCast(72, STEP_ACTION, msg.obj);
                    break;

                    //验证快速 绑定成功
                case YANZHNEG_BANGDING_SUCC:
                    sendBoradCast(102, YANZHENG_ACTION);
                    break;
                    //验证快速绑定失败
                case YANZHENG_BANGDING_ERR:
                    cancleTimer();
                    sendBoradCast(103,YANZHENG_ACTION);
                    break;
            }

        }
    };

    /**
     * The context from the first call is kept for the life of the instance; contexts passed in
     * later calls are ignored.
     */
    public static synchronized BLEShouHuanManager getInstance(Context context) {
        if (bleShouHuanManager == null) {
            bleShouHuanManager = new BLEShouHuanManager(context);
        }
        return bleShouHuanManager;
    }

    private BLEShouHuanManager(Context context) {
        this.mContext = context;
    }

    /**
     * 检查是否支持蓝牙
     *
     * @return
     */
    public boolean isSupportBLE() {
        return mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * 连接BLE设备
     *
     * @param address
     */
    public void connBLEDevice(String address) {

        // Ignored while another flow is running. Any previous GATT is closed before connecting
        // again, and connectGatt is called with autoConnect false, so it makes a single direct
        // attempt.
        if(!isWorkIng){
            if(bandIngListener == null){
                sendBoradCast(0, START_CONN_ACTION);
            }

            isWorkIng = true;
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // 判断蓝牙是否开启
            if (!mBluetoothAdapter.isEnabled()) {
                mBluetoothAdapter.enable();
            }
            if (mGatt != null) {
                mGatt.close();
                mGatt = null;
            }
            // getRemoteDevice rejects a malformed address with an IllegalArgumentException.
            mBluetoothDevice = mBluetoothAdapter.getRemoteDevice(address);
            mGatt = mBluetoothDevice.connectGatt(mContext, false, mGattCallback);
        }
    }

    /**
     * Resets all counters and flags, stops verification retries and the timer, and closes the
     * GATT, so it can be called from any state, including when nothing is connected.
     */
    public void disConn() {
        timeCount=0;
        sportDays = 0;
        sleepDays = 0;
        yanzhengCount = 0;
        isWorkIng =false;
        handler.removeCallbacks(yanzhengRunnable);
        cancleTimer();

        if (mGatt != null) {
            mGatt.disconnect();
            mGatt.close();
            mGatt = null;
        }
        isConn = false;
    }


    /**
     * 写入数据
     *
     * @param value
     */
    public boolean WriteValue(byte[] value) {
        // Returns false without side effects before services are discovered. If the stack refuses
        // the write, the whole connection is torn down through disConn.
        boolean state = false;
        if (mWGattCharacteristic != null && mGatt != null) {
            mWGattCharacteristic.setValue(value);
            state = mGatt.writeCharacteristic(mWGattCharacteristic);
            if (!state) {
                disConn();
            }
        }
        return state;
    }

    /**
     * 发送蓝牙 绑定命令  设备返回绑定状态
     */
    public void sendBandDing() {

        byte[] pass = getPwd();
        //绑定命令效验
        byte b = (byte) (255 - (0x7F + 0x60 + 0x01 + pass[0] + pass[1] + pass[2] + pass[3]) + 1);
        byte[] cmd = {0x7F, 0x60, 0x01, pass[0], pass[1], pass[2], pass[3], b, 0x7F};
        boolean state = WriteValue(cmd);
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < cmd.length; i++) {
            buffer.append(String.format("%02X ", cmd[i]));
        }
        LogUtil.d(TAG, "绑定命令 " + buffer.toString() + "发送状态" + state);
    }

    int yanzhengCount;
    /**
     * Runs on the Handler. Runs 1 to 5 each send one verification command and reschedule
     * themselves one second later. On the sixth run it stops, clears isWorkIng and, only when a
     * listener is set, resets the count and reports a timeout.
     */
    Runnable yanzhengRunnable = new Runnable() {
        public void run() {
            yanzhengCount++;
            LogUtil.d(TAG,"yanzheng  " + yanzhengCount +"  ");
            if(yanzhengCount >=6){
                isWorkIng =false;
                handler.removeCallbacks(this);
                if(bandIngListener != null){
                    yanzhengCount = 0;
                    bandIngListener.onBandIngErro("绑定超时");
                }
            }else{
                yangZhengBandIng();
                handler.postDelayed(this,1000);
            }
        }
    };
    /**
     * 验证绑定   设备回复 7f 60 02 00 表示绑定成功
     */
    public void yangZhengBandIng() {
        byte[] pass = getPwd();
        byte[] time = getDeviceTime();
        //设置验证绑定命令效验
        byte b = (byte) (255 - (0x7F + 0x60 + 0x02 + pass[0] + pass[1] + pass[2] + pass[3]+time[0] + time[1] + time[2] + time[3] + time[4] + time[5] + time[6]) + 1);
        // Sixteen bytes: header 7F 60 02, four password bytes, seven time bytes from
        // getDeviceTime, the checksum, then 0x7F. The checksum covers everything except the
        // framing bytes.
        byte[] cmd = {0x7F, 0x60, 0x02,pass[0], pass[1], pass[2], pass[3], time[0],time[1],time[2],time[3],time[4],time[5],time[6],b,0x7F};
        boolean state = WriteValue(cmd);
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < cmd.length; i++) {
            buffer.append(String.format("%02X ", cmd[i]));
        }
        LogUtil.d(TAG, "验证绑定命令 " + buffer.toString() + "发送状态" + state);
    }

    /**
     * 设置用户信息   这里的用户信息要判空 不然就可能出现错误
     */
    final void setUserInfo() {
        int sex;
        // Any sex value other than "M" is sent as 1, and a null sex would throw here.
        if (RenhActivityManager.getRHUserController().getSex().equals("M")) {
            sex = 0;
        } else {
            sex = 1;
        }
        int age = RenhActivityManager.getRHUserController().getBirthday();
        int weight = RenhActivityManager.getRHUserController().getWeight();
        if (sex == 0) {
            // Male is sent by setting the top bit of the age byte, so age 30 is sent as 30 + 128 =
            // 158 (0x9E). Age, height and weight are sent as their low 8 bits only.
            age += 0x80;
        }
        int height = RenhActivityManager.getRHUserController().getHeight();

        LogUtil.d("userInfo", "sex " + sex + " age " + age + "weight " + weight + " height " + height);

        //校验位
        byte b = (byte) (255 - (0x7F + 0x71 + (byte) age + (byte) height + (byte) weight) + 1);

        byte[] cmd = {0x7F, 0x71, (byte) age, (byte) height, (byte) weight, b, 0x7F};
        boolean state = WriteValue(cmd);
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < cmd.length; i++) {
            buffer.append(String.format("%02X ", cmd[i]));
        }
        LogUtil.d(TAG, "设置用户信息 " + buffer.toString() + "发送状态" + state);
    }

    /**
     * 获取密码
     *
     * @return
     */
    private byte[] getPwd() {
        String phoneNum = RenhActivityManager.getRHUserController().getUserPhone();
        // Takes the last four characters of the phone number and stores the low byte of each, so
        // "...1234" becomes 0x31 0x32 0x33 0x34. A string shorter than four characters makes
        // substring throw.
        String pass = phoneNum.substring(phoneNum.length() - 4, phoneNum.length());
        char[] chars = pass.toCharArray();
        byte[] passByte = new byte[4];
        for (int i = 0; i < chars.length; i++) {
            passByte[i] = (byte) chars[i];
        }
        return passByte;
    }

    /**
     * 开始计时 每秒计数一次 用于连接超时与获取数据超时
     *
     *
     */
    public void startTimer() {
        // Only this method creates the timer, so the connection and data timeouts fire only after
        // it is called. The task runs on the Timer's own thread and reports back through handler
        // messages. Example: from 0, message 15 fires at the 15th tick and resets the count to 0;
        // once the count is set to 16, message 30 fires 14 ticks later and the count is set back
        // to 16.
        timeCount = 0;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                timeCount++;
                Log.d("timeCount", timeCount + " ");
                if (timeCount == CONN_TIME_OUT) {
                    //连接超时
                    handler.sendEmptyMessage(CONN_TIME_OUT);
                    timeCount =0;
                }
                if(timeCount == GET_DATA_TIME_OUT){
                    timeCount =16;//修改成 不是 这个 时间范围 就不会触发
                    handler.sendEmptyMessage(GET_DATA_TIME_OUT);
                }
            }
        };

        timer.schedule(timerTask, 0, 1000);
    }

    public void cancleTimer(){
        // Also clears isWorkIng, so stopping the timer makes connBLEDevice usable again.
        isWorkIng =false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * 获取当前日起与时间 星期几 7 星期天
     *
     * @return
     */
    public byte[] getDeviceTime() {
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy MM dd HH mm ss", Locale.US);
        String time = formatter.format(date);
        String[] times = time.split(" ");
        // StoI strips leading zeros, so "05" becomes 5. The year is sent as its offset from 2000.
        int s = StoI(times[5]);
        int m = StoI(times[4]);
        int h = StoI(times[3]);
        int d = StoI(times[2]);
        int mo = StoI(times[1]);
        int y = Integer.parseInt(times[0]);
        y -= 2000;
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar numbers Sunday as 1 through Saturday as 7; subtracting one and mapping 0 to 7
        // gives Monday 1 through Sunday 7.
        int tmp = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (tmp == 0) {
            tmp = 7;
        }
        return new byte[]{(byte) y, (byte) mo, (byte) d, (byte) h, (byte) m, (byte) s, (byte) tmp};
    }


    /**
     * 获取当前在运行的运动数据，  睡眠数据
     */
    public void getCurrSportsAndSleep() {
        // Starts the data-timeout window and always sends START_CONN_ACTION, even when a listener
        // is set. The reply is handled by the 0x7F 0x77 branch of onCharacteristicRead, which may
        // go on into a history sync.
        timeCount = 16;
        sendBoradCast(0, START_CONN_ACTION);
        byte[] cmd = {0x7F, 0x77, 0x0A, 0x7F};
        boolean state = WriteValue(cmd);
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < cmd.length; i++) {
            buffer.append(String.format("%02X ", cmd[i]));
        }
        LogUtil.d(TAG, "获取当前信息的命令 " + buffer.toString() + "发送状态" + state);
    }

    /**
     * 查询 运动数据分布
     */
    public void selectRunDays() {
        byte bytes[] = {0x7F, 0x69, 0x02, 0x16, 0x7F};
        boolean state = WriteValue(bytes);
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            buffer.append(String.format("%02X ", bytes[i]));
        }
        LogUtil.d(TAG, "查询运动分布的命令 " + buffer.toString() + "发送状态" + state);
    }


    /**
     * 查询睡眠的  日期分布
     */
    public void selectSleepDays() {
        byte bytes[] = {0x7F, 0x6A, 0x02, 0x15, 0x7F};
        boolean state = WriteValue(bytes);
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            buffer.append(String.format("%02X ", bytes[i]));
        }
        LogUtil.d(TAG, "查询睡眠的分布 " + buffer.toString() + "发送状态" + state);
    }

    /**
     * 获取 index 天的运动数据
     */
    public void getSameDayData(int index) {
        Log.d("index", " index " + index);
        // The checksum is computed the same way as in the other commands. Example: index 0 gives
        // 0x7F + 0x69 + 0x03 = 235, and 256 - 235 = 21 (0x15); index 1 gives 0x14.
        byte bytes[] = {0x7F, 0x69, 0x03, (byte) index, (byte) ((255 - (0x7F + 0x69 + 0x03 + (byte) index) + 1)), 0x7F};
        boolean state = WriteValue(bytes);
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            buffer.append(String.format("%02X ", bytes[i]));
        }
        LogUtil.d(TAG, "获取某天运动命令 " + buffer.toString() + "发送状态" + state);
    }


    /**
     * 获取某天的睡眠数据
     */
    final void getSameDaySleeps(int index) {

        // Same layout and checksum as getSameDayData, with header 0x6A.
        byte bytes[] = {0x7F, 0x6A, 0x03, (byte) index, (byte) ((255 - (0x7F + 0x6A + 0x03 + (byte) index) + 1)), 0x7F};
        boolean state = WriteValue(bytes);
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            buffer.append(String.format("%02X ", bytes[i]));
        }
        LogUtil.d(TAG, "获取某天睡眠的命令 " + buffer.toString() + "发送状态" + state);
    }

    /**
     * 发送对应的 广播信息
     *
     * @param state
     */
    final void sendBoradCast(int state, String action) {
        //同步完成后 删除设备中的历史数据
        if (action.equals(HISTORY_TONGBU)) {
            deleSportHistory();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    deleSleepHistory();
                }
            }, 500);
        }

        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("STATE", state);
        mContext.sendBroadcast(intent);
    }

    /**
     * 发送 广播信息 以及 数据
     *
     * @param state
     * @param action
     * @param object
     */
    final void sendBoradCast(int state, String action, Object object) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("STATE", state);
        Bundle bundle;
        // A non-null object must implement Serializable, or the cast throws; a null object sends
        // only the STATE extra.
        if (object != null) {
            bundle = new Bundle();
            bundle.putSerializable("BLEDATA", (Serializable) object);
            intent.putExtras(bundle);
        }
        mContext.sendBroadcast(intent);
    }

    /**
     * 字符串transform to Integer
     *
     * @param str
     * @return
     */
    public static Integer StoI(String str) {
        // Throws NumberFormatException for text that is not a plain integer.
        Integer i = Integer.parseInt(str);
        return i;
    }

    /**
     * 数据入库   睡眠数据   type  = 10  sync = 0
     * @param sleep
     */
    final void insertSleepDB(ParseRenhSleepData sleep) {
        float shallowSleep = sleep.getShallowSleep();//浅睡
        float deepSleep = sleep.getDeepSleep();//深睡
        RenhBeanHealth dbHealth = new RenhBeanHealth();
        dbHealth.deepSleep = String.valueOf(deepSleep);
        dbHealth.lightSleep = String.valueOf(shallowSleep);
        dbHealth.type = 10;
        dbHealth.recordTime = sleep.getLongTime();
        dbHealth.sync = 0;
        dbHealth.inputtype = 4;
        DbHealthDao.getInstance().insert(dbHealth);

        // Records are stored with sync 0. The record whose day index is 0 also starts an upload
        // through RenhHealthCommit, which shows a toast when it finishes.
        if (sleep.getSameDay() == 0) {
            RenhHealthCommit commit = new RenhHealthCommit(mContext, null, new CommonHandler() {

                @Override
                public void hasFinish(boolean value) {
                    ToastUtils.showToast(mContext , "数据同步成功");
                }
            });
            commit.start();

        }
    }


    /**
     * 入库   步数数据
     *
     * @param sport
     */
    final void insertSportDB(ParseRenhSportData sport) {
        // A null record is skipped without storing anything; otherwise it follows the same
        // store-then-upload rule as sleep records, with type 9.
        if (sport == null) {
            return;
        }
        RenhBeanHealth dbHealth = new RenhBeanHealth();
        dbHealth.runStep = String.valueOf(sport.getRunSteps());
        dbHealth.walkStep = String.valueOf(sport.getAllSteps());
        dbHealth.mileage = String.valueOf(sport.getDistance());
        dbHealth.calorie = sport.getCaluli() + "";
        dbHealth.type = 9;
        //未同步
        dbHealth.sync = 0;
        dbHealth.recordTime = sport.getLongTime();
        dbHealth.inputtype = 4;
        Log.d("longtimes ", dbHealth.recordTime);
        DbHealthDao.getInstance().insert(dbHealth);

        if (sport.getSameDay() == 0 ) {

            RenhHealthCommit commit = new RenhHealthCommit(mContext, null, new CommonHandler() {

                @Override
                public void hasFinish(boolean value) {
                    ToastUtils.showToast(mContext , "数据同步成功");
                }
            });
            commit.start();
        }
    }

    /**
     * 设置绑定监听
     */
    public void setBandIngListener(BandIngListener bandIngListener) {
        this.bandIngListener = bandIngListener;
    }

    public boolean isWork(){
        return isWorkIng;
    }

    public boolean isConn() {
        return isConn;
    }

    /**
     *   发送绑定命令 或 先进行 连接
     * @param macAddress
     *
     */
    public void bandIngDevice(String macAddress){
        //验证绑定 初始化次数
        yanzhengCount =0;
        // Resets the verification attempt count first. When not connected this only connects, and
        // the bind command itself is sent only by a later call made while isConn is true.
        if(isConn){
            //绑定命令
            sendBandDing();
        }else{
            connBLEDevice(macAddress);
        }
    }


}
