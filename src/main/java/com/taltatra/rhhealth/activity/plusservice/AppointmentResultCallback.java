/*
 * Handles the response for one appointment order and drives the order screen from it. The single
 * result bean is wrapped in a list for RHAppOrderAdapter. When a result exists, its order status,
 * status and amount are copied into the activity, and the payment countdown starts for status 20.
 * The views are then rebuilt and the activity is marked to reload on its next start. A failure
 * only installs the error view as the list's empty view.
 */
package com.taltatra.rhhealth.activity.plusservice;

import com.taltatra.rhbase.util.AgeCaculate;
import com.taltatra.rhhealth.adapter.plusService.RHAppOrderAdapter;
import com.taltatra.rhhealth.model.plusbeans.requestbean.appointmentbean.RHplusAppointmentBean;
import com.taltatra.rhhealth.model.plusbeans.requestbean.appointmentbean.RHplusAppointmentResult;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

import java.util.ArrayList;

final class AppointmentResultCallback extends ResponseCallbackImpl<RHplusAppointmentResult> {
	
    private long createTime;
    final  RHAppointmentOrderActivity activity;
	AppointmentResultCallback(RHAppointmentOrderActivity activity) {
		this.activity = activity;
		
	}
	@Override
    public final void onSuccess(RHplusAppointmentResult beans) {
		//获取结果实体类.
		RHplusAppointmentResult  beanresult=(RHplusAppointmentResult)beans;
		//结果实体类中取请求的结果
        RHplusAppointmentBean appcontBeans=beanresult.getResult();	
        ArrayList<RHplusAppointmentBean> list = new ArrayList<RHplusAppointmentBean>();
        // The list holds the result only when it is not null, so a null result leaves it empty
        // and shows the empty view.
        if (appcontBeans != null) {
            list.add(appcontBeans);
        }
        //列表为空或为null
		if(appcontBeans==null || list.size()==0){
			activity.listView.setEmptyView(activity.noDataView);
		}else{
			activity.orderStatus=appcontBeans.getOrderStatus();
			activity.status = appcontBeans.getStatus();
			activity.amount = appcontBeans.getAmountStr();
			//倒计时间
			if (activity.orderStatus==20){
				createTime = appcontBeans.getOrderCreateTime();
				AgeCaculate.getStringToDate(AgeCaculate.getDateToString(createTime));
				activity.Countdown(createTime);
			}
			// initViews must run after orderStatus, status and amount are set, because it picks
			// the visible layout and the price text from them.
			activity.initViews();
			// From now on, onStart of the activity reloads the order, so coming back from payment
			// shows the updated status.
			activity.needRefresh=true;
			
		}
		activity.listView.setAdapter(new RHAppOrderAdapter(activity, list));
    }

    @Override
    public final void onFailed(Throwable throwable, int errorCode) {
    	activity.listView.setEmptyView(activity.errorView);
    }
}
