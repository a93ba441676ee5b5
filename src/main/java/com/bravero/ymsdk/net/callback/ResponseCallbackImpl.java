package com.bravero.ymsdk.net.callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of every reply callback. The reply type is the type argument a subclass gives, e.g.
 * {@code extends ResponseCallbackImpl<UserResult>}.
 */
public abstract class ResponseCallbackImpl<T> implements ResponseCallback<T> {

	@Override
	public String getCacheFileName() {
		return null;
	}

	@Override
	public Type getClazz() {
		for (Class<?> c = getClass(); c != null && c != ResponseCallbackImpl.class; c = c.getSuperclass()) {
			Type type = c.getGenericSuperclass();
			if (type instanceof ParameterizedType
					&& ((ParameterizedType) type).getRawType() == ResponseCallbackImpl.class) {
				return ((ParameterizedType) type).getActualTypeArguments()[0];
			}
		}
		return null;
	}

	@Override
	public void onCacheLoaded(T response, long lastTime) {
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onFinish() {
	}
}
