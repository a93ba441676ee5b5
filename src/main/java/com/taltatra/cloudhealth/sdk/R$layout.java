/*
 * Declares int identifiers for layout resources, one public static final field per layout, for
 * Android calls that inflate or set a layout by ID. The values are constant expressions that Java
 * copies into reading classes when they are built, so a changed value only reaches classes rebuilt
 * against it. The values rise in declaration order from 2130903041 to 2130903282, wholly above the
 * drawable IDs and below the raw ID 2131034112.
 */
package com.taltatra.cloudhealth.sdk;

public final class R$layout {
    /**
     * activity_help_h5 takes 2130903041, the lowest layout value, and the next field jumps to
     * 2130903046. Gaps like this mean the value range holds numbers that belong to no field here.
     */
    public static final int activity_help_h5 = 2130903041;
    public static final int add_remind_time_item = 2130903046;
    /**
     * choose_blood_dialog, choose_time_dialog and choose_time_item take 2130903064 to 2130903066
     * without a gap.
     */
    public static final int choose_blood_dialog = 2130903064;
    public static final int choose_time_dialog = 2130903065;
    public static final int choose_time_item = 2130903066;
    public static final int guankong_item = 2130903100;
    public static final int item_eatplan = 2130903110;
    public static final int item_yundongjihua = 2130903111;
    public static final int layout_sn_scanning = 2130903113;
    public static final int loading_big_picture = 2130903119;
    public static final int loading_item = 2130903120;
    public static final int number_picker = 2130903132;
    /**
     * The five q_a_ layouts run from 2130903143 to 2130903147, and the two r_ dialog views follow
     * at 2130903148 and 2130903149.
     */
    public static final int q_a_layout = 2130903143;
    public static final int q_a_list_fragment = 2130903144;
    public static final int q_a_list_item = 2130903145;
    public static final int q_a_listfoot = 2130903146;
    public static final int q_a_result_layout = 2130903147;
    public static final int r_okcanceldialogview = 2130903148;
    public static final int r_okdialogview = 2130903149;
    public static final int remind_list_item = 2130903151;
    public static final int remind_show_activity = 2130903152;
    /**
     * The five renh_ layouts run from 2130903154 to 2130903158, and the taltatra_activity_ run
     * starts directly after them.
     */
    public static final int renh_center_common_reload = 2130903154;
    public static final int renh_inc_yichang = 2130903155;
    public static final int renh_view_his_lv_title = 2130903156;
    public static final int renh_view_moreplan_dialog = 2130903157;
    public static final int renh_view_target_dialog = 2130903158;
    /**
     * The fourteen taltatra_activity_ fields run from 2130903159 to 2130903172 without a gap.
     */
    public static final int taltatra_activity_add_remind = 2130903159;
    public static final int taltatra_activity_blood_input = 2130903160;
    public static final int taltatra_activity_customization = 2130903161;
    public static final int taltatra_activity_deviceinfo = 2130903162;
    public static final int taltatra_activity_findbluez = 2130903163;
    public static final int taltatra_activity_findgsm = 2130903164;
    public static final int taltatra_activity_health = 2130903165;
    public static final int taltatra_activity_history = 2130903166;
    public static final int taltatra_activity_mydevices = 2130903167;
    public static final int taltatra_activity_remind_main = 2130903168;
    public static final int taltatra_activity_sugar_input = 2130903169;
    public static final int taltatra_activity_temperature = 2130903170;
    public static final int taltatra_activity_tiwen = 2130903171;
    public static final int taltatra_activity_weight_input = 2130903172;
    public static final int taltatra_center_activity_health_plan = 2130903173;
    public static final int taltatra_center_activity_health_report = 2130903174;
    public static final int taltatra_center_activity_health_trend = 2130903175;
    public static final int taltatra_center_activity_main = 2130903176;
    public static final int taltatra_center_activity_myhealthmain = 2130903177;
    public static final int taltatra_center_dialog = 2130903178;
    public static final int taltatra_center_health_footview = 2130903179;
    public static final int taltatra_center_health_listview_item = 2130903180;
    public static final int taltatra_center_health_plan_titlebar = 2130903181;
    public static final int taltatra_center_health_titlebar = 2130903182;
    public static final int taltatra_center_health_trend_listview_item = 2130903183;
    public static final int taltatra_center_healthorder = 2130903184;
    /**
     * taltatra_center_main_tab_01 through _05 occupy consecutive IDs, from 2130903185 to 2130903189.
     */
    public static final int taltatra_center_main_tab_01 = 2130903185;
    public static final int taltatra_center_main_tab_02 = 2130903186;
    public static final int taltatra_center_main_tab_03 = 2130903187;
    public static final int taltatra_center_main_tab_04 = 2130903188;
    public static final int taltatra_center_main_tab_05 = 2130903189;
    /**
     * The matching tab fragments, taltatra_center_main_tab_fragment01 through 05, run from 2130903190
     * to 2130903194.
     */
    public static final int taltatra_center_main_tab_fragment01 = 2130903190;
    public static final int taltatra_center_main_tab_fragment02 = 2130903191;
    public static final int taltatra_center_main_tab_fragment03 = 2130903192;
    public static final int taltatra_center_main_tab_fragment04 = 2130903193;
    public static final int taltatra_center_main_tab_fragment05 = 2130903194;
    /**
     * taltatra_center_main_tabbar comes directly after the tab fragment run, at 2130903195.
     */
    public static final int taltatra_center_main_tabbar = 2130903195;
    public static final int taltatra_center_myhealth_eatplan_iamge_left_item = 2130903196;
    public static final int taltatra_center_myhealth_eatplan_iamge_right_item = 2130903197;
    public static final int taltatra_center_myhealth_picture_item_horizonta = 2130903198;
    public static final int taltatra_center_myhealth_recommend_item = 2130903199;
    public static final int taltatra_center_myhealth_title = 2130903200;
    public static final int taltatra_center_title_bar = 2130903201;
    /**
     * Each taltatra_fragment_his_ value is not a fixed offset from the plain fragment of the same
     * name. his_blood is blood plus 1, 2130903203 against 2130903202, but his_weight is weight
     * minus 4, 2130903207 against 2130903211, so one ID must not be derived from the other.
     */
    public static final int taltatra_fragment_blood = 2130903202;
    public static final int taltatra_fragment_his_blood = 2130903203;
    public static final int taltatra_fragment_his_sleep = 2130903204;
    public static final int taltatra_fragment_his_sport = 2130903205;
    public static final int taltatra_fragment_his_sugar = 2130903206;
    public static final int taltatra_fragment_his_weight = 2130903207;
    public static final int taltatra_fragment_sleep = 2130903208;
    public static final int taltatra_fragment_sport = 2130903209;
    public static final int taltatra_fragment_sugar = 2130903210;
    public static final int taltatra_fragment_weight = 2130903211;
    public static final int taltatra_health_bracelet = 2130903212;
    public static final int taltatra_health_main = 2130903213;
    public static final int taltatra_item_b2c = 2130903214;
    public static final int taltatra_item_device = 2130903215;
    public static final int taltatra_item_device1 = 2130903216;
    public static final int taltatra_item_healthhis = 2130903217;
    public static final int taltatra_item_healthorder = 2130903218;
    public static final int taltatra_myhealth_children_gridview_item = 2130903219;
    public static final int taltatra_myhealth_children_h_item = 2130903220;
    public static final int taltatra_myhealth_groupdata_item = 2130903221;
    public static final int taltatra_view_chart = 2130903222;
    /**
     * tem_layout, at 2130903266, follows 2130903222 with the 43 values between them unused by any
     * field here.
     */
    public static final int tem_layout = 2130903266;
    public static final int temp_dialog_layout = 2130903267;
    public static final int temp_help_layout = 2130903268;
    public static final int temp_his_child_item = 2130903269;
    public static final int temp_his_group_item = 2130903270;
    public static final int temp_history_layout = 2130903271;
    public static final int temp_hot_layout = 2130903272;
    /**
     * zq_item, at 2130903282, is the highest layout value.
     */
    public static final int zq_item = 2130903282;
}
