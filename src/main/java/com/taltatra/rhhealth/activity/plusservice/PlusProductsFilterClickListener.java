/*
 * Opens the department popup as a drop-down anchored under the clicked view with no offset, after
 * switching the department button to its alternate background.
 */
package com.taltatra.rhhealth.activity.plusservice;

import android.view.View;

import com.taltatra.rhhealth.R;

final class PlusProductsFilterClickListener implements View.OnClickListener
{
    final RHPlusProductsActivity activity;

    PlusProductsFilterClickListener(RHPlusProductsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.departmentButton.setBackgroundResource(R.drawable.rh_selector_disease1);
        activity.departmentPopup.showAsDropDown(v, 0, 0);
    }
}
