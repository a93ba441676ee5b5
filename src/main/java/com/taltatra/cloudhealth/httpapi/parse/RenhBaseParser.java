package com.taltatra.cloudhealth.httpapi.parse;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

import org.json.JSONException;

/**
 * Turns a response text into a bean in three steps: canParse(text), getData(text), parse(data).
 */
public abstract class RenhBaseParser<T extends RenhBaseBean, D> {
	protected int type;
	/**
	 * -1 means no error, the same as RenhDataHull's default.
	 */
	private int errorMsg = -1;

	public RenhBaseParser(int type) {
		this.type = type;
	}

	protected abstract boolean canParse(String result);

	/**
	 * May throw JSONException; RenhHttpTool turns it into NET_ERROR.
	 */
	protected abstract D getData(String result) throws JSONException;

	public abstract T parse(D data);

	/** canParse for callers outside this package (the request tool). */
	public final boolean accept(String result) {
		return canParse(result);
	}

	/** getData then parse. */
	public final T parseResult(String result) throws JSONException {
		return parse(getData(result));
	}

	/**
	 * Returning false makes RenhHttpTool report a rejected reply as NO_UPDATE instead of
	 * NET_ERROR.
	 */
	public boolean hasUpdate() {
		return true;
	}

	public int getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(int errorMsg) {
		this.errorMsg = errorMsg;
	}
}
