/*
 * Holds six text fields describing one plus item. It implements Serializable, so instances can
 * pass through Java object serialization.
 */
package com.taltatra.rhhealth.model.plusbeans;

import java.io.Serializable;

public class RHPlusBean implements Serializable {
	/**
	 * The UID stays 1 across edits. On read, removed fields are dropped and added ones come back
	 * null, but changing a field's type makes reading older data fail.
	 */
	private static final long serialVersionUID = 1L;
	private String plusIcon;
	private String plusName;
	private String plusExplain;
	private String plusRemarks;
	private String plusSpecial;
	private String plusSpDetails;
	/**
	 * Leaves all six fields null. The six-argument constructor takes them in declaration order,
	 * and since all are Strings, a swapped argument compiles unnoticed.
	 */
	public RHPlusBean() {
		super();
	}
	public RHPlusBean(String plusIcon, String plusName, String plusExplain,
			String plusRemarks, String plusSpecial, String plusSpDetails) {
		super();
		this.plusIcon = plusIcon;
		this.plusName = plusName;
		this.plusExplain = plusExplain;
		this.plusRemarks = plusRemarks;
		this.plusSpecial = plusSpecial;
		this.plusSpDetails = plusSpDetails;
	}
	public String getPlusExplain() {
		return plusExplain;
	}
	public String getPlusIcon() {
		return plusIcon;
	}
	public String getPlusName() {
		return plusName;
	}
	public String getPlusRemarks() {
		return plusRemarks;
	}
	public String getPlusSpDetails() {
		return plusSpDetails;
	}
	public String getPlusSpecial() {
		return plusSpecial;
	}
	public void setPlusExplain(String plusExplain) {
		this.plusExplain = plusExplain;
	}
	public void setPlusIcon(String plusIcon) {
		this.plusIcon = plusIcon;
	}
	public void setPlusName(String plusName) {
		this.plusName = plusName;
	}
	public void setPlusRemarks(String plusRemarks) {
		this.plusRemarks = plusRemarks;
	}
	public void setPlusSpDetails(String plusSpDetails) {
		this.plusSpDetails = plusSpDetails;
	}
	public void setPlusSpecial(String plusSpecial) {
		this.plusSpecial = plusSpecial;
	}
	
}
