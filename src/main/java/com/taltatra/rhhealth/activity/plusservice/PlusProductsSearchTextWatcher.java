/*
 * Updates the search label on every edit of the search input: non-empty text shows "确定" and empty
 * text shows "取消". That label decides what the button listener does on its next click.
 */
package com.taltatra.rhhealth.activity.plusservice;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.taltatra.rhhealth.util.Tools;

final class PlusProductsSearchTextWatcher implements TextWatcher
{
    final RHPlusProductsActivity activity;
    final EditText searchInput;

    PlusProductsSearchTextWatcher(RHPlusProductsActivity activity, EditText searchInput)
    {
        this.activity = activity;
        this.searchInput = searchInput;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // Text is read back from the input rather than from the Editable passed in; only this
        // after-change callback acts, and the other two are empty.
        String keyword = Tools.getText(searchInput);

        if (!TextUtils.isEmpty(keyword) && keyword != null)
            activity.titleView.setText("确定");
        else
            activity.titleView.setText("取消");
    }
}
