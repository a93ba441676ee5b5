/*
 * Labels a call as outgoing, incoming or none; toString returns the lowercase label.
 */
package com.easemob.chat;

enum CallDirection {
	OUTGOING("outgoing"),

	INCOMING("incoming"),

	NONE("none");

	private String	direction;

	private CallDirection(String dir) {
		this.direction = dir;
	}

	@Override
	public final String toString() {
		return this.direction;
	}
}
