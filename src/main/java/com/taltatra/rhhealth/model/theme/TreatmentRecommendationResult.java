/*
 * Wraps a TreatmentRecommendationVo as the result payload of a BaseResponse, so a reply's common
 * response fields and the recommendation come back together in one object.
 */
package com.taltatra.rhhealth.model.theme;

import com.taltatra.rhbase.BaseResponse;

public class TreatmentRecommendationResult extends BaseResponse{
	public TreatmentRecommendationVo result;

	public TreatmentRecommendationVo getResult() {
		return result;
	}

	public void setResult(TreatmentRecommendationVo result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "ThemeResult [result=" + result + "]";
	}
}
