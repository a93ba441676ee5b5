package com.taltatra.cloudhealth.asynctask.inter;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;
import com.taltatra.cloudhealth.httpapi.bean.RenhDataHull;

/**
 * 网络请求的异步任务接口
 * 
 */
public interface RenhHttpAsyncTaskInterface<T extends RenhBaseBean> {

	/************
	 * 发起请求的子线程任务
	 **************/
	/**
	 * 子线程执行的请求网络资源的操作，主线程不执行相关操作
	 * 
	 * @return
	 */
	public RenhDataHull<T> doInBackground();

	/************
	 * 请求事件前的预执行操作，可用于检测网络连通性
	 ***************/
	/**
	 * 预处理，返回 false 时任务被取消
	 * 
	 * @return
	 */
	public boolean onPreExecute();

	/************* 子线程任务返回后的处理方法 ************/
	/***
	 * 执行完毕，主线程执行
	 * 
	 * @param updataId
	 * @param dataEntity
	 */
	public void onPostExecute(int updataId, T dataEntity);

}
