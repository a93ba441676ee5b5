// Stand-in for the IM SDK's com.easemob.cloud.CloudOperationCallback: told of a file upload's or download's progress and end.
package com.easemob.cloud;

public interface CloudOperationCallback {
	void onSuccess(String result);

	void onProgress(int progress);

	void onError(String error);
}
