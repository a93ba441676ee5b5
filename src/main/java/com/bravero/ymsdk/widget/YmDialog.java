package com.bravero.ymsdk.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * The SDK's dialog: a list of rows and/or a negative and a positive button, built with
 * {@link Builder}. Picking a row or a button closes it.
 */
public class YmDialog extends Dialog {

    /** Rows of a list dialog: the data, a row's view and what a pick of it does. */
    public interface YmListDialogInterface<T> {
        T[] getData();

        android.view.View getView(int position, T item, android.view.View convertView);

        void onItemClicked(AdapterView parent, android.view.View view, int position, long id, T item);
    }

    public YmDialog(Context context) {
        super(context);
    }

    public static class Builder {
        final Context context;
        YmListDialogInterface listDialogInterface;
        DialogInterface.OnClickListener positiveButtonListener;
        DialogInterface.OnClickListener negativeButtonListener;
        private CharSequence positiveText;
        private CharSequence negativeText;

        public Builder(Context context) {
            this.context = context;
        }

        /** Rows showing the strings; the row at pressedIndex looks pressed. */
        public Builder setItems(String[] items, int pressedIndex, AdapterView.OnItemClickListener listener) {
            listDialogInterface = new ListDialogDelegate(this, listener, pressedIndex, items);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeButtonListener = listener;
            return this;
        }

        public YmDialog create() {
            YmDialog dialog = new YmDialog(context);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            if (listDialogInterface != null) {
                Object[] items = listDialogInterface.getData();
                ListView list = new ListView(context);
                list.setAdapter(new ListAdapter2(items, listDialogInterface));
                list.setOnItemClickListener(new ListItemClickListener(this, items, dialog));
                content.addView(list);
            }
            LinearLayout buttons = new LinearLayout(context);
            if (negativeText != null) {
                Button negative = new Button(context);
                negative.setText(negativeText);
                negative.setOnClickListener(new NegativeButtonListener(this, dialog));
                buttons.addView(negative, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
            if (positiveText != null) {
                Button positive = new Button(context);
                positive.setText(positiveText);
                positive.setOnClickListener(new PositiveButtonListener(this, dialog));
                buttons.addView(positive, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
            if (buttons.getChildCount() > 0)
                content.addView(buttons);
            dialog.setContentView(content);
            return dialog;
        }
    }
}
