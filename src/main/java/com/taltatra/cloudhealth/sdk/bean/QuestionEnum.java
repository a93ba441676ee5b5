package com.taltatra.cloudhealth.sdk.bean;

/**
 * The five questions of the risk questionnaire, in page order, with the ids of their answers
 * (texts in QAUI.answerMap).
 */
public enum QuestionEnum {
	/**
	 * Declaration order is page order, and the answer ids run 1..40 with no gaps or overlap
	 * between questions.
	 */
	ILLNESS("1．您是否患有以下疾病？（可多选）", 1, 11),
	FAMILY("2．您的父母、兄弟姐妹是否患有以下疾病？（可多选）", 12, 20),
	DIET("3．您有以下饮食及烟酒习惯吗？（可多选）", 21, 33),
	ACTIVITY("4．您平时的身体活动情况是？（可多选）", 34, 37),
	STRESS("5．您的精神压力与睡眠情况是？（可多选）", 38, 40);

	private final String content;
	private final Integer[] aids;

	private QuestionEnum(String content, int firstId, int lastId) {
		this.content = content;
		// The range is inclusive: DIET 21..33 gives 13 ids, 21 to 33.
		this.aids = new Integer[lastId - firstId + 1];
		for (int i = 0; i < aids.length; i++) {
			aids[i] = firstId + i;
		}
	}

	public String getContent() {
		return content;
	}

	/**
	 * Returns the enum's own array, so writing to it changes it for every caller.
	 */
	public Integer[] getAIDs() {
		return aids;
	}
}
