package com.taltatra.rhhealth.SNS.model;

import com.bravero.ymsdk.net.model.BaseObject;
import com.taltatra.rhbase.BaseResponse;

import java.util.ArrayList;

/**
 * Reply carrying a page of the user's comments and replies in data.
 */
public class CommonModel extends BaseResponse {

	private static final long serialVersionUID = 1L;
	public ArrayList<CommonItem> data;

	/**
	 * One comment: its own id (for deleting), the post it belongs to and its author's name.
	 */
	public static class CommonItem extends BaseObject {

		private static final long serialVersionUID = 1L;
		private long id;
		private long postId;
		private String userName;

		public long getId() {
			return id;
		}

		public long getPostId() {
			return postId;
		}

		public String getUserName() {
			return userName;
		}
	}
}
