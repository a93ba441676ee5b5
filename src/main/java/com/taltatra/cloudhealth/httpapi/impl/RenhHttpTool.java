/*
 * Picks GET or POST from the parameter's type, sends it with a new RenhHttpJavaHandler, and lets
 * the parameter's parser decide between success, empty data, no update and network error. Every
 * path, including a thrown exception, ends with the handler's error info attached to the returned
 * hull.
 */
package com.taltatra.cloudhealth.httpapi.impl;

import android.text.TextUtils;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;
import com.taltatra.cloudhealth.httpapi.bean.RenhDataHull;
import com.taltatra.cloudhealth.httpapi.http.RenhHttpJavaHandler;
import com.taltatra.cloudhealth.httpapi.parse.RenhBaseParser;
import com.taltatra.cloudhealth.httpapi.parse.RenhMainParser;

/**
 * Runs one request on the calling thread and wraps the parsed reply; never returns null.
 */
public class RenhHttpTool<T extends RenhBaseBean, D, P extends RenhMainParser<T, D>> {

	public RenhDataHull<T> requsetData(RenhHttpBaseParameter<T, D, ?> httpParameter) {
		RenhDataHull<T> hull = new RenhDataHull<T>();
		hull.setUpdataId(httpParameter.getPosition());
		// A new handler per call, so the error info read at the end belongs to this request only.
		RenhHttpJavaHandler handler = new RenhHttpJavaHandler();
		RenhBaseParser<T, D> parser = httpParameter.getParser();
		try {
			String result = httpParameter.getType() == RenhHttpBaseParameter.TYPE_POST
					? handler.doPost(httpParameter) : handler.doGet(httpParameter);
			// A null or empty reply becomes DATA_NULL without asking the parser.
			if (TextUtils.isEmpty(result)) {
				hull.setDataType(RenhDataHull.DATA_NULL);
			} else if (parser.accept(result)) {
				T entity = parser.parseResult(result);
				hull.setDataEntity(entity);
				// A parser that accepts the text but yields no bean still gives DATA_NULL, not
				// SUCCESS.
				hull.setDataType(entity == null ? RenhDataHull.DATA_NULL : RenhDataHull.SUCCESS);
			} else if (!parser.hasUpdate()) {
				hull.setDataType(RenhDataHull.NO_UPDATE);
			} else {
				hull.setDataType(RenhDataHull.NET_ERROR);
			}
			// Read after parsing so it holds any code the parser set meanwhile; when an exception
			// skips this line, errMsg keeps -1.
			hull.setErrMsg(parser.getErrorMsg());
		} catch (Exception e) {
			e.printStackTrace();
			hull.setDataType(RenhDataHull.NET_ERROR);
			hull.setMessage(e.getMessage());
		}
		hull.setErrorInfo(handler.requestErrorInfo());
		return hull;
	}
}
