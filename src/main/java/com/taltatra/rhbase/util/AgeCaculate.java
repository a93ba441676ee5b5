/*
 * Static helpers that turn birth dates into Chinese age labels, format millisecond values as clock
 * text, dates or relative times, and parse date strings back. The age methods split the input on
 * '-' and compare its fields with the current Calendar, borrowing a month or a year when a
 * difference goes negative.
 */
package com.taltatra.rhbase.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AgeCaculate {
	
	/**
	 * Reassigned by getDateToString, getDateToStringWithFormat and getStringToDate on each call,
	 * so it holds whichever pattern ran last; no method reads it before assigning it.
	 */
	private static SimpleDateFormat dateFormat;
	
	/**
	 * 根据出生年月份，返回年龄，格式化的时间格式必须为yyyy-MM
	 */
	@SuppressWarnings("deprecation")
	public static String getAge(String parameter) {
		String age = "";
		
		// Only a 7-character string in yyyy-MM form is parsed, and anything else returns an empty
		// string; a 7-character string without a dash or with non-digits throws from the array
		// index or parseInt, uncaught.
		if(parameter != null && parameter.length() == 7) {
			String [] arrayString = parameter.split("-");
			
			int birthYear = Integer.parseInt(arrayString[0]);
			int birthMonth = Integer.parseInt(arrayString[1]);
			Calendar birthTime = Calendar.getInstance();
			Calendar nowTime = Calendar.getInstance();
			birthTime.set(Calendar.YEAR, birthYear);
			birthTime.set(Calendar.MONTH, birthMonth - 1);
			nowTime.get(Calendar.MONTH);

			int ageYear = nowTime.get(Calendar.YEAR) - birthTime.get(Calendar.YEAR);
			int ageMonth = nowTime.get(Calendar.MONTH) - birthTime.get(Calendar.MONTH);
			
			// Borrows a year when the birth month is later in the year: birth month 10 and current
			// month 3 of the next year give ageYear 1 and ageMonth -7, which becomes 0 years and 5
			// months.
			if(ageMonth < 0) {
				ageMonth += 12;
				ageYear--;
			}

			if(ageYear < 0) {
				ageYear = 0;
			}

			// Under one year shows months or 1个月以内; one to three years adds the months when
			// non-zero; older ages show whole years only.
			if(ageYear == 0) {
				if(ageMonth == 0) {
					age = "1个月以内";
				}else {
					age = ageMonth+"个月";
				}
			} else if(ageYear <= 3) {//如果小于等于三岁，则需要显示几个月
				if(ageMonth != 0) {
					age = ageYear+"岁"+ ageMonth+"个月";
				}else {
					age = ageYear+"岁";
				}
			} else {
				age = ageYear+"岁";
			}
		}

		return age;
	}
	
	/**
	 * 根据出生年月日，计算宝宝年龄
	 */
	@SuppressWarnings("deprecation")
	public static String getBabyAge(String parameter) {
		String age = "";
		if(parameter != null && parameter.length() == 10) {
			String [] arrayString = parameter.split("-");
			
			int birthYear = Integer.parseInt(arrayString[0]);
			int birthMonth = Integer.parseInt(arrayString[1]);
			int birthDay = Integer.parseInt(arrayString[2]);
			Calendar birthTime = Calendar.getInstance();
			Calendar nowTime = Calendar.getInstance();
			birthTime.set(Calendar.YEAR, birthYear);
			birthTime.set(Calendar.MONTH, birthMonth - 1);
			birthTime.set(Calendar.DAY_OF_MONTH, birthDay);

			// 上个月的月份（1-12），0 表示上一年的十二月
			int monthNow = nowTime.get(Calendar.MONTH) + 1 - 1;
			
			int ageYear = nowTime.get(Calendar.YEAR) - birthTime.get(Calendar.YEAR);
			int ageMonth = nowTime.get(Calendar.MONTH) - birthTime.get(Calendar.MONTH);
			int ageDay = nowTime.get(Calendar.DAY_OF_MONTH) - birthTime.get(Calendar.DAY_OF_MONTH);
			
			if (ageDay < 0) {
				ageMonth--;
				// Adds the length of the previous month when today's day is smaller than the birth
				// day, with February taken as 29 days: born on day 25, today day 10 and
				// Calendar.MONTH 3 give ageDay -15 + 31 = 16 and one month fewer.
				switch (monthNow) {
	                   case 0:
	                   case 1:
	                   case 3:
	                   case 5:
	                   case 7:
	                   case 8:
	                   case 10:
	                   case 12:
	                	   ageDay += 31;
	                        break;
	                   case 4:
	                   case 6:
	                   case 9:
	                   case 11:
	                	   ageDay += 30;
	                        break;
	                   default:
	                	   ageDay += 29;
	                        break;
	            }
	        }
			
			if(ageMonth < 0) {
				ageMonth += 12;
				ageYear--;
			}

			if(ageYear < 0) {
				ageYear = 0;
			}

			// Under one year shows days only while no whole month has passed, otherwise months
			// only; from one year on only years are shown.
			if(ageYear == 0) {
				if(ageMonth == 0) {
					age = ageDay+"天";
				}else {
					age = ageMonth+"个月";
				}
			} else {
				age = ageYear+"岁";
			}
		}
		return age;
	}

	/**
	 * 将毫秒数转化为MM:SS,进行个位数补零
	 */
	public static String getCountTimer(long millis) {

		if (millis < 0) {
			millis = -millis;
		}
		// Hours are dropped by the modulo: 3,725,000 ms leaves 125,000 ms, giving minute 2, second
		// 5 and the text 02:05.
		long minute = (millis % (1000 * 60 * 60) / (60 * 1000));

		long second = ((millis % (1000 * 60 * 60)) % (60 * 1000) / 1000);

		String result = (minute < 10 ? "0" + minute : String.valueOf(minute)) + ":"
				+ (second < 10 ? "0" + second : String.valueOf(second));

		return result;
	}

	public static Date getDate(String str) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");

		Date newDate = null;
		try {
			newDate = format.parse(str);
		} catch (ParseException e) {
			// On a parse failure the stack trace is printed and null is returned, so the result
			// must be checked for null.
			e.printStackTrace();
		}
		return newDate;
	}

	/**
	 * 将毫秒数转化为时间字符串格式
	 */
	public static String getDateToString(long millisTime) {
		Date date = new Date(millisTime);
		dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return dateFormat.format(date);
	}
	
	/**
	 * 将毫秒数按指定格式转化为时间字符串
	 */
	public static String getDateToStringWithFormat(long millisTime, String format) {
		Date date = new Date(millisTime);
		dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		dateFormat = new SimpleDateFormat(format);
		return dateFormat.format(date);
	}

	/**
	 * 将时间字符串转化为毫秒数，解析失败时返回当前时间
	 */
	public static long getStringToDate(String dateString) {
		// Expects digits followed by the Chinese markers 年, 月 and 日.
		dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
		Date date = new Date();
		try {
			date = dateFormat.parse(dateString);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date.getTime();
	}

	/**
	 * 根据毫秒时间差返回中文提示
	 */
	public static String getTimeDiff(long millis) {

		if (millis < 0) {
			millis = -millis;
		}

		long hour = millis / (60 * 60 * 1000);

		long minute = (millis % (60 * 60 * 1000) / (60 * 1000));
		// Under 2 minutes gives 刚刚提问, then minutes, then hours below 24, then 1天前 and 2天前; 72
		// hours or more returns null. For example, 90 minutes gives hour 1 and 1小时前.
		if (hour <= 0 && minute < 2) {
			return "刚刚提问";
		} else if (hour <= 0) {
			return "" + minute + "分钟前";
		} else if (hour > 0 && hour < 24) {
			return "" + hour + "小时前";
		} else if (hour >= 24 && hour < 48) {
			return "1天前";
		} else if (hour >= 48 && hour < 72) {
			return "2天前";
		}

		return null;
	}

	public static String getWeekDay(String dateSting) {
		try {
			String week[] = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };
			SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
			Date getDate = ft.parse(dateSting);
			Calendar cal = Calendar.getInstance();
			cal.setTime(getDate);
			// Calendar counts Sunday as 1, so day n maps to week[n-1]; if parsing fails, the
			// exception is swallowed and the input string is returned unchanged.
			switch (cal.get(Calendar.DAY_OF_WEEK)) {
			case 1:
				dateSting = week[0];
				break;
			case 2:
				dateSting = week[1];
				break;
			case 3:
				dateSting = week[2];
				break;
			case 4:
				dateSting = week[3];
				break;
			case 5:
				dateSting = week[4];
				break;
			case 6:
				dateSting = week[5];
				break;
			case 7:
				dateSting = week[6];
				break;
			}
		} catch (Exception e) {
		}
		return dateSting;
	}
}
