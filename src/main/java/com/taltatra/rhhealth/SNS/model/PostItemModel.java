/*
 * Data for one forum post as lists and the theme screen use it: author, section, title, text,
 * reply and praise counts, the images, and the collect and parise flags, all through plain getters
 * and setters. CancelCollectCallback2 matches list entries by getId when a post is unsaved.
 */
package com.taltatra.rhhealth.SNS.model;

import com.taltatra.rhbase.BaseResponse;

import java.util.ArrayList;

public class PostItemModel extends BaseResponse {

	private static final long serialVersionUID = 1L;

    /**
     * CancelCollectCallback2 removes every collections entry whose id equals the cancelled one.
     */
    private long id;

    private String sectionName;

    private String title;

    private String content;

    private boolean collect;

    private int replyNum;

    /**
     * Held as a String; this class does no date parsing, so the text is shown as the server sent
     * it.
     */
    private String lastReplyTime;

    private String userLogo;

    private String userName;

    /**
     * The user id is a String, while the post id is a long.
     */
    private String userId;

    private boolean parise;

    /**
     * Read through getPariseNum, spelled as the field is.
     */
    private int pariseNum;

    /**
     * getImgInfos returns this same list object, so changes made by callers show here; it stays
     * null until set.
     */
    private ArrayList<ImageModel> imgInfos;


	public String getContent() {
		return content;
	}

	public long getId() {
		return id;
	}

	public ArrayList<ImageModel> getImgInfos() {
		return imgInfos;
	}

	public String getLastReplyTime() {
		return lastReplyTime;
	}

	public int getPariseNum() {
		return pariseNum;
	}

	public int getReplyNum() {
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

	public void setImgInfos(ArrayList<ImageModel> imgInfos) {
		this.imgInfos = imgInfos;
	}

	public void setLastReplyTime(String lastReplyTime) {
		this.lastReplyTime = lastReplyTime;
	}

	public void setParise(boolean parise) {
		this.parise = parise;
	}

	public void setPariseNum(int pariseNum) {
		this.pariseNum = pariseNum;
	}

	public void setReplyNum(int replyNum) {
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
	}}
