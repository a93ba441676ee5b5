package com.bravero.ymsdk.net.callback;

import java.lang.reflect.Type;

/**
 * What HttpManager reports for one request: onStart, then onSuccess with the reply parsed into
 * getClazz(), or onFailed with the HTTP status (0 when there was none).
 */
public interface ResponseCallback<T> {
	String getCacheFileName();

	Type getClazz();

	void onCacheLoaded(T response, long lastTime);

	void onFailed(Throwable error, int status);

	void onStart();

	void onSuccess(T response);

	void onFinish();
}
