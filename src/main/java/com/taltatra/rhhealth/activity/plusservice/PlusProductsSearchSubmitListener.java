/*
 * Turns the topbar into a search bar when it submits: the title is replaced, the right-hand area
 * is shown, and its text view is stored on the activity as titleView with a grey "取消" label.
 * Clicks on that label go to a button listener that reads this object's activity, topbar and
 * input.
 */
package com.taltatra.rhhealth.activity.plusservice;

import android.widget.EditText;

import com.taltatra.rhhealth.util.RHTopbar;

final class PlusProductsSearchSubmitListener implements RHTopbar.OnSubmitListener
{
    final RHPlusProductsActivity activity;
    final RHTopbar topbar;
    final EditText searchInput;

    PlusProductsSearchSubmitListener(RHPlusProductsActivity activity, RHTopbar topbar, EditText searchInput)
    {
        this.activity = activity;
        this.topbar = topbar;
        this.searchInput = searchInput;
    }

    @Override
    public void TbSubmit()
    {
        topbar.replaceTitle(true);
        topbar.hiddenRightLieanLayout(false);
        // The text watcher and the button listener both act on activity.titleView, so this
        // assignment must happen before either of them runs.
        activity.titleView = topbar.getRightTextView();
        activity.titleView.setText("取消");
        activity.titleView.setTextColor(0xff999999);
        activity.titleView.setLeft(20);
        topbar.setRightTextView(true);
        activity.titleView.setOnClickListener(new PlusProductsSearchButtonListener(this));
    }
}
