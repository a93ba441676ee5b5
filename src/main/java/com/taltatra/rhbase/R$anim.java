/*
 * Defines int identifier constants whose high half is always 0x7f04; only the low 16 bits tell
 * them apart, from 0x0008 for loading_animation up to 0x0020 for voice_to_icon.
 */
package com.taltatra.rhbase;

public final class R$anim {
	public static final int loading_animation=0x7f040008;
	public static final int push_top_in2=0x7f04000b;
	public static final int push_top_out2=0x7f04000c;
	public static final int slide_in_from_bottom=0x7f040011;
	public static final int slide_in_from_left=0x7f040012;
	public static final int slide_in_from_right=0x7f040013;
	public static final int slide_in_from_top=0x7f040014;
	/**
	 * The low half jumps from 0x0014 on the previous line to 0x0017 here, so these ids are not
	 * consecutive and none can be derived from a neighbour.
	 */
	public static final int slide_out_to_bottom=0x7f040017;
	public static final int slide_out_to_left=0x7f040018;
	public static final int slide_out_to_right=0x7f040019;
	public static final int slide_out_to_top=0x7f04001a;
	public static final int topbar_number_scale_in=0x7f04001d;
	public static final int voice_from_icon=0x7f04001f;
	public static final int voice_to_icon=0x7f040020;
}
