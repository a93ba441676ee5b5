/*
 * A discussion theme post with its text, author, section, image list, the counts pariseNum and
 * replyNum, and the collect and parise flags. It extends SNSReply, so the same object also carries
 * the list of replies under it. SNSThemeResult wraps one of these as data.
 */
package com.taltatra.rhhealth.model.sns;

import java.util.List;

/**
 * 专家交流主题modal
 */
public class SNSTheme extends SNSReply {
	
	private long id;
	private boolean collect;
	/**
	 * pariseNum and replyNum are stored counts rather than values computed from the inherited
	 * replys list, so updating one leaves the other unchanged.
	 */
	private long pariseNum;
	private long replyNum;
	/**
	 * Held as a string, and no parsing or ordering is done here.
	 */
	private String lastReplyTime;
	private String sectionName;
	private String content;
	private String title;
	private String userId;
	private String userLogo;
	private String userName;
	/**
	 * Null when no images were set, so check it before iterating.
	 */
	private List<SNSImageModel> imgInfos;
	private boolean parise;

	public String getContent() {
		return content;
	}

	public long getId() {
		return id;
	}

	public List<SNSImageModel> getImgInfos() {
		return imgInfos;
	}

	public String getLastReplyTime() {
		return lastReplyTime;
	}

	public long getPariseNum() {
		return pariseNum;
	}

	public long getReplyNum() {
		return replyNum;
	}

	public String getSectionName() {
		return sectionName;
	}

	public String getTitle() {
		return title;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserLogo() {
		return userLogo;
	}

	public String getUserName() {
		return userName;
	}

	public boolean isCollect() {
		return collect;
	}

	public boolean isParise() {
		return parise;
	}

	public void setCollect(boolean collect) {
		this.collect = collect;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setImgInfos(List<SNSImageModel> imgInfos) {
		this.imgInfos = imgInfos;
	}

	public void setLastReplyTime(String lastReplyTime) {
		this.lastReplyTime = lastReplyTime;
	}

	public void setParise(boolean parise) {
		this.parise = parise;
	}

	public void setPariseNum(long pariseNum) {
		this.pariseNum = pariseNum;
	}

	public void setReplyNum(long replyNum) {
		this.replyNum = replyNum;
	}

	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserLogo(String userLogo) {
		this.userLogo = userLogo;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	
}
