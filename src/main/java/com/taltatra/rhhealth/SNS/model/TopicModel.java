package com.taltatra.rhhealth.SNS.model;

import com.bravero.ymsdk.net.model.BaseObject;
import com.taltatra.rhbase.BaseResponse;

import java.util.ArrayList;

/**
 * Reply carrying the community's sections (版块) in data.
 */
public class TopicModel extends BaseResponse {

	private static final long serialVersionUID = 1L;
	/**
	 * Null when no sections arrive; DockGridAdapter shows a null list as an empty grid.
	 */
	public ArrayList<TopicItem> data;

	/**
	 * One section: its id opens the section page; name and icon show in the section grid.
	 */
	public static class TopicItem extends BaseObject {

		private static final long serialVersionUID = 1L;
		private long id;
		private String name;
		private String imagePath;

		public long getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public String getImagePath() {
			return imagePath;
		}
	}
}
