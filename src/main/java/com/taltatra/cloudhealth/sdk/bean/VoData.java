/*
 * Carries one set of device and measurement values as public mutable fields, with no accessors or
 * checks. Every field is a reference type, so null marks a value that was not supplied.
 */
package com.taltatra.cloudhealth.sdk.bean;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

public class VoData implements RenhBaseBean {
	public String mac; // 设备MAC地址
	public String eqName;// 设备名
	public String eqRomver;// 设备版本
	public String isKf;
	public Float deepTime; // 深度睡眠
	public Float lightTime; // 浅睡
	public Float totalTime; // 总睡眠
	public Float ns;
	public String info;
	public Long scanTime;
	public String sn;
	public String uuid;
	/**
	 * Integer here, whereas UserSetup keeps ssy and szy as Strings, so copying between the two
	 * beans needs a conversion.
	 */
	public Integer ssy;
	public Integer szy;
	public Float zk;
	public String flag;
	public Integer runCount; // 跑步
	public Integer walkCount;
	public Float distance; // 距离
	public Float gl;
	public Float weight; // 体重
	public Float kll; // 卡路里
	public Float tzw;
	public Float yw;
	public Float xtz; // 血糖
	public Float sfl;
	public Float jrhl;
	public Integer kcal;
	public Integer xyz;
	public Integer jcdx;
	public Float zdgc;
	public Integer xl; // 心率
	public Float gdbdgc;
	public Float gysz;
	public Float ddbdgc;
	public Float nzzf;
	public Float height;
	public Integer mb;
	public Float zfl;
	public Float nsxt;
	public Float nszdgc;
	public Integer total;
	
	public Integer inputType; // 输入类型

}
