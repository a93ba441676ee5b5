/*
 * Read-only health plan reply. Day counts arrive as strings, start and end as boxed millisecond
 * times, and sport and recipes as nested beans.
 */
package com.taltatra.cloudhealth.sdk.bean;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

import java.util.List;

/**
 * The user's health plan: target, cycle and remaining days, start/end (ms), sport plan and recipes.
 */
public class HealthSchemeRsp implements RenhBaseBean {
	private static final long serialVersionUID = 1L;

	private String target;
	/**
	 * The day counts are strings, so callers must parse them before any arithmetic.
	 */
	private String cycleDay;
	private String surplusDay;
	/**
	 * This is boxed, so an absent time reads as null, and unboxing that to long throws a
	 * NullPointerException.
	 */
	private Long startTime;
	private Long endTime;
	private SportInfo sport;
	private List<Recipe> recipe;

	public String getTarget() {
		return target;
	}

	public String getCycleDay() {
		return cycleDay;
	}

	public String getSurplusDay() {
		return surplusDay;
	}

	public Long getStartTime() {
		return startTime;
	}

	public Long getEndTime() {
		return endTime;
	}

	public SportInfo getSport() {
		return sport;
	}

	public List<Recipe> getRecipe() {
		return recipe;
	}
}
