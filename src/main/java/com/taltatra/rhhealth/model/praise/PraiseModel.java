package com.taltatra.rhhealth.model.praise;

import com.taltatra.rhbase.BaseResponse;

/**
 * Reply to praising a post; data is the post's new praise count.
 */
public class PraiseModel extends BaseResponse {
	private static final long serialVersionUID = 1L;

	/**
	 * The count after this praise, so it can be shown without fetching again.
	 */
	private long data;

	public long getData() {
		return data;
	}
}
