/*
 * Carries one questionnaire submission: the user's identifying fields, a project id and the chosen
 * answers. It is filled only through setters before it is sent.
 */
package com.taltatra.cloudhealth.sdk.bean;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Questionnaire answers sent to app/askCount/getSurvey: askMap holds, per question "1".."5", the
 * chosen answer ids.
 */
public class AskInfo implements RenhBaseBean {
	/**
	 * This is fixed, so serialized copies stay readable while the fields are unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private int userId;
	private String phone;
	private String mfpId;
	private String token;
	/**
	 * This is keyed by question number as a string; each list holds the chosen answer ids, so one
	 * question can carry several.
	 */
	private HashMap<String, ArrayList<Integer>> askMap;
	private int proId;

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setMfpId(String mfpId) {
		this.mfpId = mfpId;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setAskMap(HashMap<String, ArrayList<Integer>> askMap) {
		this.askMap = askMap;
	}

	public void setProId(int proId) {
		this.proId = proId;
	}
}
