/*
 * Maps each named layout resource to its int id, as public static final constants and nothing
 * else. Each id has the form 0xPPTTEEEE, with package byte 0x7f, type byte 0x03 and a 16-bit entry
 * index. The 243 ids here run without a gap from 0x7f030000 to 0x7f0300f2. An id like these is
 * what Activity.setContentView and LayoutInflater.inflate accept. As compile-time constants, the
 * values are copied into callers when they are compiled, so a caller keeps the old number until it
 * is recompiled.
 */
package com.dranenix.healthuser;

/** Layout resource ids. */
public final class R$layout {
    /**
     * about_us_main_layout is entry index 0, the first layout. The low 16 bits of each later id
     * count up by one per constant.
     */
    public static final int about_us_main_layout=0x7f030000;
    public static final int activity_help_h5=0x7f030001;
    public static final int activity_main=0x7f030002;
    /**
     * activity_show_big_image (0x03) precedes activity_show_big_image_1 (0x04) because it is a
     * prefix of the longer name. activity_test follows both since 's' < 't'.
     */
    public static final int activity_show_big_image=0x7f030003;
    public static final int activity_show_big_image_1=0x7f030004;
    public static final int activity_test=0x7f030005;
    public static final int add_remind_time_item=0x7f030006;
    public static final int age_holo_layout=0x7f030007;
    public static final int alert_dialog=0x7f030008;
    /**
     * app_item (0x09) precedes app_order (0x0a) because 'i' < 'o'. appointment_myself_layout
     * (0x0b) comes after both because '_' (0x5F) is below 'o'.
     */
    public static final int app_item=0x7f030009;
    public static final int app_order=0x7f03000a;
    public static final int appointment_myself_layout=0x7f03000b;
    public static final int authentication_gv_img_item=0x7f03000c;
    public static final int auto_seach_list_item=0x7f03000d;
    /**
     * The cd_ entries fill 0x0e to 0x17. They come after auto_seach_list_item because 'a' < 'c',
     * and before choose_blood_dialog because 'd' < 'h' at the second character.
     */
    public static final int cd_chat_activity=0x7f03000e;
    public static final int cd_dialog_select_picture=0x7f03000f;
    public static final int cd_person_concerned_create=0x7f030010;
    public static final int cd_person_concerned_list=0x7f030011;
    public static final int cd_relation_custome=0x7f030012;
    public static final int cd_relation_select_dialog=0x7f030013;
    public static final int cd_relation_select_item=0x7f030014;
    /**
     * cd_row_person_consult_self (0x15) precedes cd_row_person_consult_self_without_topline (0x16)
     * because it is the longer name's prefix.
     */
    public static final int cd_row_person_consult_self=0x7f030015;
    public static final int cd_row_person_consult_self_without_topline=0x7f030016;
    public static final int cd_start_consult=0x7f030017;
    public static final int choose_blood_dialog=0x7f030018;
    public static final int choose_time_dialog=0x7f030019;
    public static final int choose_time_item=0x7f03001a;
    public static final int clinic_pictext_setting_layout=0x7f03001b;
    public static final int common_question_main=0x7f03001c;
    public static final int complete_nickname_main=0x7f03001d;
    public static final int con_history_item=0x7f03001e;
    public static final int con_history_layout=0x7f03001f;
    public static final int copy_intelligent_device_main=0x7f030020;
    /**
     * crop_view (0x21) precedes cropimage (0x22) because '_' (0x5F) is below 'i' (0x69).
     */
    public static final int crop_view=0x7f030021;
    public static final int cropimage=0x7f030022;
    public static final int custom_dialog=0x7f030023;
    public static final int default_indexpage=0x7f030024;
    public static final int delete_dialog=0x7f030025;
    public static final int delete_message_dialog=0x7f030026;
    public static final int department_layout=0x7f030027;
    public static final int details_item=0x7f030028;
    public static final int dialog_choice_numeric_item=0x7f030029;
    /**
     * dialog_date_wheel_item (0x2a) comes before dialog_date_wheel_item_for_age and
     * dialog_date_wheel_item_without_day, since it is a prefix of both. 'f' < 'w' orders those
     * two.
     */
    public static final int dialog_date_wheel_item=0x7f03002a;
    public static final int dialog_date_wheel_item_for_age=0x7f03002b;
    public static final int dialog_date_wheel_item_without_day=0x7f03002c;
    public static final int dialog_input_box=0x7f03002d;
    public static final int doc_det_dialog_item=0x7f03002e;
    public static final int doctor_custom_dialog=0x7f03002f;
    public static final int doctor_details=0x7f030030;
    public static final int drugs_inflater_item=0x7f030031;
    public static final int expandable_listview_item=0x7f030032;
    public static final int feedback_main=0x7f030033;
    public static final int fl_list_layout=0x7f030034;
    public static final int forget_psw_main=0x7f030035;
    public static final int free_ask_referral_layout=0x7f030036;
    public static final int free_consulting_main=0x7f030037;
    /**
     * freeconsult_main (0x38) follows free_ask_referral_layout and free_consulting_main. After the
     * shared "free", '_' (0x5F) sorts below 'c'.
     */
    public static final int freeconsult_main=0x7f030038;
    public static final int gallery_item=0x7f030039;
    public static final int grid_view_item=0x7f03003a;
    public static final int grid_view_layout_item=0x7f03003b;
    public static final int guankong_item=0x7f03003c;
    public static final int guide_main=0x7f03003d;
    /**
     * guideview1 to guideview4 (0x3e to 0x41) follow guide_main because '_' is below 'v'. Each has
     * a single-digit suffix, so character order matches numeric order.
     */
    public static final int guideview1=0x7f03003e;
    public static final int guideview2=0x7f03003f;
    public static final int guideview3=0x7f030040;
    public static final int guideview4=0x7f030041;
    public static final int history_grid_layout=0x7f030042;
    /**
     * home_fragment1 (0x43) precedes home_main (0x44) since 'f' < 'm'.
     */
    public static final int home_fragment1=0x7f030043;
    public static final int home_main=0x7f030044;
    public static final int interface_main=0x7f030045;
    public static final int item_eatplan=0x7f030046;
    public static final int item_yundongjihua=0x7f030047;
    public static final int layout_pull_to_refresh_header=0x7f030048;
    public static final int layout_sn_scanning=0x7f030049;
    public static final int linearlayout_item=0x7f03004a;
    /**
     * list (0x4b) precedes list_empty (0x4c) because it is a prefix of the longer name.
     * load_fail_view follows since 'i' < 'o'.
     */
    public static final int list=0x7f03004b;
    public static final int list_empty=0x7f03004c;
    public static final int load_fail_view=0x7f03004d;
    public static final int load_layout=0x7f03004e;
    public static final int loading_big_picture=0x7f03004f;
    public static final int loading_item=0x7f030050;
    /**
     * main_activity and main_activity1 take 0x51 and 0x52, with the shorter prefix first.
     * message_listview_item and message_listview_item_1 below follow the same rule.
     */
    public static final int main_activity=0x7f030051;
    public static final int main_activity1=0x7f030052;
    public static final int message_center_main=0x7f030053;
    public static final int message_listview_item=0x7f030054;
    public static final int message_listview_item_1=0x7f030055;
    public static final int message_warn_main=0x7f030056;
    public static final int my_fragment=0x7f030057;
    public static final int my_listview_item=0x7f030058;
    public static final int my_order_main=0x7f030059;
    public static final int myself_appointment_item=0x7f03005a;
    public static final int myself_listview_layout=0x7f03005b;
    public static final int number_picker=0x7f03005c;
    public static final int obligation_clinic_service_layout=0x7f03005d;
    /**
     * perfect_information_dialog_choice_sex (0x5e) precedes perfect_information_dialog_input
     * because 'c' < 'i'. personage_infromation_main follows both because, after "per", 'f' < 's'.
     */
    public static final int perfect_information_dialog_choice_sex=0x7f03005e;
    public static final int perfect_information_dialog_input=0x7f03005f;
    public static final int personage_infromation_main=0x7f030060;
    public static final int photo_viewer=0x7f030061;
    public static final int pic_text_clinic_layout=0x7f030062;
    public static final int plus_item=0x7f030063;
    public static final int plus_products_layout=0x7f030064;
    public static final int pull_to_refresh_header_horizontal=0x7f030065;
    public static final int pull_to_refresh_header_vertical=0x7f030066;
    public static final int q_a_layout=0x7f030067;
    public static final int q_a_list_fragment=0x7f030068;
    public static final int q_a_list_item=0x7f030069;
    public static final int q_a_listfoot=0x7f03006a;
    public static final int q_a_result_layout=0x7f03006b;
    /**
     * r_okcanceldialogview (0x6c) and r_okdialogview (0x6d) sort ahead of register_main (0x6e)
     * because '_' (0x5F) is below 'e' at the second character. 'c' < 'd' orders the pair.
     */
    public static final int r_okcanceldialogview=0x7f03006c;
    public static final int r_okdialogview=0x7f03006d;
    public static final int register_main=0x7f03006e;
    public static final int remind_list_item=0x7f03006f;
    public static final int remind_show_activity=0x7f030070;
    public static final int reminder_dialog=0x7f030071;
    /**
     * The renh_ names sort before every taltatra_ name because '_' (0x5F) is lower than 'e' (0x65).
     * That places renh_center_common_reload at 0x72, ahead of taltatra_activity_add_remind at 0x77.
     */
    public static final int renh_center_common_reload=0x7f030072;
    /**
     * renh_inc_yichang through renh_view_target_dialog take 0x73 to 0x76. 'i' < 'v' puts inc
     * first, and his, moreplan and target then follow by their first letter.
     */
    public static final int renh_inc_yichang=0x7f030073;
    public static final int renh_view_his_lv_title=0x7f030074;
    public static final int renh_view_moreplan_dialog=0x7f030075;
    public static final int renh_view_target_dialog=0x7f030076;
    /**
     * The taltatra_activity_ layouts take 0x77 to 0x84. taltatra_activity_temperature precedes
     * taltatra_activity_tiwen because 'e' < 'i', and taltatra_activity_weight_input is the last of
     * the group.
     */
    public static final int taltatra_activity_add_remind=0x7f030077;
    public static final int taltatra_activity_blood_input=0x7f030078;
    public static final int taltatra_activity_customization=0x7f030079;
    public static final int taltatra_activity_deviceinfo=0x7f03007a;
    public static final int taltatra_activity_findbluez=0x7f03007b;
    public static final int taltatra_activity_findgsm=0x7f03007c;
    public static final int taltatra_activity_health=0x7f03007d;
    public static final int taltatra_activity_history=0x7f03007e;
    public static final int taltatra_activity_mydevices=0x7f03007f;
    public static final int taltatra_activity_remind_main=0x7f030080;
    public static final int taltatra_activity_sugar_input=0x7f030081;
    public static final int taltatra_activity_temperature=0x7f030082;
    public static final int taltatra_activity_tiwen=0x7f030083;
    public static final int taltatra_activity_weight_input=0x7f030084;
    /**
     * taltatra_center_activity_health_plan, _report and _trend (0x85 to 0x87) are ordered by 'p' <
     * 'r' < 't'.
     */
    public static final int taltatra_center_activity_health_plan=0x7f030085;
    public static final int taltatra_center_activity_health_report=0x7f030086;
    public static final int taltatra_center_activity_health_trend=0x7f030087;
    public static final int taltatra_center_activity_main=0x7f030088;
    public static final int taltatra_center_activity_myhealthmain=0x7f030089;
    /**
     * taltatra_center_dialog (0x8a) follows the taltatra_center_activity_ names since 'a' < 'd'.
     * It precedes taltatra_center_health_footview since 'd' < 'h'.
     */
    public static final int taltatra_center_dialog=0x7f03008a;
    public static final int taltatra_center_health_footview=0x7f03008b;
    public static final int taltatra_center_health_listview_item=0x7f03008c;
    public static final int taltatra_center_health_plan_titlebar=0x7f03008d;
    /**
     * taltatra_center_health_titlebar (0x8e) precedes taltatra_center_health_trend_listview_item
     * (0x8f) because, after health_t, 'i' < 'r'.
     */
    public static final int taltatra_center_health_titlebar=0x7f03008e;
    public static final int taltatra_center_health_trend_listview_item=0x7f03008f;
    public static final int taltatra_center_healthorder=0x7f030090;
    /**
     * The tab_01 to tab_05 entries precede tab_fragment01, since '0' sorts before 'f'.
     * taltatra_center_main_tabbar at 0x9b comes after both groups because '_' sorts below 'b'.
     */
    public static final int taltatra_center_main_tab_01=0x7f030091;
    public static final int taltatra_center_main_tab_02=0x7f030092;
    public static final int taltatra_center_main_tab_03=0x7f030093;
    public static final int taltatra_center_main_tab_04=0x7f030094;
    public static final int taltatra_center_main_tab_05=0x7f030095;
    public static final int taltatra_center_main_tab_fragment01=0x7f030096;
    public static final int taltatra_center_main_tab_fragment02=0x7f030097;
    public static final int taltatra_center_main_tab_fragment03=0x7f030098;
    public static final int taltatra_center_main_tab_fragment04=0x7f030099;
    public static final int taltatra_center_main_tab_fragment05=0x7f03009a;
    public static final int taltatra_center_main_tabbar=0x7f03009b;
    /**
     * taltatra_center_myhealth_eatplan_iamge_left_item (0x9c) precedes its right counterpart
     * (0x9d) because 'l' < 'r'.
     */
    public static final int taltatra_center_myhealth_eatplan_iamge_left_item=0x7f03009c;
    public static final int taltatra_center_myhealth_eatplan_iamge_right_item=0x7f03009d;
    public static final int taltatra_center_myhealth_picture_item_horizonta=0x7f03009e;
    public static final int taltatra_center_myhealth_recommend_item=0x7f03009f;
    public static final int taltatra_center_myhealth_title=0x7f0300a0;
    public static final int taltatra_center_title_bar=0x7f0300a1;
    /**
     * taltatra_fragment_blood (0xa2) precedes the taltatra_fragment_his_ group (0xa3 to 0xa7)
     * because 'b' < 'h'. The plain sleep, sport, sugar and weight layouts follow at 0xa8 to 0xab.
     */
    public static final int taltatra_fragment_blood=0x7f0300a2;
    public static final int taltatra_fragment_his_blood=0x7f0300a3;
    public static final int taltatra_fragment_his_sleep=0x7f0300a4;
    public static final int taltatra_fragment_his_sport=0x7f0300a5;
    public static final int taltatra_fragment_his_sugar=0x7f0300a6;
    public static final int taltatra_fragment_his_weight=0x7f0300a7;
    public static final int taltatra_fragment_sleep=0x7f0300a8;
    public static final int taltatra_fragment_sport=0x7f0300a9;
    public static final int taltatra_fragment_sugar=0x7f0300aa;
    public static final int taltatra_fragment_weight=0x7f0300ab;
    public static final int taltatra_health_bracelet=0x7f0300ac;
    public static final int taltatra_health_main=0x7f0300ad;
    public static final int taltatra_item_b2c=0x7f0300ae;
    /**
     * taltatra_item_device (0xaf) precedes taltatra_item_device1 (0xb0) because it is the longer
     * name's prefix.
     */
    public static final int taltatra_item_device=0x7f0300af;
    public static final int taltatra_item_device1=0x7f0300b0;
    public static final int taltatra_item_healthhis=0x7f0300b1;
    public static final int taltatra_item_healthorder=0x7f0300b2;
    /**
     * taltatra_myhealth_children_gridview_item (0xb3) precedes taltatra_myhealth_children_h_item
     * (0xb4) because 'g' < 'h'.
     */
    public static final int taltatra_myhealth_children_gridview_item=0x7f0300b3;
    public static final int taltatra_myhealth_children_h_item=0x7f0300b4;
    public static final int taltatra_myhealth_groupdata_item=0x7f0300b5;
    public static final int taltatra_view_chart=0x7f0300b6;
    /**
     * rh_topbar follows all taltatra_ entries, since 'e' sorts before 'h' at the second character.
     */
    public static final int rh_topbar=0x7f0300b7;
    /**
     * row_basic_info_message and row_basic_picture_message (0xb8, 0xb9) come first among the row_
     * names. The row_received_ entries precede row_recommention_message because, after row_rec,
     * 'e' < 'o'.
     */
    public static final int row_basic_info_message=0x7f0300b8;
    public static final int row_basic_picture_message=0x7f0300b9;
    public static final int row_received_message=0x7f0300ba;
    public static final int row_received_picture=0x7f0300bb;
    public static final int row_received_voice=0x7f0300bc;
    public static final int row_recommention_message=0x7f0300bd;
    /**
     * row_sent_message, row_sent_picture and row_sent_voice (0xbe to 0xc0) are ordered by 'm' <
     * 'p' < 'v', the same pattern as the row_received_ trio. row_waiting_tip_message closes the
     * group.
     */
    public static final int row_sent_message=0x7f0300be;
    public static final int row_sent_picture=0x7f0300bf;
    public static final int row_sent_voice=0x7f0300c0;
    public static final int row_waiting_tip_message=0x7f0300c1;
    public static final int search_drugs=0x7f0300c2;
    public static final int setting_main=0x7f0300c3;
    /**
     * The sns_ layouts run from 0xc4 to 0xda, 23 ids in a row. They come after setting_main
     * because 'e' < 'n'.
     */
    public static final int sns_activity=0x7f0300c4;
    public static final int sns_add_comment=0x7f0300c5;
    public static final int sns_comment_fragment=0x7f0300c6;
    public static final int sns_comment_fragment_list_item=0x7f0300c7;
    public static final int sns_fragment=0x7f0300c8;
    public static final int sns_fragment_list_header=0x7f0300c9;
    public static final int sns_gridview_item=0x7f0300ca;
    /**
     * sns_listview_item (0xcb) precedes sns_listview_item2 (0xcc) because it is the longer name's
     * prefix. sns_my_activity follows because 'l' < 'm'.
     */
    public static final int sns_listview_item=0x7f0300cb;
    public static final int sns_listview_item2=0x7f0300cc;
    public static final int sns_my_activity=0x7f0300cd;
    public static final int sns_my_comment_listview_item=0x7f0300ce;
    public static final int sns_restore_fragment=0x7f0300cf;
    public static final int sns_small_list=0x7f0300d0;
    /**
     * Among the sns_theme_ names the order is activity_main, fragment, fragment2, image_gv_item,
     * main, then the two reply items. reply_lv_item precedes reply_to_reply_lv_item since 'l' <
     * 't'.
     */
    public static final int sns_theme_activity_main=0x7f0300d1;
    public static final int sns_theme_fragment=0x7f0300d2;
    public static final int sns_theme_fragment2=0x7f0300d3;
    public static final int sns_theme_image_gv_item=0x7f0300d4;
    public static final int sns_theme_main=0x7f0300d5;
    public static final int sns_theme_reply_lv_item=0x7f0300d6;
    public static final int sns_theme_reply_to_reply_lv_item=0x7f0300d7;
    public static final int sns_topic_hearder=0x7f0300d8;
    public static final int sns_topic_item=0x7f0300d9;
    public static final int sns_topic_item_activity=0x7f0300da;
    /**
     * sopping_mall_main (0xdb) follows the sns_ group because 'n' < 'o' at the second character.
     */
    public static final int sopping_mall_main=0x7f0300db;
    public static final int start_consult_gv_img_item=0x7f0300dc;
    public static final int success_dialog_item=0x7f0300dd;
    /**
     * The tc_client_ layouts take 0xde to 0xe1 and come after success_dialog_item because 's' <
     * 't'. tc_client_pay precedes tc_client_pay_dialog because it is the longer name's prefix.
     */
    public static final int tc_client_grid_item=0x7f0300de;
    public static final int tc_client_pay=0x7f0300df;
    public static final int tc_client_pay_dialog=0x7f0300e0;
    public static final int tc_client_select_time=0x7f0300e1;
    /**
     * tem_layout (0xe2) precedes the temp_ names because '_' (0x5F) is below 'p'.
     */
    public static final int tem_layout=0x7f0300e2;
    public static final int temp_dialog_layout=0x7f0300e3;
    public static final int temp_help_layout=0x7f0300e4;
    /**
     * temp_his_child_item precedes temp_his_group_item because 'c' < 'g'. Both precede
     * temp_history_layout since '_' is below 't'.
     */
    public static final int temp_his_child_item=0x7f0300e5;
    public static final int temp_his_group_item=0x7f0300e6;
    public static final int temp_history_layout=0x7f0300e7;
    public static final int temp_hot_layout=0x7f0300e8;
    public static final int update_password_main=0x7f0300e9;
    public static final int user_login_main=0x7f0300ea;
    public static final int webview_main=0x7f0300eb;
    public static final int wenzhen_service=0x7f0300ec;
    public static final int wheel_text_item=0x7f0300ed;
    /**
     * The ymsdk_widget_ layouts take 0xee to 0xf1. ymsdk_widget_ymdialog precedes
     * ymsdk_widget_ymdialog_item because it is the longer name's prefix.
     */
    public static final int ymsdk_widget_progressloading=0x7f0300ee;
    public static final int ymsdk_widget_titlebar=0x7f0300ef;
    public static final int ymsdk_widget_ymdialog=0x7f0300f0;
    public static final int ymsdk_widget_ymdialog_item=0x7f0300f1;
    /**
     * This is the last layout entry, index 0xf2 (242), making 243 ids. The next index in type 0x03
     * would be 0xf3.
     */
    public static final int zq_item=0x7f0300f2;
}
