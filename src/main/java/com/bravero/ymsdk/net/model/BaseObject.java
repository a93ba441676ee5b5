package com.bravero.ymsdk.net.model;

import java.io.Serializable;

/**
 * Base of the reply models. Serializable, because SPUtil keeps the user by Java serialization.
 */
public class BaseObject implements Serializable {
	private static final long serialVersionUID = 1L;
}
