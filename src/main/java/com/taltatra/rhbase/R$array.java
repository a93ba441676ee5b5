/*
 * Defines int identifier constants that share the high half 0x7f06; their low halves run without
 * gaps from 0x0000 to 0x000d, one per field, in declaration order.
 */
package com.taltatra.rhbase;

public final class R$array {
	public static final int customization_sport_names=0x7f060000;
	public static final int customization_sport_strength=0x7f060001;
	public static final int device_names=0x7f060002;
	public static final int device_urls=0x7f060003;
	public static final int health_xuetang=0x7f060004;
	public static final int his_shuimian=0x7f060005;
	public static final int his_tizhong=0x7f060006;
	public static final int his_wancan=0x7f060007;
	public static final int his_wucan=0x7f060008;
	public static final int his_xueya=0x7f060009;
	public static final int his_yundong=0x7f06000a;
	public static final int his_zaocan=0x7f06000b;
	public static final int no_input=0x7f06000c;
	/**
	 * As a compile-time constant, 0x7f06000d is copied into the classes that use it, so they must
	 * be recompiled if it changes.
	 */
	public static final int segmentedControl=0x7f06000d;
}
