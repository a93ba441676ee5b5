/*
 * Fixes the base request's parser type to RenhMainParser; every constructor argument goes
 * unchanged to the base class, which replaces a null bundle with an empty one.
 */
package com.taltatra.cloudhealth.httpapi.impl;

import android.os.Bundle;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;
import com.taltatra.cloudhealth.httpapi.parse.RenhMainParser;

public class RenhHttpParameter<T extends RenhBaseBean, D> extends
		RenhHttpBaseParameter<T, D, RenhMainParser<T, D>> {

	public RenhHttpParameter(String url, Bundle params, int type, RenhMainParser<T, D> parser, int position) {
		super(url, params, type, parser, position);
	}
}
