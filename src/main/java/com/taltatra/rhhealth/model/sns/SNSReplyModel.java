/*
 * One reply in a discussion thread, linked to its theme post by postId and to the reply above it
 * by parentId. Because it extends SNSReply, each reply also carries a replys list, which lets
 * replies nest to any depth.
 */
package com.taltatra.rhhealth.model.sns;

/**
 * 专家交流回复实体
 */
public class SNSReplyModel extends SNSReply {

	/**
	 * Numeric ids default to 0 when never set, so a 0 here cannot be told apart from a missing id.
	 */
	private long id;
	private String content;
	private long parentId;// 父回复id
	private int orderNo;//同级别编号-一般都为1
	private long postId;// 主题帖id
	private String RepliedUserId;// 被回复人id
	/**
	 * Kept as the raw string, with no parsing or format check in this class.
	 */
	private String replyDate;// 回复日期
	private String userId;// 用户id
	private String userLogo;// 用户头像
	private String userName;// 用户姓名

	public String getContent() {
		return content;
	}

	public long getId() {
		return id;
	}

	public int getOrderNo() {
		return orderNo;
	}

	public long getParentId() {
		return parentId;
	}

	public long getPostId() {
		return postId;
	}

	public String getRepliedUserId() {
		return RepliedUserId;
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

	public void setParentId(long parentId) {
		this.parentId = parentId;
	}

	public void setPostId(long postId) {
		this.postId = postId;
	}

	public void setRepliedUserId(String repliedUserId) {
		// The field name starts with an upper-case R, so it differs from the parameter and needs
		// no this prefix.
		RepliedUserId = repliedUserId;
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
