package com.taltatra.rhhealth.SNS.model;

import com.bravero.ymsdk.net.model.BaseObject;
import com.taltatra.rhbase.BaseResponse;

import java.util.ArrayList;

/**
 * Reply carrying a page of the user's comments and replies in data.
 */
public class CommonModel extends BaseResponse {

	private static final long serialVersionUID = 1L;
	/**
	 * Has no initial value, so it stays null if the reply carries no data; check before use.
	 */
	public ArrayList<CommonItem> data;

	/**
	 * One comment: its own id (for deleting), the post it belongs to, and what its row shows: the
	 * author's name and avatar, the reply count, the date and the text.
	 */
	public static class CommonItem extends BaseObject {

		private static final long serialVersionUID = 1L;
		private long id;
		private long postId;
		private String userName;
		private String userLogo;
		/**
		 * Displayed capped: the rows show anything above 9999 as "9999+".
		 */
		private int replyNum;
		private String replyDate;
		private String content;

		public long getId() {
			return id;
		}

		public long getPostId() {
			return postId;
		}

		public String getUserName() {
			return userName;
		}

		public String getUserLogo() {
			return userLogo;
		}

		public int getReplyNum() {
			return replyNum;
		}

		public String getReplyDate() {
			return replyDate;
		}

		public String getContent() {
			return content;
		}
	}
}
