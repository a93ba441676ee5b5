package com.taltatra.cloudhealth.sdk.bean;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

import java.util.List;

/**
 * The health page: plan cycle (days, "0" = no plan), the current day, and three recommendation
 * lists (topics, hardware, goods).
 */
public class HealthPageRsp implements RenhBaseBean {
	private static final long serialVersionUID = 1L;

	/**
	 * Day counts come as strings and must be parsed before any arithmetic. "0" means no plan.
	 */
	private String cycleDay;
	private String currentDay;
	/**
	 * list1 is topics, list2 hardware and list3 goods. Each is null when absent from the reply.
	 */
	private List<B2cItem> list1;
	private List<B2cItem> list2;
	private List<B2cItem> list3;

	public String getCycleDay() {
		return cycleDay;
	}

	public String getCurrentDay() {
		return currentDay;
	}

	public List<B2cItem> getList1() {
		return list1;
	}

	public List<B2cItem> getList2() {
		return list2;
	}

	public List<B2cItem> getList3() {
		return list3;
	}
}
