/*
 * List adapter over a fixed array that hands each row's creation to the dialog list callback; item
 * ids are simply the positions.
 */
package com.bravero.ymsdk.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

final class ListAdapter2<T> extends BaseAdapter {
    private T[] items;
    private YmDialog.YmListDialogInterface<T> callback;

    public ListAdapter2(T[] items, YmDialog.YmListDialogInterface<T> callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final int getCount() {
        // A null array counts as empty, so the list shows no rows.
        return items == null ? 0 : items.length;
    }

    @Override
    public final T getItem(int position) {
        // A position outside the array throws instead of returning null.
        return items[position];
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return callback.getView(position, getItem(position), convertView);
    }
}
