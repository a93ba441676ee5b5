/*
 * Converts between epoch milliseconds and date or time strings, and compares or shifts dates, all
 * in the default time zone and locale. Each method builds its own SimpleDateFormat, so no
 * formatter instance is shared between threads. Parse failures are printed and replaced by a
 * fallback: -1 for the millisecond parsers and false for the comparisons, while getDate lets
 * ParseException propagate.
 */
package com.taltatra.cloudhealth.sdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/** 日期 操作class  */
public class DateUtil {

	/**毫秒转化为date      yyyy-MM-dd HH:mm:ss*/
	public static String mi2date(long mi){
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String date = "";
		date = formatter.format(new Date(mi));
		return date;
	}
	
	/**毫秒转化为date      yyyy-MM-dd*/
	public static String mi2riqi(long mi){
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		String date = "";
		date = formatter.format(new Date(mi));
		return date;
	}
	
	/**毫秒转化为时间      HH:mm:ss*/
	public static String mi2shijian(long mi){
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
		String date = "";
		date = formatter.format(new Date(mi));
		return date;
	}

	/**毫秒转化为date      MM-dd HH:mm*/
	public static String[] mi2dateNoYear(long mi){
		SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm");
		String date = "";
		date = formatter.format(new Date(mi));  //04-01 10:45
		// Splits "MM-dd HH:mm" on its single space, so the result has two elements, e.g. "04-01"
		// and "10:45".
		return date.split(" ");  //04-01,  10:45
	}
	
	/**date转化为毫秒      yyyy-MM-dd HH:mm:ss*/
	public static long date2mi(String date){
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long mi = -1;
		try {
			// SimpleDateFormat.parse reads from the start and may ignore trailing text; an
			// unparseable string leaves mi at -1.
			mi = formatter.parse(date).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return mi;
	}

	/**date转化为毫秒      yyyy-MM-dd*/
	public static long riqi2mi(String riqi){
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		long mi = -1;
		try {
			mi = formatter.parse(riqi).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return mi;
	}
	
	/**毫秒转化为MM-dd HH:mm*/
	public static String longToMMDDHHMM(long mi){
		SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm");
		return formatter.format(new Date(mi));
	}
	
	// 得到当前日期，不带时间的部分
	public static String getNowRiqi(){
		// Takes the first space-separated token of the locale-formatted string, so what it holds
		// depends on the default locale's format.
		return getNowDate().split(" ")[0];
	}
	
	// 得到当前时间 ，不带日期的部分
	public static String getNowTime(){
		return getNowDate().split(" ")[1];
	}

	/** 当前日期时间，本地格式   */
	public static String getNowDate() {  
		return new Date().toLocaleString();
	}

	/** 前isBig时间是否比后time时间大  00:00:00 形式  前面的时间大返回true */
	public static boolean isBigger(String isBig, String time) {
		boolean b = false;
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
		try {
			// Both strings parse to times on the same epoch day, so only clock times are compared;
			// equal times give false.
			b = formatter.parse(isBig).after(formatter.parse(time));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return b;
	}
	
	/** 判断 now 是否在 before 和 after 之间（含边界）    00:00:00 形式     */
	public static boolean isMiddle(String before, String now, String after) {
		boolean b = false;
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
		try {
			// Inclusive at both ends, with no wrap past midnight: for before 22:00:00 and after
			// 02:00:00, no time passes both checks, so the result is false.
			b = (!formatter.parse(now).after(formatter.parse(after)) && !formatter.parse(now).before(formatter.parse(before)));  
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return b;
	}

    // 星期名称，下标 0 为星期日
    public static String[] weekArr = {"星期日","星期一","星期二","星期三","星期四","星期五","星期六"};
    
    /** 返回的是当前时间开始 一个星期的  星期数组   ,往后数七天的星期   */
    public static String[] getHisOneWeek(){
    	String[] arr = new String[7];
    	Date dd = new Date(System.currentTimeMillis());
    	Calendar cal = Calendar.getInstance();  
    	cal.setTime(dd);  
    	int whichDay = cal.get(Calendar.DAY_OF_WEEK); // 1=周日，7=周六
    	for(int i = 0 ; i < 7 ; i ++){
    		// DAY_OF_WEEK runs from 1 (Sunday) to 7, so whichDay - 1 indexes weekArr; on a
    		// Wednesday whichDay is 4, giving 星期三 at i = 0 and wrapping to 星期日 at i = 4, since
    		// (4+4-1)%7 = 0.
    		arr[i] = weekArr[(whichDay + i - 1) % 7];
    	}
    	return arr;
    }
    
    
    /** yyyy-MM-dd 形式的日期往前推 differ 天     */
    public static Date getDate(String date, int differ) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date d = format.parse(date);
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        // Calendar is lenient by default, so a day-of-year below 1 rolls back into the previous
        // year; a negative differ moves the date forward.
        cal.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR) - differ);
        return cal.getTime();
    }

    /** 获取num 天之前  带时间戳   0点的毫秒数    28800000L  是八个小时   */
    public static long getMiBefDay(int num){
        long time = System.currentTimeMillis();  //此时此刻的毫秒数
		Date date = new Date(time);
		
		//时间戳格式是中国时间   0点0分，需要change成时区时间  GMT时间  即减去 8个小时
		time = time/1000/60/60/24;  //现在是几号
		time = time - num;  //第几号 0点0分
    	// time holds whole UTC days since the epoch. The steps give local midnight only for a
    	// UTC+8 default zone: at local 03:00 the UTC day is still the previous one, so one day is
    	// added; multiplying back gives UTC midnight, and subtracting 8 hours gives 00:00 UTC+8 of
    	// the day num days earlier.
    	if(date.getHours() < 8){  //在00:00 到 08:00 之间   需要加一天
    		time = time +1;   
    	}   	
    	time = time*24*3600;   //转化成时间戳
    	time = time*1000;  //转化成毫秒
    	long goTime = (new Date(time)).getTime() - 28800000L;  //减去八个小时  就是第一个时间戳   
        return goTime;
    }
    
    /** 获取  当前日期 30天之前    0：00:00 这一天的日期   */
    public static String getBef30(){
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		return formatter.format( new Date( getMiBefDay(30) ));
    }
    
    public static boolean isSameMinOfMillis(long time1, long time2) {
        SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd HH:mm");
        return format.format(new Date(time1)).equals(format.format(new Date(time2)));
    }
    
    public static long toDay(long timeMills) {
        TimeZone tz = TimeZone.getDefault();
        // Adds the zone offset at that instant before dividing, so the quotient counts local days
        // since the epoch.
        return ((timeMills + tz.getOffset(timeMills)) / 86400000L);
    }
    
    public static boolean isSameDayOfMillis(long dateTime1, long dateTime2) {
        long range = dateTime1 - dateTime2;
        // Instants a full day or more apart cannot share a local day, so they are rejected before
        // the day indices are compared.
        if (range >= 86400000L) {
            return false;
        }
        if (range <= -86400000L) {
            return false;
        }
        return toDay(dateTime1) == toDay(dateTime2);
    }
    
    /** 由两个值之差计算周序号   */
    public static int getWhichWeek(long time1, long time2) {
        int diff = (int) (time1 - time2 - 1);
        // Integer division truncates toward zero before abs: values 15 and 1 give diff 13 and week
        // 1, while 8 and 1 give diff 6 and week 0.
        int whichWeek = Math.abs(diff / 7);
        return whichWeek;
    }
}
