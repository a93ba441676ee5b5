/*
 * Reply list; SNSReplyModel and SNSTheme extend this class, so each reply or theme can hold nested
 * replies.
 */
package com.taltatra.rhhealth.model.sns;

import com.bravero.ymsdk.net.model.BaseObject;

import java.util.List;

public class SNSReply extends BaseObject {

	private List<SNSReplyModel> replys;

	public List<SNSReplyModel> getReplys() {
		return replys;
	}

	public void setReplys(List<SNSReplyModel> replys) {
		this.replys = replys;
	}

}
