/*
 * Lifecycle hooks for the main screen's tab pages; each takes the tab position and returns a
 * boolean.
 */
package com.taltatra.cloudhealth.sdk.controllerlyer;

public interface RenhMainViewLiefCycle {
	/**
	 * 主界面的生命周期控制方法 切换
	 */
	boolean liefCycle_CreateMethod(int mPosition);

	
	boolean liefCycle_Destroy(int mPosition);

	
	boolean liefCycle_Pause(int mPosition);

	
	boolean liefCycle_Resume(int mPosition);
}
