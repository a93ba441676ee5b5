/*
 * Accepts every response and passes the raw string through unchanged, leaving all parsing to the
 * subclass.
 */
package com.taltatra.cloudhealth.httpapi.parse;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

public abstract class RenhSportParser<T extends RenhBaseBean, D> extends
		RenhMainParser<T, String> {

	@Override
	protected boolean canParse(String result) {
		return true;
	}

	@Override
	protected String getData(String result) {
		return result;
	}

}
