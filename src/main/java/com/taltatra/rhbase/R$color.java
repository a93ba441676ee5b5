/*
 * Declares int identifier constants that all share the high half 0x7f07; only the low 16 bits tell
 * them apart, from 0x0000 for aliceblue to 0x0141 for text_red_selector. For most of the file the
 * low halves rise with declaration order. Some values are skipped and a few fields break the
 * order, so no id should be computed from a neighbour's. Each field is a compile-time constant, so
 * its number is copied into the classes that use it, and they keep the old value until recompiled.
 */
package com.taltatra.rhbase;

/** 定义颜色描述 */
public final class R$color {
	public static final int aliceblue=0x7f070000;
	public static final int antiquewhite=0x7f070001;
	/**
	 * The low half jumps from 0x0001 on the previous line to 0x0007 here, so 0x0002 to 0x0006 have
	 * no field in this class.
	 */
	public static final int aqua=0x7f070007;
	public static final int aquamarine=0x7f070008;
	public static final int azure=0x7f070009;
	public static final int beige=0x7f07000a;
	public static final int bisque=0x7f07000b;
	public static final int black=0x7f07000c;
	/********************字体颜色*******************/
	/**黑色深*/
	public static final int black_deep=0x7f07000d;
	/**
	 * Continues at 0x000e, straight after black_deep at 0x000d; the groups marked by banner
	 * comments share one numeric sequence with the rest of the fields.
	 */
	public static final int blanchedalmond=0x7f07000e;
	public static final int blue=0x7f07000f;
	public static final int blueviolet=0x7f070010;
	public static final int bottom_bar_normal_bg=0x7f070011;
	public static final int bottom_text_color_normal=0x7f070012;
	public static final int brown=0x7f070013;
	public static final int btn_blue_normal=0x7f070014;
	public static final int btn_blue_pressed=0x7f070015;
	public static final int btn_gray_normal=0x7f070016;
	public static final int btn_gray_pressed=0x7f070017;
	public static final int btn_gray_pressed_status=0x7f070018;
	public static final int btn_green_noraml=0x7f070019;
	public static final int btn_green_pressed=0x7f07001a;
	public static final int btn_login_normal=0x7f07001b;
	public static final int btn_login_pressed=0x7f07001c;
	public static final int btn_logout_normal=0x7f07001d;
	public static final int btn_logout_pressed=0x7f07001e;
	public static final int btn_pressed_green_solid=0x7f07001f;
	public static final int btn_register_normal=0x7f070020;
	public static final int btn_register_pressed=0x7f070021;
	public static final int btn_white_normal=0x7f070022;
	public static final int btn_white_pressed=0x7f070023;
	/**
	 * The btn_ fields fill 0x0014 to 0x0023 without gaps, and the alphabetical run resumes here at
	 * 0x0024.
	 */
	public static final int burlywood=0x7f070024;
	public static final int cadetblue=0x7f070025;
	public static final int chartreuse=0x7f070026;
	/**
	 * Ends the run at 0x0027; color_33 follows at 0x002a, so 0x0028 and 0x0029 have no field here.
	 */
	public static final int chocolate=0x7f070027;
	/********************背景颜色*******************/
	/** 深灰色 */
	public static final int color_33=0x7f07002a;
	/**
	 * From color_33 at 0x002a through color_hui at 0x0048, the color_ fields take every value
	 * without gaps.
	 */
	public static final int color_33a874=0x7f07002b;
	public static final int color_33d08e=0x7f07002c;
	/** 蓝色 */
	public static final int color_3bb6f5=0x7f07002d;
	public static final int color_5ad8a0=0x7f07002e;
	public static final int color_5fbee2=0x7f07002f;
	/** 灰色 */
	public static final int color_66=0x7f070030;
	/** 字体灰色 */
	public static final int color_666666=0x7f070031;
	/** 字体灰色 */
	public static final int color_99=0x7f070032;
	/** 线条颜色 */
	public static final int color_b7c2c6=0x7f070033;
	/** 黑色 */
	public static final int color_black=0x7f070034;
	/** 边线颜色 */
	public static final int color_cccccc=0x7f070035;
	public static final int color_d2=0x7f070036;
	public static final int color_d2d2d2=0x7f070037;
	/** 灰色 */
	public static final int color_d3=0x7f070038;
	public static final int color_ea=0x7f070039;
	public static final int color_ed6e05=0x7f07003a;
	public static final int color_ef=0x7f07003b;
	public static final int color_f0=0x7f07003c;
	public static final int color_f1=0x7f07003d;
	/** 灰色 */
	public static final int color_f2=0x7f07003e;
	public static final int color_f3=0x7f07003f;
	public static final int color_f4=0x7f070040;
	public static final int color_f5=0x7f070041;
	public static final int color_f6=0x7f070042;
	/** 灰色 */
	public static final int color_f7=0x7f070043;
	public static final int color_f8=0x7f070044;
	public static final int color_f9=0x7f070045;
	/** 白色 */
	public static final int color_ff=0x7f070046;
	/**
	 * Takes 0x0047. After color_hui at 0x0048, the values 0x0049 and 0x004c are skipped, so
	 * color_orange is 0x004a and color_white is 0x004d.
	 */
	public static final int color_ffedc2=0x7f070047;
	/** 灰色圆点 */
	public static final int color_hui=0x7f070048;
	/** 线条颜色 */
	public static final int color_orange=0x7f07004a;
	/** 绿色 */
	public static final int color_project_green=0x7f07004b;
	/** 白色 */
	public static final int color_white=0x7f07004d;
	/**
	 * common_bg at 0x004e starts a run with no gaps that ends at crimson, 0x0056.
	 */
	public static final int common_bg=0x7f07004e;
	public static final int common_bottom_bar_normal_bg=0x7f07004f;
	public static final int common_bottom_bar_selected_bg=0x7f070050;
	public static final int common_botton_bar_blue=0x7f070051;
	public static final int common_top_bar_blue=0x7f070052;
	public static final int coral=0x7f070053;
	public static final int cornflowerblue=0x7f070054;
	public static final int cornsilk=0x7f070055;
	public static final int crimson=0x7f070056;
	/**
	 * cyan is 0x0058, not 0x0057, because the value after crimson is skipped.
	 */
	public static final int cyan=0x7f070058;
	public static final int darkblue=0x7f070059;
	public static final int darkcyan=0x7f07005a;
	public static final int darkgoldenrod=0x7f07005b;
	public static final int darkgray=0x7f07005c;
	public static final int darkgreen=0x7f07005d;
	public static final int darkgrey=0x7f07005e;
	public static final int darkkhaki=0x7f07005f;
	public static final int darkmagenta=0x7f070060;
	public static final int darkolivegreen=0x7f070061;
	public static final int darkorange=0x7f070062;
	public static final int darkorchid=0x7f070063;
	public static final int darkred=0x7f070064;
	public static final int darksalmon=0x7f070065;
	public static final int darkseagreen=0x7f070066;
	public static final int darkslateblue=0x7f070067;
	public static final int darkslategray=0x7f070068;
	public static final int darkslategrey=0x7f070069;
	public static final int darkturquoise=0x7f07006a;
	public static final int darkviolet=0x7f07006b;
	public static final int deeppink=0x7f07006c;
	public static final int deepskyblue=0x7f07006d;
	/*********************对话框颜色*****************************/
	public static final int dialog_bg_btn_focused=0x7f07006e;
	public static final int dialog_bg_btn_nofocused=0x7f07006f;
	/** 分割线颜色 */
	public static final int dialog_div=0x7f070070;
	public static final int dialog_solid=0x7f070071;
	public static final int dialog_stroke=0x7f070072;
	public static final int dialog_text=0x7f070073;
	public static final int dialog_text_btn=0x7f070074;
	/** 背景透明颜色 */
	public static final int dialog_transparent=0x7f070075;
	public static final int dimgray=0x7f070076;
	public static final int dimgrey=0x7f070077;
	/**
	 * The divider_ fields take 0x0078 to 0x007b; dodgerblue then skips 0x007c.
	 */
	public static final int divider_deep=0x7f070078;
	public static final int divider_gray=0x7f070079;
	public static final int divider_light=0x7f07007a;
	public static final int divider_list=0x7f07007b;
	public static final int dodgerblue=0x7f07007d;
	public static final int error_item_color=0x7f07007e;
	public static final int firebrick=0x7f07007f;
	public static final int floralwhite=0x7f070080;
	/**
	 * forestgreen is 0x0082, one past 0x0081, the value skipped after floralwhite.
	 */
	public static final int forestgreen=0x7f070082;
	public static final int fuchsia=0x7f070083;
	/*************灰色********************/
	public static final int gainsboro=0x7f070084;
	public static final int ghostwhite=0x7f070085;
	public static final int gold=0x7f070086;
	public static final int goldenrod=0x7f070087;
	public static final int gray=0x7f070088;
	/**
	 * gray_ccc is 0x008a; 0x0089, the value after gray, has no field here.
	 */
	public static final int gray_ccc=0x7f07008a;
	public static final int gray_e3e3e3=0x7f07008b;
	public static final int gray_f2=0x7f07008c;
	public static final int gray_normal=0x7f07008d;
	public static final int gray_pressed=0x7f07008e;
	/************绿色*******************/
	public static final int green=0x7f07008f;
	public static final int greenyellow=0x7f070090;
	public static final int grey=0x7f070091;
	public static final int grid_state_focused=0x7f070092;
	public static final int grid_state_pressed=0x7f070093;
	public static final int honeydew=0x7f070094;
	public static final int hotpink=0x7f070095;  
	public static final int indianred=0x7f070096;
	public static final int indigo=0x7f070097;
	public static final int ivory=0x7f070098;
	public static final int khaki=0x7f070099;
	public static final int lavender=0x7f07009a;
	public static final int lavenderblush=0x7f07009b;
	public static final int lawngreen=0x7f07009c;
	public static final int lemonchiffon=0x7f07009d;
	public static final int lightblue=0x7f07009e;
	public static final int lightcoral=0x7f07009f;
	public static final int lightcyan=0x7f0700a0;
	public static final int lightgoldenrodyellow=0x7f0700a1;
	public static final int lightgray=0x7f0700a2;
	public static final int lightgreen=0x7f0700a3;
	public static final int lightgrey=0x7f0700a4;
	public static final int lightpink=0x7f0700a5;
	public static final int lightsalmon=0x7f0700a6;
	public static final int lightseagreen=0x7f0700a7;
	public static final int lightskyblue=0x7f0700a8;
	public static final int lightslategray=0x7f0700a9;
	public static final int lightslategrey=0x7f0700aa;
	public static final int lightsteelblue=0x7f0700ab;
	public static final int lightyellow=0x7f0700ac;
	public static final int lime=0x7f0700ad;
	public static final int limegreen=0x7f0700ae;
	/**
	 * linen at 0x00b0 and magenta at 0x00b2 each follow a skipped value, 0x00af and 0x00b1.
	 */
	public static final int linen=0x7f0700b0;
	public static final int magenta=0x7f0700b2;
	/**
	 * The two market_sng_ fields take 0x00b3 and 0x00b4, between magenta and maroon.
	 */
	public static final int market_sng_download_btn_progress_color=0x7f0700b3;
	public static final int market_sng_download_progress_green=0x7f0700b4;
	public static final int maroon=0x7f0700b5;
	public static final int mediumaquamarine=0x7f0700b6;
	public static final int mediumblue=0x7f0700b7;
	public static final int mediumorchid=0x7f0700b8;
	public static final int mediumpurple=0x7f0700b9;
	public static final int mediumseagreen=0x7f0700ba;
	public static final int mediumslateblue=0x7f0700bb;
	public static final int mediumspringgreen=0x7f0700bc;
	public static final int mediumturquoise=0x7f0700bd;
	public static final int mediumvioletred=0x7f0700be;
	/**
	 * The low half jumps from 0x00be (mediumvioletred) to 0x00c3, so four values have no field.
	 */
	public static final int midnightblue=0x7f0700c3;
	public static final int mintcream=0x7f0700c4;
	public static final int mistyrose=0x7f0700c5;
	public static final int moccasin=0x7f0700c6;
	public static final int navajowhite=0x7f0700c7;
	public static final int navy=0x7f0700c8;
	/**
	 * oldlace is 0x00ca; 0x00c9, the value after navy, has no field here.
	 */
	public static final int oldlace=0x7f0700ca;
	public static final int olive=0x7f0700cb;
	public static final int olivedrab=0x7f0700cc;
	public static final int orange=0x7f0700cd;
	public static final int orangered=0x7f0700ce;
	public static final int orchid=0x7f0700cf;
	public static final int palegoldenrod=0x7f0700d0;
	public static final int palegreen=0x7f0700d1;
	public static final int paleturquoise=0x7f0700d2;
	public static final int palevioletred=0x7f0700d3;
	public static final int papayawhip=0x7f0700d4;
	public static final int peachpuff=0x7f0700d5;
	public static final int peru=0x7f0700d6;
	public static final int pink=0x7f0700d7;
	public static final int plum=0x7f0700d8;
	/**
	 * possible_result_points (0x00da), powderblue (0x00db) and purple (0x00dd) each follow a
	 * skipped value, 0x00d9 and 0x00dc.
	 */
	public static final int possible_result_points=0x7f0700da;
	public static final int powderblue=0x7f0700db;
	public static final int purple=0x7f0700dd;
	/**
	 * red jumps to 0x00e1 from purple's 0x00dd, so three values have no field.
	 */
	public static final int red=0x7f0700e1;
	/**
	 * The renh_center_ fields take 0x00e2 to 0x00e6, and the taltatra_ fields continue from 0x00e7
	 * to 0x0101 without gaps.
	 */
	public static final int renh_center_common_base_page_bg=0x7f0700e2;
	public static final int renh_center_common_bg_gray=0x7f0700e3;
	public static final int renh_center_common_blue=0x7f0700e4;
	public static final int renh_center_common_white=0x7f0700e5;
	public static final int renh_center_reloadview_tips=0x7f0700e6;
	public static final int taltatra_black=0x7f0700e7;
	public static final int taltatra_center_color_6600a0e9=0x7f0700e8;
	public static final int taltatra_center_color_ff00a0e9=0x7f0700e9;
	public static final int taltatra_center_color_ff242424=0x7f0700ea;
	public static final int taltatra_center_color_ff393939=0x7f0700eb;
	public static final int taltatra_center_color_ff616161=0x7f0700ec;
	public static final int taltatra_center_color_ffc8ebff=0x7f0700ed;
	public static final int taltatra_center_color_ffdea5=0x7f0700ee;
	public static final int taltatra_center_color_fff1f1f1=0x7f0700ef;
	public static final int taltatra_center_color_fff6f6f6=0x7f0700f0;
	public static final int taltatra_center_color_fffdfdfd=0x7f0700f1;
	public static final int taltatra_center_columnarRect=0x7f0700f2;
	public static final int taltatra_center_game_item_progress_bg=0x7f0700f3;
	public static final int taltatra_center_game_item_progress_value=0x7f0700f4;
	public static final int taltatra_center_game_item_text_desc=0x7f0700f5;
	public static final int taltatra_center_game_item_text_title=0x7f0700f6;
	public static final int taltatra_center_home_bg=0x7f0700f7;
	public static final int taltatra_center_home_category=0x7f0700f8;
	public static final int taltatra_center_main_tab_bg_color_normal=0x7f0700f9;
	public static final int taltatra_center_main_tab_bg_color_selected=0x7f0700fa;
	public static final int taltatra_gray=0x7f0700fb;
	public static final int taltatra_gray999999=0x7f0700fc;
	public static final int taltatra_gray_dark=0x7f0700fd;
	public static final int taltatra_health_rb_no=0x7f0700fe;
	public static final int taltatra_red=0x7f0700ff;
	public static final int taltatra_remind=0x7f070100;
	public static final int taltatra_skyblue=0x7f070101;
	/**
	 * result_view follows at 0x0102, so in numeric order the taltatra_ block comes before
	 * result_view, although alphabetical order would put it after.
	 */
	public static final int result_view=0x7f070102;
	public static final int rosybrown=0x7f070103;
	public static final int royalblue=0x7f070104;
	public static final int saddlebrown=0x7f070105;
	public static final int salmon=0x7f070106;
	public static final int sandybrown=0x7f070107;
	public static final int seagreen=0x7f070108;
	public static final int seashell=0x7f070109;
	public static final int shuimian=0x7f07010a;
	public static final int shuimian30=0x7f07010b;
	public static final int sienna=0x7f07010c;
	public static final int silver=0x7f07010d;
	public static final int skyblue=0x7f07010e;
	public static final int slateblue=0x7f07010f;
	public static final int slategray=0x7f070110;
	public static final int slategrey=0x7f070111;
	public static final int snow=0x7f070112;
	/**
	 * springgreen is 0x0115; 0x0113 and 0x0114, after snow, have no field.
	 */
	public static final int springgreen=0x7f070115;
	public static final int steelblue=0x7f070116;
	public static final int tager=0x7f070117;
	public static final int tan=0x7f070118;
	public static final int teal=0x7f070119;
	/**
	 * text_light_selector (0x0140) and text_red_selector (0x0141) hold the two highest values in
	 * the file although they are declared mid-list; thistle picks up the main run at 0x011a, right
	 * after teal's 0x0119.
	 */
	public static final int text_light_selector=0x7f070140;
	public static final int text_red_selector=0x7f070141;
	public static final int thistle=0x7f07011a;
	public static final int tizhong=0x7f07011b;
	public static final int tizhong20=0x7f07011c;
	public static final int tizhong30=0x7f07011d;
	/**
	 * tomato is 0x011f, skipping 0x011e after tizhong30.
	 */
	public static final int tomato=0x7f07011f;
	public static final int top_bar_normal_bg=0x7f070120;
	/**
	 * trans is 0x0123, after top_bar_normal_bg's 0x0120; 0x0121 and 0x0122 have no field.
	 */
	public static final int trans=0x7f070123;
	public static final int transparent=0x7f070124;
	public static final int tranwhite=0x7f070125;
	public static final int turquoise=0x7f070126;
	/**
	 * tv_dark_black (0x0128) and tv_normal_black (0x012a) each sit one past a value that has no
	 * field.
	 */
	public static final int tv_dark_black=0x7f070128;
	public static final int tv_normal_black=0x7f07012a;
	/**
	 * From viewfinder_mask at 0x012b through yundong30 at 0x0139, the values run without gaps.
	 */
	public static final int viewfinder_mask=0x7f07012b;
	public static final int violet=0x7f07012c;
	public static final int voip_interface_text_color=0x7f07012d;
	public static final int wheat=0x7f07012e;
	public static final int white=0x7f07012f;
	public static final int whitesmoke=0x7f070130;
	public static final int xuetang=0x7f070131;
	public static final int xuetang30=0x7f070132;
	public static final int xueya=0x7f070133;
	public static final int xueya30=0x7f070134;
	public static final int xueya_90=0x7f070135;
	public static final int xueya_bg=0x7f070136;
	public static final int yellow=0x7f070137;
	public static final int yundong=0x7f070138;
	public static final int yundong30=0x7f070139;
	/**
	 * btn_bg_sel takes 0x013a, the value after yundong30, far from the other btn_ fields at 0x0014
	 * to 0x0023.
	 */
	public static final int btn_bg_sel=0x7f07013a;
	/**
	 * q_a_btn_color (0x013e) is declared before myhealth_index_text_sel (0x013c), so the last
	 * fields break numeric order; 0x013b, 0x013d and 0x013f have no field, and 0x0140 and 0x0141
	 * belong to the text selectors.
	 */
	public static final int q_a_btn_color=0x7f07013e;
	/**
	 * Although this field is declared last, its value 0x013c is not the largest in the class;
	 * text_red_selector's 0x0141 is.
	 */
	public static final int myhealth_index_text_sel=0x7f07013c;
}
