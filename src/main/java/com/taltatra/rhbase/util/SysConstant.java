package com.taltatra.rhbase.util;

/**
 * Device and build values sent with every request; MyApplication fills them at start.
 */
public class SysConstant {
	/**
	 * Non-final statics; readers see these defaults until MyApplication sets them.
	 */
	public static String DEVICEID = "";
	public static String CHANNEL = "";
	public static String VERSION_NAME = "";
	public static int VERSION_CODE;
	public static int SCREENWIDTH;
}
