/*
 * Acts on the topbar's right-hand label, which the text watcher switches between two values. With
 * "确定" it hides the keyboard, switches the activity to search mode, empties the appointment list
 * and requests the search page using the typed keyword and current department. With "取消" it
 * restores the normal title and hides the right-hand area and the label.
 */
package com.taltatra.rhhealth.activity.plusservice;

import android.view.View;

import com.taltatra.rhhealth.util.Tools;

final class PlusProductsSearchButtonListener implements View.OnClickListener
{
    final PlusProductsSearchSubmitListener parent;

    PlusProductsSearchButtonListener(PlusProductsSearchSubmitListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onClick(View v)
    {
        String rightText = Tools.getText(parent.activity.titleView);

        // The keyword is stored before the label is checked, so the last typed text stays on the
        // activity even when the search is cancelled.
        parent.activity.searchKeyword = Tools.getText(parent.searchInput);

        if (rightText.equals("确定"))
        {
            parent.activity.hideSoftInput();
            //执行搜索操作
            parent.activity.searchMode = true;
            // Search mode and department mode are never both on, and the list is cleared so search
            // results do not mix with earlier rows.
            parent.activity.departmentMode = false;
            parent.activity.appointments.clear();
            parent.activity.loadAppointments(parent.activity.searchPage, parent.activity.pageSize, parent.activity.searchKeyword, parent.activity.departmentId);
        }
        else if (rightText.equals("取消"))
        {
            parent.topbar.replaceTitle(false);
            parent.topbar.hiddenRightLieanLayout(true);
            parent.activity.titleView.setVisibility(View.GONE);
        }
    }
}
