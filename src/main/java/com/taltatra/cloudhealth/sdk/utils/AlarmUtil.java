/*
 * Schedules and cancels reminder broadcasts to RenhRemindReceiver through AlarmManager. setAlarm
 * and setSingleAlarm turn a bean's "HH:mm" time into its next occurrence, today or tomorrow, then
 * register either a daily repeating RTC_WAKEUP alarm or a one-shot one. Each alarm is identified
 * by its id as the PendingIntent request code together with the fixed action, which is how
 * cancelAlarm finds the same alarm again.
 */
package com.taltatra.cloudhealth.sdk.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.taltatra.cloudhealth.sdk.RenhRemindReceiver;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanRemind;

import java.sql.Timestamp;
import java.util.Calendar;

/** 
 * AlarmUtil   闹钟工具类
 */
public class AlarmUtil {

	public static void cancelAlarm(Context context, int alarmID) {
        Intent intent = new Intent(context, RenhRemindReceiver.class);
        intent.setAction("com.taltatra.alarm");
        intent.putExtra("alarm_id", alarmID);
        
        // PendingIntent matching ignores extras, so this finds the alarm made by setAlarm or
        // setSingleAlarm from the request code, action and receiver alone; pass the same id, cast
        // to int, that was used there.
        PendingIntent pi = PendingIntent.getBroadcast(context, alarmID, intent, 0);
        
        AlarmManager am;
        am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pi);
    }
	
	/** 设置每天的定时提醒 */
	public static void setAlarm(Context context, RenhBeanRemind bean, long alarm_id){
		//设置提醒触发时间
		Calendar cal = Calendar.getInstance(); 
		// bean.time must be "HH:mm"; a value without a colon throws ArrayIndexOutOfBoundsException
		// and a non-numeric part throws NumberFormatException.
		String[] time = bean.time.split(":");
	    cal.setTimeInMillis(System.currentTimeMillis()); 
	    cal.set(Calendar.HOUR_OF_DAY, Integer.valueOf(time[0])); 
	    cal.set(Calendar.MINUTE, Integer.valueOf(time[1])); 
	    cal.set(Calendar.SECOND, 0); 
	    cal.set(Calendar.MILLISECOND, 0); 
	    
	    // 比较启动提醒时间和当前时间    
	    if (cal.getTimeInMillis() < System.currentTimeMillis()) { 
	        // 如果当前时间大于设置的时间，那么就从第二天的设定时间开始   
	        cal.setTimeInMillis(cal.getTimeInMillis()+1000*60*60*24); 
	    }
	    
	    //设置当前提醒  的广播信息
	    Intent intent = new Intent(context, RenhRemindReceiver.class);
	    intent.setAction("com.taltatra.alarm"); 
	    intent.putExtra("alarm_id", alarm_id);
	    // The request code is the low 32 bits of alarm_id; ids with equal low bits share one
	    // PendingIntent, so the later call replaces the earlier alarm.
	    PendingIntent sender = PendingIntent.getBroadcast(context, (int)alarm_id, intent, 0);
	    
	    //交给 AlarmManager
	    AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	    Log.d("AlarmUtil", "setAlarm()---" + new Timestamp(cal.getTimeInMillis()).toString());
	    // The first trigger is the computed time: at 20:00 with time "08:30", today's 08:30 has
	    // passed, so it first fires tomorrow at 08:30 and then every INTERVAL_DAY.
	    am.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), AlarmManager.INTERVAL_DAY, sender);  //重复的
	}
	
	/** 设置一次性的定时提醒 */
	public static void setSingleAlarm(Context context, RenhBeanRemind bean, long alarm_id){
		//设置提醒触发时间
		Calendar cal = Calendar.getInstance(); 
		String[] time = bean.time.split(":");
	    cal.setTimeInMillis(System.currentTimeMillis()); 
	    cal.set(Calendar.HOUR_OF_DAY, Integer.valueOf(time[0])); 
	    cal.set(Calendar.MINUTE, Integer.valueOf(time[1])); 
	    cal.set(Calendar.SECOND, 0); 
	    cal.set(Calendar.MILLISECOND, 0); 
	    
	    // 比较启动提醒时间和当前时间    
	    if (cal.getTimeInMillis() < System.currentTimeMillis()) { 
	        // 如果当前时间大于设置的时间，那么就从第二天的设定时间开始
	        cal.setTimeInMillis(cal.getTimeInMillis() + 1000*60*60*24); 
	    }
	    
	    //设置当前提醒  的广播信息
	    Intent intent = new Intent(context, RenhRemindReceiver.class);
	    intent.setAction("com.taltatra.alarm"); 
	    intent.putExtra("alarm_id", alarm_id);
	    PendingIntent sender = PendingIntent.getBroadcast(context, (int)alarm_id, intent, 0);
	    
	    //交给 AlarmManager
	    AlarmManager am;
	    am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	    Log.d("AlarmUtil", "setSingleAlarm()---" + new Timestamp(cal.getTimeInMillis()).toString());
	    
	    // Fires once at the computed time; nothing here reschedules it.
	    am.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), sender);
	}

}
