package com.taltatra.cloudhealth.sdk.bean;

/**
 * An item of the health order grid.
 */
public class RenhHealthOrderBean {
	public int id;
	public String name;
	/**
	 * Public and mutable, so selected can be flipped in place.
	 */
	public boolean selected;

	public RenhHealthOrderBean(int id, String name, boolean selected) {
		this.id = id;
		this.name = name;
		this.selected = selected;
	}
}
