/*
 * Base for network request tasks that run on the shared task pool and report back on the main
 * thread. start runs onPreExecute and queues the task; run then loads local data, checks
 * connectivity, calls doInBackground, compares the reported time with the logging tool's timeout
 * and posts a ResultDispatchRunnable. The package's helper runnables read and write localSucceed,
 * message, errCode and dataHull directly, and subclasses override the empty hooks.
 */
package com.taltatra.cloudhealth.asynctask.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.taltatra.cloudhealth.asynctask.inter.RenhHttpAsyncTaskInterface;
import com.taltatra.cloudhealth.asynctask.task.base.RenhBaseTaskImpl;
import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;
import com.taltatra.cloudhealth.httpapi.bean.RenhDataHull;
import com.taltatra.cloudhealth.httpapi.http.RenhLogApiTool;

/**
 * 网络请求异步任务类
 * 
 * @param <T>
 */
public abstract class RenhHttpAsyncTask<T extends RenhBaseBean> extends
		RenhBaseTaskImpl implements RenhHttpAsyncTaskInterface<T> {

	/** 是否数据处于本地缓存状态 */
	boolean localSucceed = false;
	/** 返回的消息 */
	String message;
	/** 返回的请求错误码 */
	int errCode;
	/** 返回的数据信息 */
	RenhDataHull<T> dataHull = null;
	/** 上下文信息 */
	public Context context;

	/** 构造函数 */
	public RenhHttpAsyncTask(Context context) {
		this.context = context;
		this.mainHandler = new Handler(Looper.getMainLooper());
	}

	/**
	 * 检测网络状态，默认返回当前网络连接状态
	 * 
	 * @return 当前网络连接是否可用
	 */
	public boolean hasNet() {
		// A null context or an exception from the system service counts as no network, which sends
		// run down the netNull path.
		if (context == null) {
			return false;
		}
		ConnectivityManager connectivity = null;
		try {
			connectivity = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = null;

			if (connectivity != null) {
				info = connectivity.getActiveNetworkInfo();
				if (info != null && info.isAvailable()) {
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return false;
	}

	/***
	 * 错误数据分析 默认是不处理
	 */
	public void DataError() {
	}

	@Override
	public boolean onPreExecute() {
		return true;
	}

	/**
	 * 加载本地数据，默认返回null，加载本地数据，如果不为空，则localSucceed设置为true
	 * 
	 * @return 本地数据的泛型实例
	 */
	public T loadLocalData() {
		return null;
	}

	/**
	 * 加载本地数据完成，默认直接返回false
	 * 
	 * @param bean
	 *            本地数据的实体类型实例
	 * @return 是否还处于本地数据状态
	 */
	public boolean loadLocalDataComplete(T bean) {
		return false;
	}

	/**
	 * 无网络，即连网失败
	 */
	public void netNull() {
	}

	/***
	 * 网络错误
	 * 
	 * @param updataId
	 * @param message
	 */
	public void netErr(int updataId, String message) {
	}

	/***
	 * 数据为空 根据具体的错误异常来分析原因
	 * 
	 * @param updataId
	 * @param message
	 */
	public void dataNull(int updataId, String message) {
	}

	/***
	 * 无版本更新 NO_UPDATE
	 */
	public void noUpdate() {
	}

	/***
	 * 预处理失败 onPreExecute 失败时再次处理事件
	 */
	public void preFail() {
	}

	/**
	 * 执行
	 */
	public final void start() {
		// A false onPreExecute sets isCancel, so run skips local loading and the request, yet the
		// task is still queued; PreFailRunnable runs inline when start is called on the main
		// thread.
		isCancel = !onPreExecute();
		if (isCancel) {
			runOnMainThread(new PreFailRunnable(this));
		}
		mThreadPool.addNewTask(this);
	}

	@Override
	public final boolean run() {
		boolean result = true;
		try {
			if (!isCancel) {
				// Local data is loaded before the connectivity check so it is delivered even
				// offline; localSucceed is set true here before LocalDataCompleteRunnable replaces
				// it.
				T model = loadLocalData();
				if (model != null) {
					localSucceed = true;
					runOnMainThread(new LocalDataCompleteRunnable(this, model));
				}
			}

			// NetNullRunnable is posted after any LocalDataCompleteRunnable, so it sees the flag
			// that loadLocalDataComplete returned; cancel also removes the task from the pool.
			if (!hasNet()) {
				cancel();
				runOnMainThread(new NetNullRunnable(this));
				return result;
			}

			if (!isCancel) {
				RenhDataHull<T> dataHull = doInBackground();
				this.dataHull = dataHull;
				// 检测超时
				if (dataHull != null
						&& dataHull.getErrorInfo() != null
						&& dataHull.getErrorInfo().length == 3) {
					// The third error-info entry is parsed as an integer and compared with the
					// timeout times 1000: timeout 10.0 gives 10000, so "12000" calls DataError; a
					// non-numeric value is only logged.
					String ut = dataHull.getErrorInfo()[2];
					if (!TextUtils.isEmpty(ut)) {
						try {
							if (Integer.parseInt(ut) > (int) (RenhLogApiTool
									.getInstance().getTimeOutValue() * 1000.0)) {
								DataError();
							}
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}
					}
				}

				// Checked again so that a cancel during doInBackground or DataError suppresses
				// every result callback.
				if (!isCancel) {
					runOnMainThread(new ResultDispatchRunnable(this, dataHull));
				}
			}
		} catch (Exception e) {
			// Exceptions are logged and handed to a WancanClickListener on the main thread; run
			// still returns true.
			e.printStackTrace();
			runOnMainThread(new WancanClickListener(this));
		}

		return result;
	}

	private Handler mainHandler;

	private void runOnMainThread(Runnable runnable) {
		if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
			mainHandler.post(runnable);
		} else {
			runnable.run();
		}
	}

	/**
	 * 返回是否处于本地数据状态中
	 * 
	 * @return
	 */
	public boolean isLocalSucceed() {
		return localSucceed;
	}

	/**
	 * 得到错误的错误信息
	 * 
	 * @return
	 */
	public String getErrorString() {
		// Produces url=..&status=..&ut=..; e.g. info {"u","500",null} with errMsg 3 gives
		// url=u&status=500_3&ut=-. With no hull all three stay "-"; an array not of length 3
		// leaves url and ut as "-" but still appends the code to status.
		String url = "-";
		String status = "-";
		String ut = "-";
		if (dataHull != null && dataHull.getErrorInfo() != null) {
			if (dataHull.getErrorInfo().length == 3) {
				url = dataHull.getErrorInfo()[0];
				status = dataHull.getErrorInfo()[1];
				ut = dataHull.getErrorInfo()[2];
			}
			if (TextUtils.isEmpty(status) || status.equals("null")) {
				status = "-";
			}
			if (TextUtils.isEmpty(ut) || ut.equals("null")) {
				ut = "-";
			}
			if (dataHull.getErrMsg() != -1) {
				status += "_" + dataHull.getErrMsg();
			} else {
				status += "_-";
			}
		}
		StringBuilder errorBuilder = new StringBuilder();
		errorBuilder.append("url").append("=").append(url).append("&");
		errorBuilder.append("status").append("=").append(status).append("&");
		errorBuilder.append("ut").append("=").append(ut);

		return errorBuilder.toString();
	}

	/**
	 * 根据错误信息数组拼出错误的信息
	 * 
	 * @return
	 */
	public String getErrorString(String[] errorInfo, int errMsg) {
		String url = "-";
		String status = "-";
		String ut = "-";
		if (errorInfo != null) {
			if (errorInfo.length == 3) {
				url = errorInfo[0];
				status = errorInfo[1];
				ut = errorInfo[2];
			}
			if (TextUtils.isEmpty(status) || status.equals("null")) {
				status = "-";
			}
			if (TextUtils.isEmpty(ut) || ut.equals("null")) {
				ut = "-";
			}
			// errMsg -1 is rendered as "_-", any other code as "_" plus its value.
			if (errMsg != -1) {
				status += "_" + errMsg;
			} else {
				status += "_-";
			}
		}
		StringBuilder errorBuilder = new StringBuilder();
		errorBuilder.append("url").append("=").append(url).append("&");
		errorBuilder.append("status").append("=").append(status).append("&");
		errorBuilder.append("ut").append("=").append(ut);
		return errorBuilder.toString();
	}

	/**
	 * 得到返回的错误码
	 * 
	 * @return
	 */
	public int getErrCode() {
		// Filled only by ResultDispatchRunnable when a non-null hull arrives; 0 until then.
		return errCode;
	}

	public String getMessage() {
		return message;
	}
}
