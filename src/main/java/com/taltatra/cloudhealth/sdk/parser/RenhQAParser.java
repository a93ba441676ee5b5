/*
 * Decodes a response string into a SurveyRespRecord with Gson; canParse accepts every input and
 * getData hands the string back unchanged.
 */
package com.taltatra.cloudhealth.sdk.parser;

import com.google.gson.Gson;
import com.taltatra.cloudhealth.httpapi.parse.RenhMainParser;
import com.taltatra.cloudhealth.sdk.bean.SurveyRespRecord;

public class RenhQAParser extends RenhMainParser<SurveyRespRecord, String> {

	@Override
	protected boolean canParse(String data) {
		return true;
	}

	@Override
	protected String getData(String data) {
		return data;
	}

	@Override
	public SurveyRespRecord parse(String data) {
		// No empty check or logging guards this decode, so what comes back for null or empty text
		// rests on Gson.
		Gson gson = new Gson();
		SurveyRespRecord resp = gson.fromJson(data, SurveyRespRecord.class);
		return resp;
	}

}
