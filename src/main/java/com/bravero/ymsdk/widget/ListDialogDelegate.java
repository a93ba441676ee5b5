/*
 * Supplies a list dialog's string rows and their click handling. Each row is inflated from the
 * dialog item layout. The row at pressedIndex gets the pressed background. Clicks go on to an
 * optional item click listener.
 */
package com.bravero.ymsdk.widget;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bravero.ymsdk.R;

final class ListDialogDelegate implements YmDialog.YmListDialogInterface {
    final YmDialog.Builder builder;
    final AdapterView.OnItemClickListener itemClickListener;
    final int pressedIndex;
    final String[] items;

    ListDialogDelegate(YmDialog.Builder builder, AdapterView.OnItemClickListener listener, int pressedIndex, String[] items) {
        this.builder = builder;
        itemClickListener = listener;
        this.pressedIndex = pressedIndex;
        this.items = items;
    }

    @Override
    public final Object[] getData() {
        return items;
    }

    @Override
    public final View getView(int position, Object o, View convertView) {
        String title = (String) o;
        View view;
        // A recycled row is reused when the list offers one. Its background is still set every
        // time, because a reused row may have been the pressed one.
        if (convertView == null) {
            view = View.inflate(builder.context, R.layout.ymsdk_widget_ymdialog_item, null);
        } else {
            view = convertView;
        }
        view.setBackgroundResource(position == pressedIndex ? R.drawable.ymdialog_btn_pressed : R.drawable.ymsdk_widget_ymdialog_btn_bg);
        ((TextView) view.findViewById(R.id.text)).setText(title);
        return view;
    }

    @Override
    public final void onItemClicked(AdapterView parent, View view, int position, long id, Object o) {
        // The clicked item value is not forwarded; the listener receives only the standard adapter
        // view arguments.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(parent, view, position, id);
        }
    }
}
