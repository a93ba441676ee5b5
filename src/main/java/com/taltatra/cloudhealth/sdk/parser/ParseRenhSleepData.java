/*
 * Holds one day's sleep record and converts it on read: sleep totals are divided by 60 and rounded
 * to two decimals, and the date fields feed a timestamp string shifted one day back. The year gets
 * its 2000 offset when set, not when read, so getYear and toString already show the full year.
 */
package com.taltatra.cloudhealth.sdk.parser;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;
import com.taltatra.cloudhealth.sdk.utils.StringUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 *  睡眠的业务实现类
 */
public class ParseRenhSleepData implements RenhBaseBean {
	private float shallowSleep;
	private float deepSleep;
	private int year;
	private int month;
	private int day;
	private int sameDay;

	public int getDay() {
		return day;
	}

	public float getDeepSleep() {
		// Locale.US fixes the decimal point so Float.valueOf can parse the text; for 95 the
		// quotient 1.5833 formats to "1.58" and returns 1.58, and 30 formats to ".50" and returns
		// 0.5.
		DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
		float deep = Float.valueOf(df.format(deepSleep / 60f));
		return deep;
	}

	public String getLongTime() {
		// Builds an unpadded string such as "2024-3-5" (year already offset by the setter) and
		// subtracts 86400000, which is one day in milliseconds.
		return StringUtils.convertYYYYMMDDtoSeconds(year + "-" + month + "-" + day) - 86400000L + "";
	}

	public int getMonth() {
		return month;
	}

	public int getSameDay() {
		return sameDay;
	}

	public float getShallowSleep() {
		DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
		float shallow = Float.valueOf(df.format(shallowSleep / 60f));
		return shallow;
	}

	public int getYear() {
		return year;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public void setDeepSleep(float deepSleep) {
		this.deepSleep = deepSleep;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public void setSameDay(int sameDay) {
		this.sameDay = sameDay;
	}

	public void setShallowSleep(float shallowSleep) {
		this.shallowSleep = shallowSleep;
	}

	public void setYear(int year) {
		this.year = year + 2000;
	}

	@Override
	public String toString() {
		return "ParseRenhSleepData [shallowSleep=" + shallowSleep + ", deepSleep=" + deepSleep + ", year=" + year
				+ ", month=" + month + ", day=" + day + ", sameDay=" + sameDay + "]";
	}


}
