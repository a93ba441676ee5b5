package com.taltatra.rhhealth.model.theme;

import com.taltatra.rhbase.BaseResponse;

/**
 * Reply that carries no payload, only code and msg (ThemeApi.updateLastCT).
 */
public class VoidResult extends BaseResponse {
	/**
	 * Only the inherited code and msg carry meaning.
	 */
	private static final long serialVersionUID = 1L;
}
