package com.taltatra.cloudhealth.sdk.bean;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

/**
 * One row of table "device". The fields are the table's columns: RenhDbDeviceDao reads them by
 * name, so they stay public and of type int or String. type 1 blood pressure meter (GSM), 2
 * glucometer (GSM), 3 body-fat scale, 4 wristband, 5 thermometer; state 5 = bound.
 */
public class RenhBeanDevice implements RenhBaseBean {
	/**
	 * The table has no _id, so a row can be told apart only by these values.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Columns map by field name, so renaming a field drops its column from reads and writes. A
	 * NULL int column reads back as 0, and a NULL text column as null.
	 */
	public int type;
	public String name;
	public String sn;
	public int state;
	public String mac;
	public String eqName;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSn() {
		return sn;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getEqName() {
		return eqName;
	}

	public void setEqName(String eqName) {
		this.eqName = eqName;
	}

	@Override
	public String toString() {
		return "RenhBeanDevice [type=" + type + ", name=" + name + ", sn=" + sn + ", state=" + state
				+ ", mac=" + mac + ", eqName=" + eqName + "]";
	}
}
