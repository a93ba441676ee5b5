/*
 * Holds one day's activity record whose getters scale raw stored values: caluli is multiplied by
 * 1000, distance divided by 1000, and the year offset by 2000 at read time. getLongTime builds its
 * timestamp string from those offset getters with no day shift, and toString prints the unscaled
 * fields.
 */
package com.taltatra.cloudhealth.sdk.parser;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;
import com.taltatra.cloudhealth.sdk.utils.Log;
import com.taltatra.cloudhealth.sdk.utils.StringUtils;

public class ParseRenhSportData implements RenhBaseBean {

	private int allSteps;
	private int caluli;
	private int distance;
	private int runSteps;
	private int year;
	private int month;
	private int day;
	private int allTime;
	private int beforeDay;
	private int sameDay;

	public int getAllSteps() {
		return allSteps;
	}

	public int getAllTime() {
		return allTime;
	}

	public int getBeforeDay() {
		return beforeDay;
	}

	public int getCaluli() {
		// The log shows the unscaled value; the product stays within int only while the stored
		// value is at most 2147483.
		Log.d("kal", caluli + " ");
		return caluli * 1000;
	}

	public int getDay() {
		return day;
	}

	public float getDistance() {
		// Float division keeps the fraction, so 2500 becomes 2.5 rather than 2.
		return (float) distance / 1000f;
	}

	public String getLongTime() {
		// Year 24, month 3, day 5 gives "2024-3-5"; month and day are not zero-padded.
		String time = StringUtils.convertYYYYMMDDtoSeconds(getYear() + "-" + getMonth() + "-" + getDay()) + "";
		return time;
	}

	public int getMonth() {
		return month;
	}

	public int getRunSteps() {
		return runSteps;
	}

	public int getSameDay() {
		return sameDay;
	}

	public int getYear() {
		return year + 2000;
	}

	public void setAllSteps(int allSteps) {
		this.allSteps = allSteps;
	}

	public void setAllTime(int allTime) {
		this.allTime = allTime;
	}

	public void setBeforeDay(int beforeDay) {
		this.beforeDay = beforeDay;
	}

	public void setCaluli(int caluli) {
		this.caluli = caluli;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public void setRunSteps(int runSteps) {
		Log.d("runStep", runSteps + " ");
		this.runSteps = runSteps;
	}

	public void setSameDay(int sameDay) {
		this.sameDay = sameDay;
	}

	public void setYear(int year) {
		// Stored as given; the 2000 offset is applied only in getYear, so 24 reads back as 2024.
		this.year = year;
	}

	@Override
	public String toString() {
		return "ParseRenhSportData [allSteps=" + allSteps + ", caluli=" + caluli + ", distance=" + distance
				+ ", runSteps=" + runSteps + ", year=" + year + ", month=" + month + ", day=" + day + ", allTime="
				+ allTime + ", beforeDay=" + beforeDay + ", sameDay=" + sameDay + "]";
	}


}
