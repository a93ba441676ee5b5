/*
 * Callback contract that receives a request code and returns a boolean result.
 */
package com.taltatra.cloudhealth.sdk.rhbase.datamodel;

public interface RHCallBackInterface {

	/**
	 * 
	 * @return boolean 执行回调结果
	 */
	public boolean CallBack(final int reqcode);

}
