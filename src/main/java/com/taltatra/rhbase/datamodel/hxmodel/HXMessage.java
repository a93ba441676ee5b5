/*
 * Plain record of one chat message summary with ids, a count and a time, plus a toString that
 * prints every field.
 */
package com.taltatra.rhbase.datamodel.hxmodel;

public class HXMessage {
	private String _id;
	private String expertName;
	/**
	 * Ids and time are boxed Longs, so they stay null until set, and unboxing a null one throws
	 * NullPointerException.
	 */
	private Long groudId;
	/**
	 * Primitive int, so an unset count reads as 0 rather than null.
	 */
	private int message_number;
	private Long themeId;
	private Long time;
	private Long userId;
	private String userName;

	public String getExpertName() {
		return expertName;
	}

	public Long getGroudId() {
		return groudId;
	}

	public int getMessage_number() {
		return message_number;
	}

	public Long getThemeId() {
		return themeId;
	}

	public Long getTime() {
		return time;
	}

	public Long getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String get_id() {
		return _id;
	}

	public void setExpertName(String expertName) {
		this.expertName = expertName;
	}

	public void setGroudId(Long groudId) {
		this.groudId = groudId;
	}

	public void setMessage_number(int message_number) {
		this.message_number = message_number;
	}

	public void setThemeId(Long themeId) {
		this.themeId = themeId;
	}

	public void setTime(Long time) {
		this.time = time;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void set_id(String _id) {
		this._id = _id;
	}

	@Override
	public String toString() {
		// Lists fields in a different order from their declarations; null fields print as the text
		// null.
		return "HXMessage [_id=" + _id + ", groudId=" + groudId + ", message_number=" + message_number + ", userId=" + userId + ", time=" + time + ", themeId=" + themeId + ", userName=" + userName + ", expertName=" + expertName + "]";
	}

}
