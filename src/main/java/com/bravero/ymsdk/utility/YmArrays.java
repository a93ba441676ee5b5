package com.bravero.ymsdk.utility;

/**
 * Array helpers.
 */
public class YmArrays {

	/** True when the array holds an element equal to value (null matches null). */
	public static boolean contains(Object[] array, Object value) {
		if (array == null) {
			return false;
		}
		for (Object o : array) {
			if (o == null ? value == null : o.equals(value)) {
				return true;
			}
		}
		return false;
	}
}
