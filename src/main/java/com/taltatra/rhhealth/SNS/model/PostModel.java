package com.taltatra.rhhealth.SNS.model;

import com.taltatra.rhbase.BaseResponse;

import java.util.ArrayList;

/**
 * Reply carrying a page of posts in data; data stays null when the server sends none.
 */
public class PostModel extends BaseResponse {

	private static final long serialVersionUID = 1L;
	/**
	 * Readers must check for null before counting or iterating the posts.
	 */
	public ArrayList<PostItemModel> data;
}
