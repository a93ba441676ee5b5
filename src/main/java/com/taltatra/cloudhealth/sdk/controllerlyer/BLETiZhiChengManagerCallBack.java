/*
 * Callback contract for a scale: connection and scan events, one data callback carrying an id and
 * six float readings, a notice that user info has been set, and an error signal, with int state
 * codes 0 and 2 through 5.
 */
package com.taltatra.cloudhealth.sdk.controllerlyer;

/**
 * 体重回调数据
 * 
 */
public interface BLETiZhiChengManagerCallBack {

	/**连接到设备*/
	int STATE_CONNECTED = 0;
	/**接到连接设备 / 失败连接*/
	int  STATE_DISCONNECTED =2;
	/**获取到数据 */
	int  STATE_GET_DATA= 3;
	/**连接错误，单位切换错误*/
	int STATE_ERROR = 4;
	/**设置用户信息*/
	int STATE_SET_USER_INFO = 5;
	
	/** 连接状态 */
	public void onConnState(int state);

	/** 扫描完成 */
	public void onScanComplete(String complete);
	
	public void onScanIng();
	public void onScanNot();
	
	
	/** 数据返回*/
	public void onDataCallBack(int id,float AllWater, float visFat, float width, float weight, float FatRate,float musRate);
	/** 用户信息设置完成*/
	public void onClompleteSetUserInfo();
	
	public void onError();

	
	/**
	 * Gives every method an empty body, so a listener can extend this class and override only the
	 * callbacks it needs.
	 */
	public class BLETiZhiChengManagerImp implements BLETiZhiChengManagerCallBack {
		@Override
		public void onConnState(int state) {
		}
		@Override
		public void onScanComplete(String complete) {
		}
		
		@Override
		public void onScanIng() {
			
		}
		
		@Override
		public void onScanNot() {
			
		}

		@Override
		public void onDataCallBack(int id,float AllWater, float visFat, float width,
				float weight, float FatRate, float musRate) {
			
		}

		@Override
		public void onClompleteSetUserInfo() {
			
		}

		@Override
		public void onError() {
		
		}
		
	}
	
	
	
}
