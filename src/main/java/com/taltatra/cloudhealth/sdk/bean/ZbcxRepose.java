/*
 * Holds query parameters for a report request. Construction reads the current user's phone from
 * RenhActivityManager's user controller, so that controller must be ready before an instance is
 * created.
 */
package com.taltatra.cloudhealth.sdk.bean;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;
import com.taltatra.cloudhealth.sdk.RenhActivityManager;

public class ZbcxRepose implements RenhBaseBean{
	public int type;
	public Integer num; //查询报告用到的条数
	public String endTime;   //查询结束时间
	public String startTime; //查询开始时间
	public String phone = RenhActivityManager.getRHUserController().getUserPhone(); //手机号
}
