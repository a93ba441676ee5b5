/*
 * Carries a title plus five label/value text pairs (time, place, department, name and explain),
 * with a getter and setter for each field. There is no no-arg constructor, so every instance comes
 * from the eleven-argument constructor. Nothing is validated or defaulted.
 */
package com.taltatra.rhhealth.model.plusbeans;

/**
 * It extends no base class and does not override toString, so printing an instance gives the
 * default class name and hash.
 */
public class RHAppPatientBean {
	private String title;
	private String time_key;
	private String time_values;
	private String place_key;
	private String place_values;
	private String department_key;
	private String department_values;
	private String name_key;
	private String name_values;
	/**
	 * All eleven parameters are Strings, taken as the title followed by each key and then its
	 * value. Swapping a key with its value, or one pair with another, still compiles and stores
	 * the text in the wrong field.
	 */
	public RHAppPatientBean(String title, String time_key, String time_values,
			String place_key, String place_values, String department_key,
			String department_values, String name_key, String name_values,
			String explain_key, String explain_values) {
		super();
		this.title = title;
		this.time_key = time_key;
		this.time_values = time_values;
		this.place_key = place_key;
		this.place_values = place_values;
		this.department_key = department_key;
		this.department_values = department_values;
		this.name_key = name_key;
		this.name_values = name_values;
		this.explain_key = explain_key;
		this.explain_values = explain_values;
	}
	/**
	 * These two fields are declared after the constructor, but declaration order has no effect.
	 * The constructor assigns them like the rest.
	 */
	private String explain_key;
	private String explain_values;
	public String getDepartment_key() {
		return department_key;
	}
	public String getDepartment_values() {
		return department_values;
	}
	public String getExplain_key() {
		return explain_key;
	}
	public String getExplain_values() {
		return explain_values;
	}
	public String getName_key() {
		return name_key;
	}
	public String getName_values() {
		return name_values;
	}
	public String getPlace_key() {
		return place_key;
	}
	public String getPlace_values() {
		return place_values;
	}
	public String getTime_key() {
		return time_key;
	}
	public String getTime_values() {
		return time_values;
	}
	public String getTitle() {
		return title;
	}
	public void setDepartment_key(String department_key) {
		this.department_key = department_key;
	}
	public void setDepartment_values(String department_values) {
		this.department_values = department_values;
	}
	public void setExplain_key(String explain_key) {
		this.explain_key = explain_key;
	}
	public void setExplain_values(String explain_values) {
		this.explain_values = explain_values;
	}
	public void setName_key(String name_key) {
		this.name_key = name_key;
	}
	public void setName_values(String name_values) {
		this.name_values = name_values;
	}
	public void setPlace_key(String place_key) {
		this.place_key = place_key;
	}
	public void setPlace_values(String place_values) {
		this.place_values = place_values;
	}
	public void setTime_key(String time_key) {
		this.time_key = time_key;
	}
	public void setTime_values(String time_values) {
		this.time_values = time_values;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
	

}
