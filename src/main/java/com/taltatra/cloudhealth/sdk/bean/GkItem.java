package com.taltatra.cloudhealth.sdk.bean;

/**
 * A choice of the plan customisation grids: icon, name and whether it is selected.
 */
public class GkItem {
	private int iconId;
	/**
	 * Holds a String, unlike iconId, which is an int.
	 */
	private String nameId;
	private boolean selected;

	public int getIconId() {
		return iconId;
	}

	public void setIconId(int iconId) {
		this.iconId = iconId;
	}

	public String getNameId() {
		return nameId;
	}

	public void setNameId(String nameId) {
		this.nameId = nameId;
	}

	public boolean isSelected() {
		return selected;
	}

	/**
	 * selected is false until set.
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
