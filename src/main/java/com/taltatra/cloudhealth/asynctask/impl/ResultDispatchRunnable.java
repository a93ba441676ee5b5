/*
 * Main-thread dispatcher that copies the hull's message and code into the task, calls the hook
 * matching the hull's data type, then cancels the task.
 */
package com.taltatra.cloudhealth.asynctask.impl;

import com.taltatra.cloudhealth.httpapi.bean.RenhDataHull;

/**
 * 处理请求到的结果数据，按数据类型分发回调
 * 
 */
final class ResultDispatchRunnable implements Runnable {
	final RenhHttpAsyncTask task;
	final RenhDataHull hull;

	ResultDispatchRunnable(RenhHttpAsyncTask task, RenhDataHull hull) {
		this.task = task;
		this.hull = hull;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void run() {
		try {
			// isCancel is set first, so the task already reads as finished inside every hook.
			task.isCancel = true;
			// A null hull or an unrecognised type reports netErr only when no local data is held;
			// DATA_NULL and that fallback also call DataError.
			if (hull == null) { // 不能连接服务器
				if (!task.localSucceed) {
					task.netErr(0, null);
				}
			} else {
				task.message = hull.getMessage();
				task.errCode = hull.getErrMsg();
				if (hull.getDataType() == RenhDataHull.SUCCESS) { // 返回  SUCCESS
					task.onPostExecute(hull.getUpdataId(),
							hull.getDataEntity());
				} else if (hull.getDataType() == RenhDataHull.DATA_NULL) {
					// 如果服务器连上，但是数据为空的话
					if (!task.localSucceed) {
						task.dataNull(hull.getUpdataId(), task.message);
					}
					task.DataError();
				} else if (hull.getDataType() == RenhDataHull.NO_UPDATE) { // 无版本更新
					task.noUpdate();
				} else { // 不能连接服务器
					if (!task.localSucceed) {
						task.netErr(hull.getUpdataId(), task.message);
					}
					task.DataError();
				}
			}
			task.cancel();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
