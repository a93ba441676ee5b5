// Stand-in for the IM SDK's com.easemob.EMValueCallBack: the result callback of a call that returns a value.
package com.easemob;

public interface EMValueCallBack<T> {
	void onSuccess(T value);

	void onError(int code, String message);
}
