/*
 * Response holding one SNSTheme as data, plus a hasNext flag.
 */
package com.taltatra.rhhealth.model.sns;

import com.taltatra.rhbase.BaseResponse;

/**
 * 专家交流详情model
 */
public class SNSThemeResult extends BaseResponse {

	private SNSTheme data;
	/**
	 * False unless set, so an unfilled response reads as having nothing further.
	 */
	private boolean hasNext;

	public SNSTheme getData() {
		return data;
	}

	public boolean isHasNext() {
		return hasNext;
	}

	public void setData(SNSTheme data) {
		this.data = data;
	}

	public void setHasNext(boolean hasNext) {
		this.hasNext = hasNext;
	}

}
