package com.taltatra.rhhealth.util;

import android.util.LruCache;

/**
 * Memory cache that drops the least recently used entries once their total size passes the given
 * share of the VM's maximum heap. Subclasses say how big an entry is through {@link #sizeOf}.
 */
public class LruMemoryCache<K, V> extends LruCache<K, V> {

	/**
	 * @param fractionOfMaxMemory share of Runtime.maxMemory() the entries may take, e.g. 0.25f
	 */
	public LruMemoryCache(float fractionOfMaxMemory) {
		// Capped because LruCache takes an int; e.g. 268435456 * 0.25f = 67108864.
		super((int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() * fractionOfMaxMemory));
	}

	/**
	 * Removes every entry whose key starts with the given prefix, e.g. all sizes cached for one
	 * url (keys are "url_w_h").
	 */
	public void removeAllByKey(String urlPrefix) {
		if (urlPrefix == null)
			return;
		// Iterates a snapshot so remove() does not disturb the loop.
		for (K key : snapshot().keySet()) {
			if (String.valueOf(key).startsWith(urlPrefix))
				remove(key);
		}
	}

	@Override
	protected int sizeOf(K key, V value) {
		return 1;
	}
}
