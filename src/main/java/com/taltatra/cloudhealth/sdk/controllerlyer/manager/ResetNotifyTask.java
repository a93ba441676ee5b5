/*
 * Runs on the UI thread after the scale acknowledges the user info. It turns notifications off on
 * the write characteristic, waits one second, then turns them on for the read characteristic.
 */
package com.taltatra.cloudhealth.sdk.controllerlyer.manager;

class ResetNotifyTask implements Runnable {

    final TiZhiGattCallback owner;

    ResetNotifyTask(TiZhiGattCallback o) {

        this.owner = o;
    }

    @Override
    public void run() {

        owner.manager.setNotifyCharacteristic(owner.manager.writeBluetoothGattCharacteristic, false);

        try {
            Thread thread = new Thread();
            thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        owner.manager.setNotifyCharacteristic(owner.manager.redBluetoothGattCharacteristic, true);

    }
}
