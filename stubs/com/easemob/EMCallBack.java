// Stand-in for the IM SDK's com.easemob.EMCallBack: the result callback of an asynchronous call.
package com.easemob;

public interface EMCallBack {
	void onSuccess();

	void onError(int code, String message);

	void onProgress(int progress, String status);
}
