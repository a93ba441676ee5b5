/*
 * Holds the integer ids of the app's drawable resources as public static final int constants, one
 * per drawable name, so other code can pass a name such as logo or default_avatar wherever the
 * Android API expects a drawable id. The class has no methods and no mutable state. Every member
 * is a compile-time constant, so javac copies each value into the classes that read it instead of
 * loading this class at run time. The values are written in two notations, hexadecimal from
 * add_picture through input and decimal from input_shou onward. All of them lie in the block
 * starting at 0x7f020000, and from add_picture to xuline they rise by one per line.
 */
package com.dranenix.healthuser;

/**
 * The class is final and holds only static constants, so nothing can extend it and an instance
 * would carry no data. Because every field is a constant variable, a read such as R$drawable.logo
 * in another class compiles to the literal number. If a value here changes, every class that reads
 * it must be recompiled, or it keeps using the old id. The same property lets any of these fields
 * serve as a case label in a switch. Two fields with equal values, though, could not both label
 * cases in one switch.
 */
public final class R$drawable {
	/**
	 * Values count up from 0x7f020000 in line order: add_picture has offset 0, add_remind 1,
	 * add_remind_main 2, and so on through xuline at offset 575. Android resolves a drawable by
	 * this int, so each value has to match the id the packaged resource table gives the drawable
	 * of the same name. A hand-edited value would load some other drawable or make the lookup
	 * throw Resources.NotFoundException.
	 */
	public static final int add_picture=0x7f020000;
	public static final int add_remind=0x7f020001;
	public static final int add_remind_main=0x7f020002;
	public static final int again_load_btn=0x7f020003;
	public static final int album_default_photo=0x7f020004;
	public static final int album_no_photo=0x7f020005;
	public static final int alert=0x7f020006;
	public static final int ani_progressbar_loading_img=0x7f020007;
	public static final int answer_checked=0x7f020008;
	public static final int answer_uncheck=0x7f020009;
	public static final int appointment_consultation=0x7f02000a;
	public static final int arc_bg=0x7f02000b;
	public static final int arrow_right=0x7f02000c;
	public static final int ask_zhuanjia=0x7f02000d;
	public static final int backgroud_nodata_click=0x7f02000e;
	/**
	 * Adjacent ids imply no link between the drawables, so code should name each constant rather
	 * than compute one id from another. bar_dn_1 + 1 = 0x7f02000f + 1 = 0x7f020010 happens to be
	 * bar_dn_2. bar_up_2 + 1 = 0x7f020013, however, is basketball_icon_5.
	 */
	public static final int bar_dn_1=0x7f02000f;
	public static final int bar_dn_2=0x7f020010;
	public static final int bar_up_1=0x7f020011;
	public static final int bar_up_2=0x7f020012;
	public static final int basketball_icon_5=0x7f020013;
	public static final int bg_bar=0x7f020014;
	public static final int bg_blue_light2=0x7f020015;
	public static final int bg_diet_frame=0x7f020016;
	public static final int bg_edit=0x7f020017;
	public static final int bg_gk_gray=0x7f020018;
	public static final int bg_gk_white=0x7f020019;
	public static final int bg_healthorder_item=0x7f02001a;
	public static final int bg_light=0x7f02001b;
	public static final int bg_stroke_only=0x7f02001c;
	public static final int bg_white_light1=0x7f02001d;
	public static final int bike_icon_3=0x7f02001e;
	public static final int black_bg=0x7f02001f;
	public static final int blood_glucose=0x7f020020;
	public static final int blood_pressure=0x7f020021;
	public static final int blue_line=0x7f020022;
	public static final int bluez_no_found=0x7f020023;
	public static final int bottom_bar_bg=0x7f020024;
	public static final int bt=0x7f020025;
	public static final int bt_myhealth=0x7f020026;
	public static final int btn_bg_blue=0x7f020027;
	public static final int btn_bg_gray=0x7f020028;
	public static final int btn_bg_rb=0x7f020029;
	public static final int btn_bind=0x7f02002a;
	public static final int btn_blue=0x7f02002b;
	/**
	 * The four btn_blue_bottom_ ids are consecutive, 0x7f02002c for _disable through 0x7f02002f
	 * for _selector. That order comes only from where the names fall in this list, not from any
	 * state order a view uses.
	 */
	public static final int btn_blue_bottom_disable=0x7f02002c;
	public static final int btn_blue_bottom_normal=0x7f02002d;
	public static final int btn_blue_bottom_pressed=0x7f02002e;
	public static final int btn_blue_bottom_selector=0x7f02002f;
	public static final int btn_blue_normal_shape=0x7f020030;
	public static final int btn_blue_pressed_shape=0x7f020031;
	public static final int btn_blue_selector=0x7f020032;
	public static final int btn_box1=0x7f020033;
	public static final int btn_box2=0x7f020034;
	public static final int btn_box_l1=0x7f020035;
	public static final int btn_box_l2=0x7f020036;
	public static final int btn_box_l_sel=0x7f020037;
	public static final int btn_box_r1=0x7f020038;
	public static final int btn_box_r2=0x7f020039;
	public static final int btn_box_r_sel=0x7f02003a;
	public static final int btn_box_sel=0x7f02003b;
	public static final int btn_buy=0x7f02003c;
	public static final int btn_camera=0x7f02003d;
	public static final int btn_camera1=0x7f02003e;
	public static final int btn_cancel_bj=0x7f02003f;
	public static final int btn_cancel_normal_shape=0x7f020040;
	public static final int btn_cancel_pressed_shape=0x7f020041;
	public static final int btn_comment_focused=0x7f020042;
	public static final int btn_comment_normal=0x7f020043;
	public static final int btn_crop_operator=0x7f020044;
	public static final int btn_crop_pressed=0x7f020045;
	public static final int btn_experience=0x7f020046;
	public static final int btn_female_bg_selector=0x7f020047;
	public static final int btn_female_normal=0x7f020048;
	public static final int btn_female_pressed=0x7f020049;
	public static final int btn_gray_bottom_disable=0x7f02004a;
	public static final int btn_gray_bottom_normal=0x7f02004b;
	public static final int btn_gray_bottom_pressed=0x7f02004c;
	public static final int btn_gray_bottom_selector=0x7f02004d;
	/**
	 * btn_hyyg0 (0x7f02004e) and btn_zxzj0 (0x7f020069) end in 0 but have no btn_hyyg1 or
	 * btn_zxzj1 partner in this class. Any code that builds a variant id by adding one would land
	 * on btn_keyboard and but_yellow_height instead.
	 */
	public static final int btn_hyyg0=0x7f02004e;
	public static final int btn_keyboard=0x7f02004f;
	public static final int btn_keyboard1=0x7f020050;
	public static final int btn_male_bg_selector=0x7f020051;
	public static final int btn_male_normal=0x7f020052;
	public static final int btn_male_pressed=0x7f020053;
	public static final int btn_mytarget1=0x7f020054;
	public static final int btn_mytarget2=0x7f020055;
	public static final int btn_mytarget_sel=0x7f020056;
	public static final int btn_no_focused=0x7f020057;
	public static final int btn_no_normal=0x7f020058;
	public static final int btn_no_pressed=0x7f020059;
	public static final int btn_no_wifi=0x7f02005a;
	public static final int btn_restore_focused=0x7f02005b;
	public static final int btn_restore_normal=0x7f02005c;
	public static final int btn_selector=0x7f02005d;
	public static final int btn_speaker=0x7f02005e;
	public static final int btn_submit=0x7f02005f;
	public static final int btn_target1=0x7f020060;
	public static final int btn_target2=0x7f020061;
	public static final int btn_voice=0x7f020062;
	public static final int btn_voice1=0x7f020063;
	public static final int btn_wenjuan=0x7f020064;
	public static final int btn_yes_disaaled=0x7f020065;
	public static final int btn_yes_focused=0x7f020066;
	public static final int btn_yes_normal=0x7f020067;
	public static final int btn_yes_pressed=0x7f020068;
	public static final int btn_zxzj0=0x7f020069;
	public static final int but_yellow_height=0x7f02006a;
	public static final int button_focus=0x7f02006b;
	public static final int button_font_style=0x7f02006c;
	public static final int button_font_style1=0x7f02006d;
	public static final int button_normal=0x7f02006e;
	public static final int button_normal_shape=0x7f02006f;
	public static final int camera=0x7f020070;
	public static final int camera_crop_height=0x7f020071;
	public static final int camera_crop_width=0x7f020072;
	public static final int cd_bg_normal=0x7f020073;
	public static final int chat_press_speak_btn=0x7f020074;
	public static final int chat_send_btn_selector=0x7f020075;
	public static final int chatfrom_bg=0x7f020076;
	public static final int chatfrom_bg_focused=0x7f020077;
	public static final int chatfrom_bg_normal=0x7f020078;
	public static final int chatfrom_voice_playing=0x7f020079;
	/**
	 * The three chatfrom_voice_playing frames are 0x7f02007a, 0x7f02007b and 0x7f02007c, and the
	 * chatto_ frames below run 0x7f020088 to 0x7f02008a. Code that steps through frames gets
	 * correct ids from chatfrom_voice_playing_f1 + n, for n from 0 to 2, only while these values
	 * stay consecutive. Listing the constants explicitly keeps working after renumbering.
	 */
	public static final int chatfrom_voice_playing_f1=0x7f02007a;
	public static final int chatfrom_voice_playing_f2=0x7f02007b;
	public static final int chatfrom_voice_playing_f3=0x7f02007c;
	public static final int chatting_input_bg=0x7f02007d;
	public static final int chatting_setmode_keyboard_btn=0x7f02007e;
	public static final int chatting_setmode_keyboard_btn_normal=0x7f02007f;
	public static final int chatting_setmode_keyboard_btn_pressed=0x7f020080;
	public static final int chatting_setmode_voice_btn=0x7f020081;
	public static final int chatting_setmode_voice_btn_normal=0x7f020082;
	public static final int chatting_setmode_voice_btn_pressed=0x7f020083;
	public static final int chatto_bg=0x7f020084;
	public static final int chatto_bg_focused=0x7f020085;
	public static final int chatto_bg_normal=0x7f020086;
	public static final int chatto_voice_playing=0x7f020087;
	public static final int chatto_voice_playing_f1=0x7f020088;
	public static final int chatto_voice_playing_f2=0x7f020089;
	public static final int chatto_voice_playing_f3=0x7f02008a;
	public static final int check_box1=0x7f02008b;
	public static final int check_box2=0x7f02008c;
	public static final int check_box_sel=0x7f02008d;
	public static final int check_mark=0x7f02008e;
	public static final int check_mark_1=0x7f02008f;
	public static final int circle=0x7f020090;
	public static final int circle_rotate=0x7f020091;
	public static final int close=0x7f020092;
	public static final int close_icon=0x7f020093;
	public static final int column=0x7f020094;
	public static final int column1=0x7f020095;
	public static final int commen_bg_selector=0x7f020096;
	public static final int comment_icon=0x7f020097;
	public static final int common_background=0x7f020098;
	public static final int common_bg=0x7f020099;
	public static final int common_bt_txt=0x7f02009a;
	public static final int common_btn_blue=0x7f02009b;
	public static final int common_btn_selector=0x7f02009c;
	public static final int connect=0x7f02009d;
	public static final int curriculum_teacher=0x7f02009e;
	public static final int custom_button=0x7f02009f;
	public static final int custom_button_nofocused=0x7f0200a0;
	public static final int custom_fail_bg_select=0x7f0200a1;
	public static final int custom_load_fail_iv_icon=0x7f0200a2;
	public static final int custom_load_fail_iv_icon_sel=0x7f0200a3;
	public static final int damuzhi_icon=0x7f0200a4;
	public static final int dance_icon_7=0x7f0200a5;
	/**
	 * A bare name such as data (0x7f0200a6) is just as valid an id as the prefixed ones. The field
	 * name is the only handle Java code has on it, so renaming it here breaks every reference at
	 * compile time.
	 */
	public static final int data=0x7f0200a6;
	public static final int default_avatar=0x7f0200a7;
	public static final int default_bg=0x7f0200a8;
	public static final int default_head=0x7f0200a9;
	public static final int default_image=0x7f0200aa;
	public static final int default_ptr_flip=0x7f0200ab;
	public static final int del_remind=0x7f0200ac;
	public static final int delete_background=0x7f0200ad;
	public static final int depart_grid=0x7f0200ae;
	public static final int dev_bind_help=0x7f0200af;
	public static final int dev_shouhuan_m=0x7f0200b0;
	public static final int dev_shouhuan_x=0x7f0200b1;
	public static final int dev_tizhichen_m=0x7f0200b2;
	public static final int dev_tizhichen_x=0x7f0200b3;
	public static final int dev_xuetangyi_m=0x7f0200b4;
	public static final int dev_xuetangyi_x=0x7f0200b5;
	public static final int dev_xueyaji_m=0x7f0200b6;
	public static final int dev_xueyaji_x=0x7f0200b7;
	public static final int diagnose=0x7f0200b8;
	public static final int dialog_cancel_btn_click=0x7f0200b9;
	public static final int dialog_cancel_btn_normal=0x7f0200ba;
	public static final int dialog_cancel_btn_selector=0x7f0200bb;
	public static final int dialog_confirm_btn_click=0x7f0200bc;
	public static final int dialog_confirm_btn_normal=0x7f0200bd;
	public static final int dialog_confirm_btn_selector=0x7f0200be;
	public static final int dialog_style=0x7f0200bf;
	/**
	 * dianliang_0 through dianliang_4 cover 0x7f0200c0 to 0x7f0200c4. Mapping an index n to
	 * dianliang_0 + n gives a valid id only for n from 0 to 4. n = 5 yields 0x7f0200c5, which is
	 * dingdang_doctor_avadar, so no exception warns of the slip.
	 */
	public static final int dianliang_0=0x7f0200c0;
	public static final int dianliang_1=0x7f0200c1;
	public static final int dianliang_2=0x7f0200c2;
	public static final int dianliang_3=0x7f0200c3;
	public static final int dianliang_4=0x7f0200c4;
	public static final int dingdang_doctor_avadar=0x7f0200c5;
	public static final int dingdang_doctor_avadar_1=0x7f0200c6;
	public static final int dingdang_doctor_avadar_2=0x7f0200c7;
	public static final int dingdang_icon=0x7f0200c8;
	public static final int doctor_btn_bg_selector=0x7f0200c9;
	public static final int doctor_dialog_cancel_btn=0x7f0200ca;
	public static final int doctor_dialog_cancel_btn_click=0x7f0200cb;
	public static final int doctor_dialog_cancel_selector=0x7f0200cc;
	public static final int doctor_info_background=0x7f0200cd;
	public static final int doctor_login_btn_normal=0x7f0200ce;
	public static final int doctor_login_btn_pressed=0x7f0200cf;
	public static final int down_arrow=0x7f0200d0;
	public static final int eatplan=0x7f0200d1;
	public static final int edittext_background=0x7f0200d2;
	public static final int favorite_bg=0x7f0200d3;
	public static final int favorite_bg_selector=0x7f0200d4;
	public static final int feature_point=0x7f0200d5;
	public static final int feature_point_cur=0x7f0200d6;
	public static final int feedback_content_et=0x7f0200d7;
	public static final int fengxian=0x7f0200d8;
	public static final int focused=0x7f0200d9;
	public static final int football_icon_9=0x7f0200da;
	public static final int freeconsult_background=0x7f0200db;
	public static final int freeconsult_click=0x7f0200dc;
	public static final int freeconsult_entrance_click=0x7f0200dd;
	public static final int freeconsult_entrance_normal=0x7f0200de;
	public static final int freeconsult_entrance_selector=0x7f0200df;
	public static final int freeconsult_normal=0x7f0200e0;
	public static final int freeconsult_radiobtn_bg_selector=0x7f0200e1;
	public static final int gender_female=0x7f0200e2;
	public static final int gender_male=0x7f0200e3;
	public static final int gk_tizhong=0x7f0200e4;
	public static final int gk_xuetang=0x7f0200e5;
	public static final int gk_xueya=0x7f0200e6;
	public static final int gray_plan_eat_bg=0x7f0200e7;
	public static final int gsm=0x7f0200e8;
	/**
	 * The four guideview_imagview ids run 0x7f0200e9 to 0x7f0200ec. The two guideview_point ids
	 * follow at 0x7f0200ed (_check) and 0x7f0200ee (_normal), so the check and normal pair sits in
	 * that order, not alphabetical.
	 */
	public static final int guideview_imagview1=0x7f0200e9;
	public static final int guideview_imagview2=0x7f0200ea;
	public static final int guideview_imagview3=0x7f0200eb;
	public static final int guideview_imagview4=0x7f0200ec;
	public static final int guideview_point_check=0x7f0200ed;
	public static final int guideview_point_normal=0x7f0200ee;
	public static final int halving_line=0x7f0200ef;
	public static final int head_portrait=0x7f0200f0;
	public static final int header_shadow=0x7f0200f1;
	public static final int health_click=0x7f0200f2;
	public static final int health_community=0x7f0200f3;
	public static final int health_div_bg=0x7f0200f4;
	public static final int health_eat_wan=0x7f0200f5;
	public static final int health_eat_zao=0x7f0200f6;
	public static final int health_eat_zhong=0x7f0200f7;
	public static final int health_normal=0x7f0200f8;
	public static final int health_radiobtn_bg_selector=0x7f0200f9;
	public static final int health_txt_bg_white=0x7f0200fa;
	public static final int help_info=0x7f0200fb;
	public static final int his_icon=0x7f0200fc;
	public static final int history_null=0x7f0200fd;
	public static final int home_click=0x7f0200fe;
	public static final int home_normal=0x7f0200ff;
	public static final int home_radiobtn_bg_selector=0x7f020100;
	public static final int home_title=0x7f020101;
	/**
	 * homework_media_delete_btn__normal keeps its double underscore. Java code must spell the
	 * field exactly that way; homework_media_delete_btn_normal does not exist here.
	 */
	public static final int homework_media_delete_btn=0x7f020102;
	public static final int homework_media_delete_btn__normal=0x7f020103;
	public static final int homework_media_delete_btn_pressed=0x7f020104;
	public static final int ic_can=0x7f020105;
	public static final int ic_circleday=0x7f020106;
	public static final int ic_favor=0x7f020107;
	public static final int ic_health_data=0x7f020108;
	public static final int ic_lichengbei=0x7f020109;
	public static final int ic_plan=0x7f02010a;
	public static final int ic_rotate_left=0x7f02010b;
	public static final int ic_rotate_right=0x7f02010c;
	public static final int ic_sport=0x7f02010d;
	public static final int ic_target=0x7f02010e;
	public static final int ic_walk=0x7f02010f;
	public static final int icon_clock=0x7f020110;
	public static final int icon_gao=0x7f020111;
	public static final int icon_gutou=0x7f020112;
	public static final int icon_jirou=0x7f020113;
	public static final int icon_plan_defalult=0x7f020114;
	public static final int icon_plan_sport_defalult=0x7f020115;
	public static final int icon_shuifen=0x7f020116;
	public static final int icon_zhifang=0x7f020117;
	public static final int ill_icon=0x7f020118;
	public static final int ill_line=0x7f020119;
	public static final int ill_pic=0x7f02011a;
	public static final int image_mutil_selected=0x7f02011b;
	public static final int indicator_arrow=0x7f02011c;
	public static final int indicator_autocrop=0x7f02011d;
	public static final int indicator_bg_bottom=0x7f02011e;
	public static final int indicator_bg_top=0x7f02011f;
	/**
	 * input is the last value written in hex: 0x7f020120, offset 288 from 0x7f020000. The hex run
	 * therefore covers 289 fields, from line offset 0 up to this one.
	 */
	public static final int input=0x7f020120;
	/**
	 * The notation switches to decimal here without a break in the sequence. 2130837793 =
	 * 2130706432 + 131072 + 289, which is 0x7f000000 + 0x20000 + 0x121 = 0x7f020121, one past
	 * input. javac treats both notations as the same int, so mixing them changes nothing at run
	 * time.
	 */
	public static final int input_shou = 2130837793;
	public static final int input_shou_btn = 2130837794;
	public static final int input_shou_click = 2130837795;
	public static final int integral = 2130837796;
	public static final int jianyi = 2130837797;
	public static final int jinggao_icon = 2130837798;
	public static final int jogging_icon_2 = 2130837799;
	public static final int layout_background = 2130837800;
	public static final int layout_bg_holo = 2130837801;
	public static final int linearlayout_background = 2130837802;
	public static final int listitem_bg_selector = 2130837803;
	public static final int listitem_normal = 2130837804;
	public static final int listitem_pressed = 2130837805;
	public static final int load_progressbar = 2130837806;
	/**
	 * loading1 through loading8 take 2130837807 to 2130837814, and loading_anim follows at
	 * 2130837815. An eight-frame loop over loading1 + i is valid only for i from 0 to 7; i = 8
	 * gives loading_anim.
	 */
	public static final int loading1 = 2130837807;
	public static final int loading2 = 2130837808;
	public static final int loading3 = 2130837809;
	public static final int loading4 = 2130837810;
	public static final int loading5 = 2130837811;
	public static final int loading6 = 2130837812;
	public static final int loading7 = 2130837813;
	public static final int loading8 = 2130837814;
	public static final int loading_anim = 2130837815;
	public static final int loading_img = 2130837816;
	public static final int login_account_password_bg = 2130837817;
	public static final int login_btn_bg_disabled = 2130837818;
	public static final int login_btn_bg_normal = 2130837819;
	public static final int login_btn_bg_pressed = 2130837820;
	public static final int logo = 2130837821;
	public static final int magnifier = 2130837822;
	public static final int man_icon = 2130837823;
	public static final int message = 2130837824;
	public static final int message_bottom = 2130837825;
	/**
	 * The _1 variants are interleaved with their bases. message_check_off is 2130837826,
	 * message_check_off_1 is 2130837827, message_check_on is 2130837828, and message_check_on_1 is
	 * 2130837829. Adding 1 to a base therefore reaches its _1 partner here, but adding 2 crosses
	 * to the other state.
	 */
	public static final int message_check_off = 2130837826;
	public static final int message_check_off_1 = 2130837827;
	public static final int message_check_on = 2130837828;
	public static final int message_check_on_1 = 2130837829;
	public static final int message_detail_sender = 2130837830;
	public static final int mini_avatar_shadow = 2130837831;
	public static final int more_icon = 2130837832;
	public static final int msg_state_fail_resend = 2130837833;
	public static final int msg_state_fail_resend_pressed = 2130837834;
	public static final int msg_state_failed_resend = 2130837835;
	public static final int my_click = 2130837836;
	public static final int my_community = 2130837837;
	public static final int my_consult_history = 2130837838;
	public static final int my_equipment = 2130837839;
	public static final int my_nomal = 2130837840;
	public static final int my_order_form = 2130837841;
	public static final int my_order_registration = 2130837842;
	public static final int my_radiobtn_bg_selector = 2130837843;
	public static final int myself_radiobtn_selector = 2130837844;
	public static final int myself_right_selector = 2130837845;
	public static final int new_voucher_text_selector = 2130837846;
	public static final int news_add_normal = 2130837847;
	public static final int news_add_press = 2130837848;
	public static final int news_add_selector = 2130837849;
	public static final int next_click = 2130837850;
	public static final int next_question_down = 2130837851;
	public static final int next_question_up = 2130837852;
	public static final int night_bg = 2130837853;
	public static final int nofocused = 2130837854;
	public static final int not_data_icon = 2130837855;
	public static final int not_read = 2130837856;
	/**
	 * The seven numberpicker_ ids span 2130837857 to 2130837863. The down group (btn, normal,
	 * pressed) comes first, then selection_divider at 2130837860, then the up group. Up and down
	 * partners therefore differ by 4, not by a fixed pairing rule.
	 */
	public static final int numberpicker_down_btn_holo_light = 2130837857;
	public static final int numberpicker_down_normal_holo_light = 2130837858;
	public static final int numberpicker_down_pressed_holo_light = 2130837859;
	public static final int numberpicker_selection_divider = 2130837860;
	public static final int numberpicker_up_btn_holo_light = 2130837861;
	public static final int numberpicker_up_normal_holo_light = 2130837862;
	public static final int numberpicker_up_pressed_holo_light = 2130837863;
	public static final int open = 2130837864;
	public static final int open_icon = 2130837865;
	public static final int orange_color = 2130837866;
	public static final int order_delete_normal = 2130837867;
	public static final int order_delete_pressed = 2130837868;
	public static final int order_delete_seletor = 2130837869;
	public static final int panel_menu_select = 2130837870;
	public static final int panel_menu_selector = 2130837871;
	public static final int photo_view_download = 2130837872;
	public static final int photo_viewer_back = 2130837873;
	public static final int photo_viewer_btn_bg = 2130837874;
	public static final int photo_viewer_tool_bar_bg = 2130837875;
	public static final int photo_viewer_tool_bar_bigger = 2130837876;
	public static final int photo_viewer_tool_bar_rotation = 2130837877;
	public static final int photo_viewer_tool_bar_smaller = 2130837878;
	public static final int photo_viewer_tool_btn_bg = 2130837879;
	public static final int plan_eat_defalult = 2130837880;
	public static final int plan_finish_icon = 2130837881;
	public static final int plan_progress_bg = 2130837882;
	public static final int plan_progress_walk = 2130837883;
	public static final int point = 2130837884;
	public static final int pop_search = 2130837885;
	public static final int portrait_mask = 2130837886;
	public static final int pro_question_down = 2130837887;
	public static final int pro_question_up = 2130837888;
	public static final int process_type_profile = 2130837889;
	public static final int pulltorefresh_down_arrow = 2130837890;
	public static final int pulltorefresh_up_arrow = 2130837891;
	public static final int q_a_check_btn = 2130837892;
	public static final int q_a_next_btn = 2130837893;
	public static final int q_a_pro_btn = 2130837894;
	public static final int q_a_result = 2130837895;
	public static final int q_a_result_doctor = 2130837896;
	public static final int q_a_result_title = 2130837897;
	public static final int q_a_submit_btn = 2130837898;
	public static final int question_num = 2130837899;
	public static final int radio_btn_normal = 2130837900;
	public static final int radio_btn_pressed = 2130837901;
	public static final int radiogroup_bg = 2130837902;
	public static final int recommend = 2130837903;
	/**
	 * record_animate_01 through record_animate_14 are fourteen consecutive values, 2130837904 to
	 * 2130837917. For a level k from 1 to 14, record_animate_01 + (k - 1) lands on the matching
	 * frame. k = 15 would reach recording_hint_bg at 2130837918.
	 */
	public static final int record_animate_01 = 2130837904;
	public static final int record_animate_02 = 2130837905;
	public static final int record_animate_03 = 2130837906;
	public static final int record_animate_04 = 2130837907;
	public static final int record_animate_05 = 2130837908;
	public static final int record_animate_06 = 2130837909;
	public static final int record_animate_07 = 2130837910;
	public static final int record_animate_08 = 2130837911;
	public static final int record_animate_09 = 2130837912;
	public static final int record_animate_10 = 2130837913;
	public static final int record_animate_11 = 2130837914;
	public static final int record_animate_12 = 2130837915;
	public static final int record_animate_13 = 2130837916;
	public static final int record_animate_14 = 2130837917;
	public static final int recording_hint_bg = 2130837918;
	public static final int recording_text_hint_bg = 2130837919;
	public static final int register = 2130837920;
	public static final int register_agreement_off = 2130837921;
	public static final int register_agreement_on = 2130837922;
	public static final int remind_add_check = 2130837923;
	public static final int remind_back = 2130837924;
	public static final int remind_btn_bg_rb = 2130837925;
	public static final int remind_choose = 2130837926;
	public static final int remind_clock = 2130837927;
	public static final int remind_close = 2130837928;
	public static final int remind_done = 2130837929;
	public static final int remind_main_check = 2130837930;
	public static final int remind_null = 2130837931;
	public static final int remind_open = 2130837932;
	public static final int remind_unchoose = 2130837933;
	public static final int reminder_icon = 2130837934;
	public static final int renh_center_common_data_reload = 2130837935;
	public static final int renh_center_common_data_reload_click = 2130837936;
	public static final int renh_center_common_data_reload_click_press = 2130837937;
	/**
	 * renh_center_loading1 to renh_center_loading8 occupy 2130837938 to 2130837945, a second
	 * eight-step run parallel to loading1 through loading8. The two runs are 131 apart, so no
	 * offset converts one into the other except by that exact difference.
	 */
	public static final int renh_center_loading1 = 2130837938;
	public static final int renh_center_loading2 = 2130837939;
	public static final int renh_center_loading3 = 2130837940;
	public static final int renh_center_loading4 = 2130837941;
	public static final int renh_center_loading5 = 2130837942;
	public static final int renh_center_loading6 = 2130837943;
	public static final int renh_center_loading7 = 2130837944;
	public static final int renh_center_loading8 = 2130837945;
	public static final int renh_defalult_icon = 2130837946;
	public static final int renh_defalult_icon2 = 2130837947;
	public static final int renh_icon_thumb = 2130837948;
	public static final int renh_icon_walk = 2130837949;
	public static final int renh_zan = 2130837950;
	/**
	 * Here the names stop following alphabetical order: the taltatra_ block sits between renh_zan
	 * and repeatline. The ids still climb by one, with renh_zan at 2130837950,
	 * taltatra_bg_ring_da_blue at 2130837951 and, after taltatra_target_bt at 2130837964,
	 * repeatline at 2130837965. Code should not assume name order and id order agree.
	 */
	public static final int taltatra_bg_ring_da_blue = 2130837951;
	/**
	 * The ten taltatra_bg_ring_ ids pair da_ and xiao_ variants five apart. For example, da_gray
	 * is 2130837952 and xiao_gray is 2130837957. The +5 holds only while both groups keep the same
	 * colour list in the same order.
	 */
	public static final int taltatra_bg_ring_da_gray = 2130837952;
	public static final int taltatra_bg_ring_da_green = 2130837953;
	public static final int taltatra_bg_ring_da_red = 2130837954;
	public static final int taltatra_bg_ring_da_yellow = 2130837955;
	public static final int taltatra_bg_ring_xiao_blue = 2130837956;
	public static final int taltatra_bg_ring_xiao_gray = 2130837957;
	public static final int taltatra_bg_ring_xiao_green = 2130837958;
	public static final int taltatra_bg_ring_xiao_red = 2130837959;
	public static final int taltatra_bg_ring_xiao_yellow = 2130837960;
	public static final int taltatra_center_home_tab_marker = 2130837961;
	public static final int taltatra_center_myhealth_item_progress_drawable = 2130837962;
	public static final int taltatra_center_run_icon = 2130837963;
	public static final int taltatra_target_bt = 2130837964;
	public static final int repeatline = 2130837965;
	public static final int reply_backgroud = 2130837966;
	public static final int reply_prompt = 2130837967;
	public static final int rh_add_device = 2130837968;
	public static final int rh_deep_sleep = 2130837969;
	public static final int rh_icon_get_data = 2130837970;
	public static final int rh_icon_kcal = 2130837971;
	public static final int rh_icon_light_sleep = 2130837972;
	public static final int rh_icon_my_tag = 2130837973;
	public static final int rh_icon_my_tag_s = 2130837974;
	public static final int rh_icon_no_war = 2130837975;
	public static final int rh_icon_run = 2130837976;
	public static final int rh_icon_time = 2130837977;
	public static final int right_arrow_icon = 2130837978;
	public static final int row_basic_info_content_background = 2130837979;
	public static final int row_basic_info_title_background = 2130837980;
	public static final int run_icon = 2130837981;
	public static final int scrollbar_bg = 2130837982;
	/**
	 * The sdk_ ids run from sdk_bar_dn at 2130837983 to sdk_thumb_bar at 2130837992. Their names
	 * repeat earlier ones such as bar_dn_1, bg_bar and thumb_bar, yet each is a separate int, so
	 * swapping one for the other swaps the drawable shown.
	 */
	public static final int sdk_bar_dn = 2130837983;
	public static final int sdk_bar_up = 2130837984;
	public static final int sdk_bg_bar = 2130837985;
	public static final int sdk_btn_green1 = 2130837986;
	public static final int sdk_btn_green2 = 2130837987;
	public static final int sdk_btn_green_sel = 2130837988;
	public static final int sdk_btn_red1 = 2130837989;
	public static final int sdk_btn_red2 = 2130837990;
	public static final int sdk_btn_red_sel = 2130837991;
	public static final int sdk_thumb_bar = 2130837992;
	public static final int search_drugs = 2130837993;
	public static final int section_shadow = 2130837994;
	public static final int segmented = 2130837995;
	public static final int selector_crop_button = 2130837996;
	public static final int session_over_background = 2130837997;
	public static final int setting = 2130837998;
	public static final int shape_blue_line = 2130837999;
	public static final int shift_clinic_background = 2130838000;
	public static final int signin_local_gallry = 2130838001;
	public static final int sleep = 2130838002;
	public static final int sleep_icon = 2130838003;
	public static final int sns_already_collect = 2130838004;
	public static final int sns_fragment_top_bg = 2130838005;
	public static final int sns_listview_item_commenticon_bg = 2130838006;
	/**
	 * sns_listview_item_top_iv_0 (2130838007) and sns_listview_item_top_iv_1 (2130838008) are the
	 * only 0 and 1 pair in this class. A boolean or 0/1 flag can select between them as
	 * sns_listview_item_top_iv_0 + flag, as long as the two stay adjacent.
	 */
	public static final int sns_listview_item_top_iv_0 = 2130838007;
	public static final int sns_listview_item_top_iv_1 = 2130838008;
	public static final int sns_not_collect = 2130838009;
	public static final int sns_praise_clik = 2130838010;
	public static final int sns_praise_icon = 2130838011;
	public static final int sns_praise_normal = 2130838012;
	public static final int sns_praise_seletor = 2130838013;
	public static final int sns_reply_icon = 2130838014;
	public static final int sns_topic_item_loveicon_bg = 2130838015;
	public static final int special_app_big = 2130838016;
	public static final int special_appointment = 2130838017;
	public static final int special_close = 2130838018;
	public static final int sport = 2130838019;
	public static final int sport_help = 2130838020;
	public static final int srop_btn = 2130838021;
	public static final int srop_btn_pressed = 2130838022;
	public static final int srop_btn_selector = 2130838023;
	public static final int start_check_down = 2130838024;
	public static final int start_check_up = 2130838025;
	public static final int start_consult_bg_selector = 2130838026;
	public static final int start_consult_normal = 2130838027;
	public static final int submit_check = 2130838028;
	public static final int submit_question_down = 2130838029;
	public static final int submit_question_up = 2130838030;
	public static final int success_right = 2130838031;
	public static final int swimming_icon_4 = 2130838032;
	public static final int switch_comment = 2130838033;
	public static final int switch_restore = 2130838034;
	/**
	 * tc_pay_failure is 2130838035 and tc_pay_success is 2130838036. Code picking between them on
	 * an outcome must name each constant, since nothing in the values encodes which one means
	 * success.
	 */
	public static final int tc_pay_failure = 2130838035;
	public static final int tc_pay_success = 2130838036;
	public static final int temp_help = 2130838037;
	public static final int temp_icon = 2130838038;
	public static final int temp_more = 2130838039;
	public static final int temperature = 2130838040;
	public static final int tennis_icon_6 = 2130838041;
	public static final int theme_background = 2130838042;
	public static final int thumb_bar = 2130838043;
	public static final int thumb_dn = 2130838044;
	public static final int thumb_up = 2130838045;
	public static final int thumb_up_1 = 2130838046;
	public static final int timestampe_bg = 2130838047;
	public static final int top_back = 2130838048;
	public static final int top_back_white = 2130838049;
	public static final int topbar_background = 2130838050;
	public static final int topbar_left_btn_back = 2130838051;
	public static final int topbar_number_bg = 2130838052;
	public static final int topbar_right_btn_selecor = 2130838053;
	public static final int txt_black_blue_bg = 2130838054;
	public static final int type_select_btn = 2130838055;
	public static final int type_select_btn_nor = 2130838056;
	public static final int type_select_btn_pressed = 2130838057;
	public static final int unconnect = 2130838058;
	public static final int up_arrow = 2130838059;
	public static final int user_btn_bg_selector = 2130838060;
	public static final int user_btn_normal = 2130838061;
	public static final int user_btn_pressed = 2130838062;
	public static final int user_defalult_icon = 2130838063;
	public static final int verification_code_btn = 2130838064;
	public static final int verification_code_btn_cllick = 2130838065;
	public static final int vip_shopping = 2130838066;
	public static final int voice_unread = 2130838067;
	public static final int volleyball_icon_8 = 2130838068;
	public static final int walk_icon_1 = 2130838069;
	public static final int warn = 2130838070;
	public static final int weight = 2130838071;
	public static final int wheel_bg = 2130838072;
	public static final int wheel_bg_holo = 2130838073;
	public static final int wheel_val = 2130838074;
	public static final int wheel_val_holo = 2130838075;
	public static final int white_color = 2130838076;
	public static final int woman_icon = 2130838077;
	public static final int xu_line = 2130838078;
	/**
	 * xuline closes the in-order run at 2130838079, offset 575, and every line from add_picture to
	 * here rose by exactly one. The next three values in the file jump to 2130838089, 2130838090
	 * and then back down to 2130838080.
	 */
	public static final int xuline = 2130838079;
	/**
	 * ymdialog_btn_normal (2130838089) and ymdialog_btn_pressed (2130838090) are declared before
	 * the ymsdk_ fields but carry higher ids. Declaration order of static final fields with
	 * literal initializers has no effect on their values, so this order is harmless to callers.
	 */
	public static final int ymdialog_btn_normal = 2130838089;
	public static final int ymdialog_btn_pressed = 2130838090;
	/**
	 * ymsdk_image_progress_bg takes 2130838080, the value right after xuline's 2130838079. The
	 * ymsdk_ fields, yp and the two yundongjihua_ fields then fill 2130838080 to 2130838088, the
	 * gap left below ymdialog_btn_normal.
	 */
	public static final int ymsdk_image_progress_bg = 2130838080;
	public static final int ymsdk_image_progress_indicate = 2130838081;
	public static final int ymsdk_shadow_left = 2130838082;
	public static final int ymsdk_toast_bg = 2130838083;
	public static final int ymsdk_widget_ymdialog_bg = 2130838084;
	public static final int ymsdk_widget_ymdialog_btn_bg = 2130838085;
	public static final int yp = 2130838086;
	public static final int yundongjihua_shouqi = 2130838087;
	public static final int yundongjihua_zhankai = 2130838088;
	/**
	 * ymtitlebar_bg is the highest value in the class: 2130838091 = 0x7f02024b, offset 587 from
	 * 0x7f020000. The 588 fields from add_picture to here therefore span offsets 0 through 587.
	 */
	public static final int ymtitlebar_bg = 2130838091;
}
