/*
 * Handles the department list reply for the products activity. Both outcomes end the list's
 * refresh indicator. A success with a non-null result rebuilds the activity's departments list.
 */
package com.taltatra.rhhealth.activity.plusservice;

import com.taltatra.rhhealth.model.plusbeans.requestbean.department.RHDepartmentBean;
import com.taltatra.rhhealth.model.plusbeans.requestbean.department.RHDepartmentResultBean;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

final class DepartmentListResponseCallback extends ResponseCallbackImpl<RHDepartmentResultBean>
{
    final RHPlusProductsActivity activity;

    DepartmentListResponseCallback(RHPlusProductsActivity activity)
    {
        super();
        this.activity = activity;
    }

    /**
     * Brief: 加载科室列表失败
     */
    @Override
    public void onFailed(Throwable throwable, int statusCode)
    {
        activity.listView.onRefreshComplete();
    }

    /**
     * Brief: 加载科室列表成功
     */
    @Override
    public void onSuccess(RHDepartmentResultBean resultBean)
    {
        activity.listView.onRefreshComplete();

        if (resultBean.getResult() != null)
        {
            // A synthetic entry with id 0 is put first, so the popup offers the "全部科室" choice
            // ahead of the server's departments. Clearing the list before adding keeps repeated
            // loads from duplicating rows.
            RHDepartmentBean department = new RHDepartmentBean();
            department.setId(0);
            department.setName("全部科室");

            if (activity.departments != null)
                activity.departments.clear();
            activity.departments.add(department);
            activity.departments.addAll(resultBean.getResult());
        }
    }
}
