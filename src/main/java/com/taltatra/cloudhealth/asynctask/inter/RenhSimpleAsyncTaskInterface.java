package com.taltatra.cloudhealth.asynctask.inter;

/**
 * 简单的异步任务接口。
 * 
 * @param <D>
 *            返回数据的类型
 */
public interface RenhSimpleAsyncTaskInterface<D> {

	/*******************
	 * 执行请求的过程
	 *******************/
	/**
	 * 在子线程中执行请求操作
	 * 
	 * @return
	 */
	public D doInBackground();

	/*******************
	 * 执行请求前，预执行的方法操作。可用于检测网络连通性，参数的初始化等一系列操作。返回为boolean值
	 *******************/
	public boolean onPreExecute();

	/*******************
	 * 获得值后执行的操作
	 *******************/
	/**
	 * 由子线程返回的数据的处理方法。
	 * 
	 * @param result
	 */
	public void onPostExecute(D result);

}
