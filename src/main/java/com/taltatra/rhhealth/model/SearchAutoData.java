package com.taltatra.rhhealth.model;

/**
 * One suggestion of the drug search box (a history entry or a match).
 */
public class SearchAutoData {
	private String content;

	public String getContent() {
		return content;
	}

	/**
	 * Returns this so a suggestion can be built in one expression.
	 */
	public SearchAutoData setContent(String content) {
		this.content = content;
		return this;
	}
}
