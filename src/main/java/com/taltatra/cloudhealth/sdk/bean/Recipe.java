/*
 * Holds one meal's text and extra field, and maps a row position to that meal's label and
 * suggested eating time.
 */
package com.taltatra.cloudhealth.sdk.bean;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

/**
 * One meal of the plan; rows 0, 1, 2 are breakfast, lunch and dinner.
 */
public class Recipe implements RenhBaseBean {
	private static final long serialVersionUID = 1L;

	private static final String[] EAT_NAMES = { "早餐", "午餐", "晚餐" };
	private static final String[] SUGGEST_TIMES = { "建议时间 7:00-8:00", "建议时间 11:30-12:30",
			"建议时间 18:00-19:00" };

	public String content;
	public String ext;

	public String getSuggestTime(int position) {
		// Positions past 2 are clamped to the last entry, so 5 gives the dinner time; a negative
		// position still throws ArrayIndexOutOfBoundsException.
		return SUGGEST_TIMES[Math.min(position, SUGGEST_TIMES.length - 1)];
	}

	public String getEatName(int position) {
		return EAT_NAMES[Math.min(position, EAT_NAMES.length - 1)];
	}
}
