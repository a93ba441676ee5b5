/*
 * Numeric wheel adapter with text size 22 that colors each item label by whether it is the wheel's
 * current item: one fixed color for the current item and another for every other item.
 */
package com.taltatra.rhhealth.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

final class HighlightWheelAdapter extends NumericWheelAdapter
{
    int selectedIndex;
    int selectedValue;
    WheelView wheelView;
    
    public HighlightWheelAdapter(CustomDialog customDialog, Context context, int minValue, int maxValue, int value, WheelView wheel)
    {
        super(context, minValue, maxValue);
        this.dialog = customDialog;
        this.selectedValue = value;
        this.wheelView = wheel;
        setTextSize(22);
    }
    
    @Override
    public final View getItem(int index, View convertView, ViewGroup parent)
    {
        // configureTextView compares the wheel's current item with the index last stored here,
        // which is set before super.getItem builds that item's view.
        this.selectedIndex = index;
        return super.getItem(index, convertView, parent);
    }
    
    @Override
    protected final void configureTextView(TextView view)
    {
        super.configureTextView(view);
        // 当前选中项高亮显示
        if (this.wheelView.getCurrentItem() == this.selectedIndex) {
            view.setTextColor(-10821980);
        } else {
            view.setTextColor(-6710887);
        }
    }
    
    final CustomDialog dialog;
}
