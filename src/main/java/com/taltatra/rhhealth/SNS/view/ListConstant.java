package com.taltatra.rhhealth.SNS.view;

/**
 * Page size of the community lists.
 */
public class ListConstant {

	/**
	 * Rows asked for per page; a page of exactly this many means more may follow.
	 */
	public static int listLoadNum = 10;
}
