/*
 * Runnable that holds one set of body readings (weight, body fat, water, bone, muscle). On run it
 * packs them into a RenhBeanHealth and starts a RenhHealthCommit from the fragment's activity.
 * HealthSubmitCallback then redraws the fragment when the commit finishes.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import com.taltatra.cloudhealth.sdk.api.RenhHealthCommit;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanHealth;
import com.taltatra.cloudhealth.sdk.utils.LogUtil;

final class HealthSubmitRunnable implements Runnable {

	final float weight;
	final float bodyFat;
	final float water;
	final float bone;
	final float muscle;

	final Fragment02BleCallback owner;

	HealthSubmitRunnable(Fragment02BleCallback owner, float weight, float bodyFat, float water, float bone,
			float muscle) {
		this.owner = owner;
		this.weight = weight;
		this.bodyFat = bodyFat;
		this.water = water;
		this.bone = bone;
		this.muscle = muscle;
	}

	@Override
	public void run() {
		LogUtil.dd("tizhong :" + weight + ":" + bodyFat);
		RenhBeanHealth health = new RenhBeanHealth();
		// Fixed values: sync 0, input type 4, and type 3, the same type the weight history list
		// loads.
		health.sync = 0;
		health.type = 3;
		health.inputtype = 4;
		// Every field is stored as a string: recordTime is the current epoch milliseconds, and a
		// weight of 62.5f becomes "62.5".
		health.recordTime = "" + System.currentTimeMillis();
		health.tizhong = "" + weight;
		health.zhifang = "" + bodyFat;
		health.shuifen = "" + water;
		health.gutou = "" + bone;
		health.jirou = "" + muscle;
		new RenhHealthCommit(owner.fragment02.myActivity, health, false,
				new HealthSubmitCallback(this)).start();
	}

}
