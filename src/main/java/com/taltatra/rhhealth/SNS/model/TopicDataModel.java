package com.taltatra.rhhealth.SNS.model;

import com.bravero.ymsdk.net.model.BaseObject;
import com.taltatra.rhbase.BaseResponse;

import java.util.ArrayList;

/**
 * Reply carrying one section's header in data: its name and image, follower count, whether the
 * user follows it, and its pinned posts.
 */
public class TopicDataModel extends BaseResponse {

	private static final long serialVersionUID = 1L;
	/**
	 * Null if the reply carries no section header; check before reading it.
	 */
	public TopicData data;

	/**
	 * A section's header. userSectionNum is its follower count and attention tells whether the
	 * user follows it.
	 */
	public static class TopicData extends BaseObject {

		private static final long serialVersionUID = 1L;
		private String imagePath;
		private String name;
		private long userSectionNum;
		private boolean attention;
		/**
		 * May be null; the pinned list adapter treats a null list as empty.
		 */
		private ArrayList<TopTopic> topTopicList;

		public String getImagePath() {
			return imagePath;
		}

		public String getName() {
			return name;
		}

		public long getUserSectionNum() {
			return userSectionNum;
		}

		public boolean isAttention() {
			return attention;
		}

		public ArrayList<TopTopic> getTopTopicList() {
			return topTopicList;
		}
	}

	/**
	 * One pinned post of a section: its id opens the post; title and time show in the pinned list.
	 */
	public static class TopTopic extends BaseObject {

		private static final long serialVersionUID = 1L;
		private long id;
		private String title;
		private String lastReplyTime;

		public long getId() {
			return id;
		}

		public String getTitle() {
			return title;
		}

		public String getLastReplyTime() {
			return lastReplyTime;
		}
	}
}
