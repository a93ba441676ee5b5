/*
 * Declares int identifiers for drawable resources, one public static final field per drawable, for
 * Android calls that take a drawable resource ID. Each value is a constant expression, so Java
 * copies the number into any class that reads the field when that class is built, and a class
 * built earlier does not see a value changed here. The class holds no state and no methods, so its
 * fields can be read in any order from any thread. Values rise in declaration order from
 * 2130837505 to 2130838088 and all sit below the first layout ID, 2130903041, so no drawable value
 * here equals a layout value in this package.
 */
package com.taltatra.cloudhealth.sdk;

public final class R$drawable {
    /**
     * add_remind and add_remind_main take 2130837505 and 2130837506, but the next field jumps to
     * 2130837510, so 2130837507 to 2130837509 belong to no field here. Code must not reach a
     * drawable by adding an offset to a neighbouring field's value.
     */
    public static final int add_remind = 2130837505;
    public static final int add_remind_main = 2130837506;
    public static final int alert = 2130837510;
    /**
     * answer_checked and answer_uncheck sit one apart, at 2130837512 and 2130837513, with
     * 2130837514 skipped before arc_bg.
     */
    public static final int answer_checked = 2130837512;
    public static final int answer_uncheck = 2130837513;
    public static final int arc_bg = 2130837515;
    public static final int arrow_right = 2130837516;
    public static final int ask_zhuanjia = 2130837517;
    public static final int basketball_icon_5 = 2130837523;
    public static final int bg_blue_light2 = 2130837525;
    public static final int bg_diet_frame = 2130837526;
    public static final int bg_edit = 2130837527;
    public static final int bg_gk_gray = 2130837528;
    public static final int bg_gk_white = 2130837529;
    public static final int bg_healthorder_item = 2130837530;
    public static final int bg_light = 2130837531;
    public static final int bg_white_light1 = 2130837533;
    public static final int bike_icon_3 = 2130837534;
    public static final int black_bg = 2130837535;
    public static final int blue_line = 2130837538;
    public static final int bluez_no_found = 2130837539;
    public static final int bt = 2130837541;
    public static final int bt_myhealth = 2130837542;
    public static final int btn_bg_blue = 2130837543;
    public static final int btn_bg_gray = 2130837544;
    public static final int btn_bg_rb = 2130837545;
    public static final int btn_bind = 2130837546;
    public static final int btn_blue = 2130837547;
    /**
     * The nine btn_box fields run from 2130837555 to 2130837563 without a gap, so each one is the
     * previous one plus one. Any other field inserted among them would have to shift that run.
     */
    public static final int btn_box1 = 2130837555;
    public static final int btn_box2 = 2130837556;
    public static final int btn_box_l1 = 2130837557;
    public static final int btn_box_l2 = 2130837558;
    public static final int btn_box_l_sel = 2130837559;
    public static final int btn_box_r1 = 2130837560;
    public static final int btn_box_r2 = 2130837561;
    public static final int btn_box_r_sel = 2130837562;
    public static final int btn_box_sel = 2130837563;
    public static final int btn_buy = 2130837564;
    public static final int btn_hyyg0 = 2130837582;
    public static final int btn_mytarget1 = 2130837588;
    public static final int btn_mytarget2 = 2130837589;
    public static final int btn_mytarget_sel = 2130837590;
    public static final int btn_no_wifi = 2130837594;
    public static final int btn_submit = 2130837599;
    public static final int btn_target1 = 2130837600;
    public static final int btn_target2 = 2130837601;
    public static final int btn_wenjuan = 2130837604;
    public static final int btn_zxzj0 = 2130837609;
    public static final int camera = 2130837616;
    /**
     * check_box1, check_box2 and check_box_sel take 2130837643, 2130837644 and 2130837645.
     */
    public static final int check_box1 = 2130837643;
    public static final int check_box2 = 2130837644;
    public static final int check_box_sel = 2130837645;
    public static final int circle = 2130837648;
    public static final int circle_rotate = 2130837649;
    public static final int column = 2130837652;
    public static final int column1 = 2130837653;
    public static final int common_bt_txt = 2130837658;
    public static final int common_btn_blue = 2130837659;
    public static final int common_btn_selector = 2130837660;
    public static final int connect = 2130837661;
    public static final int custom_button = 2130837663;
    public static final int custom_button_nofocused = 2130837664;
    public static final int damuzhi_icon = 2130837668;
    public static final int dance_icon_7 = 2130837669;
    public static final int del_remind = 2130837676;
    /**
     * dev_bind_help and the eight dev_ fields after it run from 2130837679 to 2130837687 without a
     * gap. The eight fields form _m and _x pairs, and each _x value is its _m value plus one: for
     * example, dev_xueyaji_m is 2130837686 and dev_xueyaji_x is 2130837687.
     */
    public static final int dev_bind_help = 2130837679;
    public static final int dev_shouhuan_m = 2130837680;
    public static final int dev_shouhuan_x = 2130837681;
    public static final int dev_tizhichen_m = 2130837682;
    public static final int dev_tizhichen_x = 2130837683;
    public static final int dev_xuetangyi_m = 2130837684;
    public static final int dev_xuetangyi_x = 2130837685;
    public static final int dev_xueyaji_m = 2130837686;
    public static final int dev_xueyaji_x = 2130837687;
    /**
     * dianliang_0 through dianliang_4 run from 2130837696 to 2130837700, so dianliang_n equals
     * 2130837696 plus n. Code that picks one by adding n to dianliang_0 must keep n between 0 and
     * 4. An n of 5 would give 2130837701, which no field here declares.
     */
    public static final int dianliang_0 = 2130837696;
    public static final int dianliang_1 = 2130837697;
    public static final int dianliang_2 = 2130837698;
    public static final int dianliang_3 = 2130837699;
    public static final int dianliang_4 = 2130837700;
    public static final int eatplan = 2130837713;
    public static final int fengxian = 2130837720;
    public static final int focused = 2130837721;
    public static final int football_icon_9 = 2130837722;
    public static final int gk_tizhong = 2130837732;
    public static final int gk_xuetang = 2130837733;
    public static final int gk_xueya = 2130837734;
    public static final int gray_plan_eat_bg = 2130837735;
    public static final int gsm = 2130837736;
    public static final int health_div_bg = 2130837748;
    public static final int health_eat_wan = 2130837749;
    public static final int health_eat_zao = 2130837750;
    public static final int health_eat_zhong = 2130837751;
    public static final int health_txt_bg_white = 2130837754;
    public static final int help_info = 2130837755;
    public static final int his_icon = 2130837756;
    public static final int history_null = 2130837757;
    public static final int ic_can = 2130837765;
    public static final int ic_circleday = 2130837766;
    public static final int ic_favor = 2130837767;
    public static final int ic_health_data = 2130837768;
    public static final int ic_lichengbei = 2130837769;
    public static final int ic_plan = 2130837770;
    public static final int ic_sport = 2130837773;
    public static final int ic_target = 2130837774;
    public static final int ic_walk = 2130837775;
    /**
     * The eight icon_ fields, icon_clock through icon_zhifang, run from 2130837776 to 2130837783
     * without a gap. Their numeric order matches the order in which they are declared.
     */
    public static final int icon_clock = 2130837776;
    public static final int icon_gao = 2130837777;
    public static final int icon_gutou = 2130837778;
    public static final int icon_jirou = 2130837779;
    public static final int icon_plan_defalult = 2130837780;
    public static final int icon_plan_sport_defalult = 2130837781;
    public static final int icon_shuifen = 2130837782;
    public static final int icon_zhifang = 2130837783;
    public static final int ill_icon = 2130837784;
    public static final int ill_line = 2130837785;
    public static final int ill_pic = 2130837786;
    public static final int input = 2130837792;
    public static final int input_shou = 2130837793;
    public static final int input_shou_btn = 2130837794;
    public static final int input_shou_click = 2130837795;
    public static final int jianyi = 2130837797;
    public static final int jinggao_icon = 2130837798;
    public static final int jogging_icon_2 = 2130837799;
    public static final int load_progressbar = 2130837806;
    /**
     * loading1 through loading8 run from 2130837807 to 2130837814, and loading_anim follows at
     * 2130837815. loadingN therefore equals 2130837806 plus N for N from 1 to 8.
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
    public static final int login_btn_bg_disabled = 2130837818;
    public static final int login_btn_bg_normal = 2130837819;
    public static final int login_btn_bg_pressed = 2130837820;
    public static final int man_icon = 2130837823;
    public static final int more_icon = 2130837832;
    public static final int next_question_down = 2130837851;
    public static final int next_question_up = 2130837852;
    public static final int night_bg = 2130837853;
    public static final int nofocused = 2130837854;
    /**
     * The seven numberpicker fields run from 2130837857 to 2130837863 without a gap.
     */
    public static final int numberpicker_down_btn_holo_light = 2130837857;
    public static final int numberpicker_down_normal_holo_light = 2130837858;
    public static final int numberpicker_down_pressed_holo_light = 2130837859;
    public static final int numberpicker_selection_divider = 2130837860;
    public static final int numberpicker_up_btn_holo_light = 2130837861;
    public static final int numberpicker_up_normal_holo_light = 2130837862;
    public static final int numberpicker_up_pressed_holo_light = 2130837863;
    public static final int plan_eat_defalult = 2130837880;
    public static final int plan_finish_icon = 2130837881;
    public static final int plan_progress_bg = 2130837882;
    public static final int plan_progress_walk = 2130837883;
    public static final int pro_question_down = 2130837887;
    public static final int pro_question_up = 2130837888;
    /**
     * The seven q_a_ fields run from 2130837892 to 2130837898, and question_num follows directly
     * at 2130837899.
     */
    public static final int q_a_check_btn = 2130837892;
    public static final int q_a_next_btn = 2130837893;
    public static final int q_a_pro_btn = 2130837894;
    public static final int q_a_result = 2130837895;
    public static final int q_a_result_doctor = 2130837896;
    public static final int q_a_result_title = 2130837897;
    public static final int q_a_submit_btn = 2130837898;
    public static final int question_num = 2130837899;
    /**
     * The eleven remind_ fields run from 2130837923 to 2130837933 without a gap. remind_choose and
     * remind_unchoose sit at opposite ends of the run, 2130837926 and 2130837933, so they are not
     * adjacent values.
     */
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
    public static final int renh_center_common_data_reload = 2130837935;
    public static final int renh_center_common_data_reload_click = 2130837936;
    public static final int renh_center_common_data_reload_click_press = 2130837937;
    /**
     * renh_center_loading1 through 8 run from 2130837938 to 2130837945. Each is exactly 131 above
     * the loading field with the same number: 2130837807 plus 131 gives 2130837938. The two runs
     * stay in step only while both keep eight members.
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
     * The five taltatra_bg_ring_da_ fields run from 2130837951 to 2130837955, and the five xiao_
     * fields from 2130837956 to 2130837960, with the colours in the same order in both runs. A
     * xiao_ value therefore equals the da_ value of the same colour plus 5: blue goes from
     * 2130837951 to 2130837956.
     */
    public static final int taltatra_bg_ring_da_blue = 2130837951;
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
    /**
     * repeatline, at 2130837965, follows taltatra_target_bt directly even though its name does not
     * sort after the taltatra_ names. Numeric order here is declaration order, not name order.
     */
    public static final int repeatline = 2130837965;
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
    public static final int run_icon = 2130837981;
    /**
     * The ten sdk_ fields run from 2130837983 to 2130837992 without a gap. Each colour has its own
     * 1, 2 and _sel triple: green takes 2130837986 to 2130837988, and red takes 2130837989 to
     * 2130837991.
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
    public static final int shape_blue_line = 2130837999;
    public static final int sleep_icon = 2130838003;
    public static final int sport_help = 2130838020;
    public static final int start_check_down = 2130838024;
    public static final int start_check_up = 2130838025;
    public static final int submit_check = 2130838028;
    public static final int submit_question_down = 2130838029;
    public static final int submit_question_up = 2130838030;
    public static final int swimming_icon_4 = 2130838032;
    public static final int temp_help = 2130838037;
    public static final int temp_icon = 2130838038;
    public static final int temp_more = 2130838039;
    public static final int tennis_icon_6 = 2130838041;
    public static final int thumb_dn = 2130838044;
    public static final int thumb_up = 2130838045;
    public static final int top_back = 2130838048;
    public static final int top_back_white = 2130838049;
    public static final int txt_black_blue_bg = 2130838054;
    public static final int unconnect = 2130838058;
    public static final int user_defalult_icon = 2130838063;
    public static final int volleyball_icon_8 = 2130838068;
    /**
     * The digits at the end of the sport icon names do not follow the ID order. walk_icon_1 is
     * 2130838069, while bike_icon_3 is 2130837534, so a name suffix cannot serve as an index into
     * these values.
     */
    public static final int walk_icon_1 = 2130838069;
    public static final int woman_icon = 2130838077;
    public static final int xu_line = 2130838078;
    public static final int xuline = 2130838079;
    public static final int yp = 2130838086;
    public static final int yundongjihua_shouqi = 2130838087;
    /**
     * yundongjihua_zhankai, at 2130838088, is the highest drawable value here. The first layout
     * ID, 2130903041, lies 64953 above it.
     */
    public static final int yundongjihua_zhankai = 2130838088;
}
