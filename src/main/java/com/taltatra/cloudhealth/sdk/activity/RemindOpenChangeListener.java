/*
 * Reacts to a remind's on/off switch in the main list. It sets choose_main on the bound remind and
 * saves the same flag through the DAO by remind_id, so memory and storage stay in step.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.widget.CompoundButton;

import com.taltatra.cloudhealth.sdk.bean.RenhBeanRemind;
import com.taltatra.cloudhealth.sdk.dao.db.RenhDbRemindDao;

final class RemindOpenChangeListener implements CompoundButton.OnCheckedChangeListener {

    final RemindListAdapter adapter;
    final RenhBeanRemind remind;

    RemindOpenChangeListener(RemindListAdapter adapter, RenhBeanRemind remind) {
        this.adapter = adapter;
        this.remind = remind;
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        remind.choose_main = isChecked;
        RenhDbRemindDao.getInstance().updataRemindOpen(remind.remind_id, isChecked);
    }
}
