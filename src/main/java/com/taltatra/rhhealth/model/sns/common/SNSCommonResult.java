/*
 * One reply node returned as a response, which holds its child replies of the same type in
 * queryReplyModelS, so a whole reply tree arrives as nested instances. Each node, child nodes
 * included, also inherits BaseResponse's members.
 */
package com.taltatra.rhhealth.model.sns.common;

import com.taltatra.rhbase.BaseResponse;

import java.util.List;

public class SNSCommonResult extends BaseResponse {

	private long id;
	private String content;
	/**
	 * id and postId are long, but this is an int, so it holds values only up to 2147483647.
	 */
	private int parentId;// 楼层id
	private int orderNo;
	private long postId;// 楼主id
	private String repliedUserId;
	private String replyDate;
	private String userId;
	private String userLogo;
	private String userName;
	/**
	 * Children are SNSCommonResult objects themselves and may hold their own lists, so code
	 * walking the tree must handle a null list at each level.
	 */
	private List<SNSCommonResult> queryReplyModelS;

	public String getContent() {
		return content;
	}

	public long getId() {
		return id;
	}

	public int getOrderNo() {
		return orderNo;
	}

	public int getParentId() {
		return parentId;
	}

	public long getPostId() {
		return postId;
	}

	/**
	 * Returns the stored list itself, so changes made to it are seen by this node.
	 */
	public List<SNSCommonResult> getQueryReplyModelS() {
		return queryReplyModelS;
	}

	public String getRepliedUserId() {
		return repliedUserId;
	}

	public String getReplyDate() {
		return replyDate;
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

	public void setContent(String content) {
		this.content = content;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setOrderNo(int orderNo) {
		this.orderNo = orderNo;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	public void setPostId(long postId) {
		this.postId = postId;
	}

	public void setQueryReplyModelS(List<SNSCommonResult> queryReplyModelS) {
		this.queryReplyModelS = queryReplyModelS;
	}

	public void setRepliedUserId(String repliedUserId) {
		this.repliedUserId = repliedUserId;
	}

	public void setReplyDate(String replyDate) {
		this.replyDate = replyDate;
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
