/*
 * On a tap on a list dialog row, looks up the row's item by position in the given array and passes
 * it to the builder's list callback. Then it dismisses the dialog.
 */
package com.bravero.ymsdk.widget;

import android.view.View;
import android.widget.AdapterView;

final class ListItemClickListener implements AdapterView.OnItemClickListener {
    final YmDialog.Builder builder;
    final Object[] items;
    final YmDialog dialog;

    ListItemClickListener(YmDialog.Builder builder, Object[] items, YmDialog dialog) {
        this.builder = builder;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int which, long id) {
        builder.listDialogInterface.onItemClicked(parent, view, which, id, items[which]);
        dialog.dismiss();
    }
}
