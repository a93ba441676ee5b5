/*
 * Response for the saved-posts list; data starts as an empty ArrayList of PostItemModel rather
 * than null.
 */
package com.taltatra.rhhealth.SNS.model;

import com.taltatra.rhbase.BaseResponse;

import java.util.ArrayList;

public class RestoreModel extends BaseResponse {

	private static final long serialVersionUID = 1L;
	public ArrayList<PostItemModel> data = new ArrayList<PostItemModel>();
}
