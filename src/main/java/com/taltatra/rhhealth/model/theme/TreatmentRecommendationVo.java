/*
 * Describes one treatment recommendation tied to a theme through themeId, with an id, the
 * recommendation text and a list of TreatmentRecommendationItemVo entries; it is the payload that
 * TreatmentRecommendationResult carries.
 */
package com.taltatra.rhhealth.model.theme;

import com.bravero.ymsdk.net.model.BaseObject;

import java.util.List;

public class TreatmentRecommendationVo extends BaseObject {

	private Long id;
	/**
	 * No list is created by default, so itemList stays null until setItemList is called and
	 * readers must handle null.
	 */
	private List<TreatmentRecommendationItemVo >itemList;
	private String recommendation;
	private Long themeId;
	
	public Long getId() {
		return id;
	}
	public List<TreatmentRecommendationItemVo> getItemList() {
		return itemList;
	}
	public String getRecommendation() {
		return recommendation;
	}
	public Long getThemeId() {
		return themeId;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setItemList(List<TreatmentRecommendationItemVo> itemList) {
		this.itemList = itemList;
	}
	public void setRecommendation(String recommendation) {
		this.recommendation = recommendation;
	}
	public void setThemeId(Long themeId) {
		this.themeId = themeId;
	}
}
