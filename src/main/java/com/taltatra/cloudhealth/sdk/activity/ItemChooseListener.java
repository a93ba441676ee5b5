/*
 * Dialog item handler for choosing a remind type: the tapped index selects an entry from
 * typeNames, which is stored as remindType and shown in typeView.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.content.DialogInterface;

final class ItemChooseListener implements DialogInterface.OnClickListener {

    final RemindTypeClickListener owner;

    ItemChooseListener(RemindTypeClickListener owner) {
        this.owner = owner;
    }

    public final void onClick(DialogInterface dialog, int which) {
        owner.activity.remindType = owner.activity.typeNames[which];
        owner.activity.typeView.setText(owner.activity.remindType);
    }
}
