/*
 * Runs on the UI thread once the write characteristic is found. It enables notifications on that
 * characteristic, pauses one second, then sends the user-info frame.
 */
package com.taltatra.cloudhealth.sdk.controllerlyer.manager;

class WriteNotifyTask implements Runnable {

    final TiZhiGattCallback owner;

    WriteNotifyTask(TiZhiGattCallback o){

        this.owner=o;
    }

    @Override
    public void run() {

        owner.manager.setNotifyCharacteristic(owner.manager.writeBluetoothGattCharacteristic, true);

        try {
            Thread thread=new Thread();
            thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        owner.manager.sendUserInfoToTizhiC();

    }
}
