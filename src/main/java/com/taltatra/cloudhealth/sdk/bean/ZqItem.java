/*
 * Pairs a cycle option string with a selection flag and plain accessors; selected stays false
 * until it is set.
 */
package com.taltatra.cloudhealth.sdk.bean;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

/**
 * 周期选项
 *
 */
public class ZqItem implements RenhBaseBean {

	private static final long serialVersionUID = 7394813611061529727L;

	private String cycle;

	private boolean selected;

	public String getCycle() {
		return cycle;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setCycle(String cycle) {
		this.cycle = cycle;
	}


	public void setSelected(boolean selected) {
		this.selected = selected;
	}

}
