/*
 * Defines a flat table of int constants, one per named view or item ID, held in a single final
 * class with no methods. Each field is public static final and set from a literal, so Java treats
 * it as a constant variable: referencing code gets the number copied in at compile time, and a
 * changed value here reaches a caller only when that caller is recompiled. Every value has the
 * form 0x7f08XXXX, which follows Android's resource ID layout of a package byte, a type byte and a
 * 16-bit entry index. Fields are read independently, with no shared state and no call order.
 */
package com.taltatra.rhbase;

/**
 * The class has no instance fields or methods and is final, so it only groups names; members are
 * read as R$id.name without creating an object.
 */
public final class R$id {
    /**
     * The two Canvas IDs run against their alphabetical order: CanvasRectView is entry 0x0288 and
     * CanvasVerticalRectView is 0x0287. A field's place in this file therefore says nothing about
     * its numeric order, and code must pick an ID by name rather than by an assumed ordering.
     */
    public static final int CanvasRectView = 0x7f080288;
    public static final int CanvasVerticalRectView = 0x7f080287;
    public static final int CircleImageView = 0x7f080265;
    /**
     * FILL is entry 0x000a and STROKE is 0x0009, one apart but in reverse of their alphabetical
     * order. Comparing the two ints gives STROKE < FILL.
     */
    public static final int FILL = 0x7f08000a;
    public static final int Lay_device = 0x7f0802d7;
    public static final int STROKE = 0x7f080009;
    public static final int aalinearLayout = 0x7f0801e0;
    public static final int about_version_code = 0x7f08000b;
    public static final int action = 0x7f0800d5;
    /**
     * action_settings holds entry 0x03f5, the highest index in this class, while disabled holds
     * 0x0000, the lowest. That span has 0x03f6 (1014) slots, far more than the fields declared
     * here, so gaps exist between entries and no index can be assumed present just because it lies
     * in range.
     */
    public static final int action_settings = 0x7f0803f5;
    public static final int add_can = 0x7f080143;
    public static final int add_remind_time_list = 0x7f0801f6;
    public static final int answer = 0x7f0801c4;
    public static final int answer_list = 0x7f0801c2;
    public static final int arrow_right = 0x7f0801f1;
    public static final int auto_focus = 0x7f08000c;
    /**
     * both is entry 0x0003. Together with disabled (0x0000), pullFromStart (0x0001), pullFromEnd
     * (0x0002), manualOnly (0x0004), pullDownFromTop (0x0005) and pullUpFromBottom (0x0006), it
     * fills the lowest indexes, although alphabetical order scatters these names across the file.
     */
    public static final int both = 0x7f080003;
    public static final int bt_ask = 0x7f0801e6;
    public static final int bt_device = 0x7f0802d8;
    public static final int bt_et_phone = 0x7f0802b3;
    public static final int bt_samples = 0x7f0802b2;
    /**
     * btn_buy (0x0212) comes one entry before btn_add (0x0213), the reverse of their order here.
     */
    public static final int btn_add = 0x7f080213;
    public static final int btn_buy = 0x7f080212;
    public static final int btn_del = 0x7f080311;
    public static final int btn_find_bluez = 0x7f080216;
    public static final int btn_get_all = 0x7f080302;
    public static final int btn_get_dianliang = 0x7f0803c6;
    public static final int btn_get_sleep = 0x7f0802e4;
    public static final int btn_get_steps = 0x7f0802ef;
    public static final int btn_getall_run_count = 0x7f080307;
    public static final int btn_gethistory_from_db = 0x7f08030e;
    public static final int btn_gobind = 0x7f080218;
    public static final int btn_scan = 0x7f0802fe;
    public static final int btn_scan_qrcode = 0x7f08021e;
    public static final int btn_selectd_run_day = 0x7f08030c;
    public static final int btn_set_sleep_target = 0x7f0802dd;
    public static final int btn_set_sport_target = 0x7f0802e8;
    public static final int btn_submit = 0x7f080104;
    public static final int btn_tem_conn = 0x7f0803c5;
    public static final int btn_yundonghistor = 0x7f08030d;
    public static final int can_content = 0x7f080142;
    public static final int can_ext = 0x7f0802c6;
    public static final int can_icon = 0x7f0802c5;
    public static final int can_title = 0x7f080141;
    public static final int cancel = 0x7f0800d2;
    public static final int cb_item = 0x7f080317;
    public static final int check_answer = 0x7f0801c3;
    public static final int check_box_tizhong = 0x7f080203;
    public static final int check_box_xuetang = 0x7f080200;
    public static final int check_box_xueya = 0x7f0801fd;
    public static final int check_box_zq = 0x7f0803f4;
    /**
     * choose_remind_check is entry 0x0033 and delete_remind is 0x0034, directly after
     * remind_time_text at 0x0032, which is listed much further down.
     */
    public static final int choose_remind_check = 0x7f080033;
    public static final int choose_remind_time_list = 0x7f0800a6;
    public static final int clock_time = 0x7f0801da;
    public static final int connect_status = 0x7f080234;
    public static final int connect_status_image = 0x7f080233;
    public static final int container = 0x7f08025d;
    public static final int cursor = 0x7f080226;
    public static final int cycleDay_finish = 0x7f08026b;
    public static final int data_null = 0x7f0803ce;
    public static final int day = 0x7f0800f2;
    /**
     * decode, decode_failed and decode_succeeded take entries 0x000d, 0x000e and 0x000f, followed
     * by encode_failed at 0x0010 and encode_succeeded at 0x0011. Because these are compile-time
     * constant ints, they can serve together as case labels in one switch. The compiler accepts
     * that only while no two labels share a value.
     */
    public static final int decode = 0x7f08000d;
    public static final int decode_failed = 0x7f08000e;
    public static final int decode_succeeded = 0x7f08000f;
    /**
     * decrement is entry 0x01a0, increment is 0x019e, and numberpicker_input (0x019f) sits between
     * them. The three therefore occupy consecutive indexes in the order increment, input,
     * decrement, not in the order they appear here.
     */
    public static final int decrement = 0x7f0801a0;
    public static final int delete_remind = 0x7f080034;
    public static final int dialog_message = 0x7f0801cd;
    public static final int dialog_title = 0x7f0801cc;
    public static final int dianliang_btn = 0x7f08022f;
    public static final int dianliang_pic = 0x7f080230;
    public static final int dianliang_text = 0x7f080231;
    /**
     * disabled has entry index 0x0000, yet its full value is 0x7f080000, not zero, because the
     * package and type bytes sit above the index. No constant in this class equals zero, so zero
     * cannot be mistaken for any of them.
     */
    public static final int disabled = 0x7f080000;
    public static final int discard = 0x7f0800d6;
    public static final int dy_ys_icon = 0x7f08027e;
    public static final int dy_ys_title = 0x7f08027f;
    public static final int encode_failed = 0x7f080010;
    public static final int encode_succeeded = 0x7f080011;
    public static final int et_phone = 0x7f0802af;
    public static final int et_sn = 0x7f08021f;
    public static final int fl_inner = 0x7f0801bb;
    public static final int flip = 0x7f080008;
    public static final int gridView_cycle = 0x7f080209;
    public static final int gridView_plan = 0x7f080207;
    public static final int gridView_sports = 0x7f08020b;
    public static final int gridView_strength = 0x7f08020d;
    /**
     * Java names are case-sensitive, so gridview (entry 0x0014) and gridView_cycle (0x0209) are
     * separate constants, as are scrollview (0x0019) and scrollView1 (0x00e2). A lookup must match
     * the exact case shown.
     */
    public static final int gridview = 0x7f080014;
    public static final int gv_order = 0x7f080289;
    public static final int gy_ys_icon = 0x7f08027c;
    public static final int gy_ys_title = 0x7f08027d;
    public static final int health_LinearLayout = 0x7f080296;
    public static final int help_layout = 0x7f080219;
    public static final int ic_arrow = 0x7f080312;
    public static final int ic_device = 0x7f08020e;
    public static final int ic_finish = 0x7f080269;
    public static final int ic_gsm = 0x7f080310;
    public static final int ic_lichengbei = 0x7f08029d;
    public static final int ic_plan_defalult = 0x7f08029f;
    public static final int icon = 0x7f080299;
    /**
     * id_tab_bottom_01 to _05 are consecutive, entries 0x02bf to 0x02c3. For the values shown,
     * id_tab_bottom_01 + 2 equals id_tab_bottom_03 (0x7f0802c1). That arithmetic rests only on
     * these literals being contiguous.
     */
    public static final int id_tab_bottom_01 = 0x7f0802bf;
    public static final int id_tab_bottom_02 = 0x7f0802c0;
    public static final int id_tab_bottom_03 = 0x7f0802c1;
    public static final int id_tab_bottom_04 = 0x7f0802c2;
    public static final int id_tab_bottom_05 = 0x7f0802c3;
    public static final int id_viewpager = 0x7f08025c;
    public static final int ill_pic = 0x7f0803d1;
    public static final int ill_text_1 = 0x7f0803d2;
    public static final int ill_text_2 = 0x7f0803d3;
    public static final int ill_title = 0x7f0803d0;
    public static final int image = 0x7f080029;
    public static final int img = 0x7f08030f;
    public static final int increment = 0x7f08019e;
    public static final int index_remind = 0x7f0802bd;
    public static final int input_layout = 0x7f08022b;
    public static final int input_mailv_layout = 0x7f0801f9;
    public static final int input_time_text = 0x7f08022e;
    public static final int input_tizhong_layout = 0x7f080240;
    public static final int input_xuetang_layout = 0x7f08022d;
    public static final int input_xueya_layout = 0x7f0801f7;
    public static final int iv_arc_bg = 0x7f080236;
    public static final int iv_back = 0x7f08002b;
    public static final int iv_bg = 0x7f08013f;
    public static final int iv_bg_sport = 0x7f080246;
    public static final int iv_bind_help = 0x7f08021a;
    public static final int iv_find_bluez = 0x7f080214;
    public static final int iv_find_bluez1 = 0x7f080215;
    public static final int iv_get_sleep_icon = 0x7f0802e3;
    public static final int iv_gk = 0x7f080118;
    public static final int iv_help = 0x7f0802cf;
    public static final int iv_his = 0x7f080277;
    public static final int iv_icon = 0x7f0801b2;
    public static final int iv_input = 0x7f0802d2;
    public static final int iv_scan_qrcode = 0x7f08021c;
    public static final int iv_scan_qrcode1 = 0x7f08021d;
    public static final int iv_sex = 0x7f080266;
    public static final int iv_shuoming_icon = 0x7f0802d3;
    public static final int iv_zq = 0x7f0803f3;
    public static final int last_check_time = 0x7f08023b;
    public static final int launch_product_query = 0x7f080015;
    public static final int layout_arc_centigrade = 0x7f080235;
    public static final int layout_sport = 0x7f080245;
    public static final int lianjie_btn = 0x7f080232;
    public static final int line = 0x7f0802c4;
    public static final int listView1 = 0x7f08028a;
    public static final int ll_chart = 0x7f08031c;
    public static final int ll_renh_top = 0x7f080264;
    public static final int ll_shuoming = 0x7f0802de;
    public static final int ll_yichang = 0x7f0802d6;
    public static final int ll_yundongjihua = 0x7f080256;
    /**
     * The loading trio is numbered loading_RL 0x015a, loading_PB 0x015b and loading_TV 0x015c. The
     * alphabetical listing puts PB first, so numeric order and file order differ.
     */
    public static final int loading_PB = 0x7f08015b;
    public static final int loading_RL = 0x7f08015a;
    public static final int loading_TV = 0x7f08015c;
    public static final int login = 0x7f0802b0;
    public static final int lv_device = 0x7f080228;
    public static final int lv_his = 0x7f0802d9;
    public static final int lv_jihua = 0x7f080258;
    public static final int lv_yinshi = 0x7f08025a;
    public static final int ly_main_tab_bottom = 0x7f0802be;
    public static final int ly_main_weixin = 0x7f08028b;
    public static final int mailv_edit = 0x7f0801fa;
    public static final int manualOnly = 0x7f080004;
    public static final int month = 0x7f0800f1;
    public static final int my_health_plan_with_data_layout = 0x7f08026e;
    public static final int my_health_plan_with_data_layout_finish = 0x7f080268;
    public static final int my_progress1 = 0x7f080294;
    public static final int my_progress2 = 0x7f080295;
    public static final int myhealth = 0x7f0802b1;
    public static final int next = 0x7f0801c6;
    public static final int now_temp_text = 0x7f080238;
    /**
     * num_gaoya (0x00a3) and num_diya (0x00a4) start a contiguous run with xueya_submit (0x00a5),
     * choose_remind_time_list (0x00a6), time_name (0x00a7) and time_choose (0x00a8), spread across
     * the file by name.
     */
    public static final int num_diya = 0x7f0800a4;
    public static final int num_gaoya = 0x7f0800a3;
    public static final int numberpicker_input = 0x7f08019f;
    public static final int ok = 0x7f0801ce;
    public static final int pb_curr = 0x7f080301;
    public static final int pb_oneday = 0x7f080306;
    public static final int pb_scan = 0x7f0802fd;
    public static final int plan_progressbar_layout = 0x7f080270;
    public static final int plan_reloadview = 0x7f080242;
    /**
     * pre is entry 0x01c5 and next is 0x01c6, adjacent values even though the two names are far
     * apart in this listing.
     */
    public static final int pre = 0x7f0801c5;
    public static final int preview_view = 0x7f08014d;
    public static final int progress = 0x7f080159;
    public static final int progress_centigrade = 0x7f080237;
    public static final int pullDownFromTop = 0x7f080005;
    public static final int pullFromEnd = 0x7f080002;
    public static final int pullFromStart = 0x7f080001;
    public static final int pullUpFromBottom = 0x7f080006;
    public static final int pull_refresh_list = 0x7f08025b;
    public static final int pull_to_refresh_image = 0x7f08014b;
    public static final int pull_to_refresh_progress = 0x7f08014a;
    public static final int pull_to_refresh_sub_text = 0x7f0801bd;
    public static final int pull_to_refresh_text = 0x7f080148;
    public static final int q_a_bottom_text_layout = 0x7f0801c9;
    public static final int q_a_head_text = 0x7f0801be;
    public static final int q_a_pager = 0x7f0801c1;
    public static final int qa_button = 0x7f0802a9;
    public static final int qa_layout_with_doctor = 0x7f0801c8;
    public static final int qa_title_img = 0x7f0801c7;
    public static final int question_num = 0x7f0801bf;
    public static final int question_text = 0x7f0801c0;
    public static final int quit = 0x7f080016;
    public static final int ratingBar = 0x7f080249;
    /**
     * rb_tab0 to rb_tab4 are entries 0x0221 to 0x0225, so for the values shown rb_tab0 + i gives
     * rb_tab_i. For example, 0x7f080221 + 4 = 0x7f080225, which is rb_tab4. cursor (0x0226) and
     * vp_content (0x0227) take the next two indexes, so an offset past 4 lands on those IDs rather
     * than on a tab.
     */
    public static final int rb_tab0 = 0x7f080221;
    public static final int rb_tab1 = 0x7f080222;
    public static final int rb_tab2 = 0x7f080223;
    public static final int rb_tab3 = 0x7f080224;
    public static final int rb_tab4 = 0x7f080225;
    /**
     * These three run in reverse of their listing: rb_zaocan is 0x0281, rb_wucan 0x0282 and
     * rb_wancan 0x0283, directly after rg_xuetang at 0x0280.
     */
    public static final int rb_wancan = 0x7f080283;
    public static final int rb_wucan = 0x7f080282;
    public static final int rb_zaocan = 0x7f080281;
    public static final int reanswer = 0x7f0801cb;
    public static final int refresh_layout = 0x7f0801bc;
    public static final int remind_count = 0x7f0801f4;
    public static final int remind_count_layout = 0x7f0801f3;
    public static final int remind_list = 0x7f080229;
    public static final int remind_name = 0x7f0801d6;
    public static final int remind_name_layout = 0x7f0801f0;
    public static final int remind_null_layou = 0x7f08022a;
    public static final int remind_ok = 0x7f0801dc;
    public static final int remind_open = 0x7f0801d8;
    public static final int remind_text = 0x7f0801db;
    public static final int remind_time = 0x7f0801d7;
    public static final int remind_time_layout = 0x7f0801f5;
    public static final int remind_time_text = 0x7f080032;
    public static final int remind_type = 0x7f0801d9;
    public static final int remind_type_name = 0x7f0801f2;
    public static final int renh_center_common_loadview_msg = 0x7f0801e2;
    public static final int renh_center_common_loadview_progressbar = 0x7f0801e1;
    public static final int renh_center_common_loadview_reload = 0x7f0801e3;
    public static final int renh_center_common_reloadView = 0x7f0802a6;
    public static final int renh_center_health_title_bg = 0x7f080279;
    public static final int renh_center_health_trend_title = 0x7f08027a;
    public static final int renh_center_health_trend_title_danwei = 0x7f080286;
    public static final int renh_center_health_trend_xueya_icon = 0x7f08027b;
    public static final int renh_center_health_xuetang_dd = 0x7f080284;
    public static final int renh_center_health_xuetang_fw = 0x7f080285;
    public static final int taltatra_center_creat_report = 0x7f080261;
    public static final int taltatra_center_delete_dialog_btn_cancel = 0x7f080260;
    public static final int taltatra_center_delete_dialog_btn_ok = 0x7f08025f;
    public static final int taltatra_center_delete_dialog_content = 0x7f08025e;
    /**
     * The two gridview icon IDs are entries 0x0318 and 0x0319. taltatra_center_icon (0x031a),
     * taltatra_center_item_title (0x031b) and ll_chart (0x031c) follow them without a gap.
     */
    public static final int taltatra_center_gridview_icon_01 = 0x7f080318;
    public static final int taltatra_center_gridview_icon_02 = 0x7f080319;
    public static final int taltatra_center_health_replan = 0x7f080263;
    public static final int taltatra_center_health_report = 0x7f080262;
    public static final int taltatra_center_icon = 0x7f08031a;
    /**
     * taltatra_center_item_layout01 to 03 are entries 0x02a1, 0x02a3 and 0x02a5. They interleave with
     * the taltatra_myhealth_groupview_item IDs at 0x02a0, 0x02a2 and 0x02a4.
     */
    public static final int taltatra_center_item_layout01 = 0x7f0802a1;
    public static final int taltatra_center_item_layout02 = 0x7f0802a3;
    public static final int taltatra_center_item_layout03 = 0x7f0802a5;
    public static final int taltatra_center_item_title = 0x7f08031b;
    public static final int taltatra_center_myhealth_gotoplan = 0x7f080298;
    public static final int taltatra_center_myhealth_gotoplan01 = 0x7f08029b;
    public static final int taltatra_center_myhealth_horizonta_data = 0x7f0802c9;
    public static final int taltatra_center_myhealth_horizonta_pictures = 0x7f0802c7;
    public static final int taltatra_center_myhealth_horizonta_title_end = 0x7f0802ca;
    public static final int taltatra_center_myhealth_horizonta_title_start = 0x7f0802c8;
    public static final int taltatra_center_myhealth_listitem_pictures = 0x7f0802cb;
    public static final int taltatra_center_myhealth_listitem_title = 0x7f0802cc;
    public static final int taltatra_center_myhealth_plan_people = 0x7f080271;
    public static final int taltatra_center_myhealth_plan_progressbar = 0x7f080272;
    public static final int taltatra_center_myhealth_progressbar = 0x7f08029c;
    public static final int taltatra_center_titlebar_right_goto = 0x7f08029a;
    public static final int taltatra_center_titlebar_titleName = 0x7f080275;
    public static final int taltatra_center_titlebar_trend_goto = 0x7f0802cd;
    /**
     * This name and the neighbouring taltatra_conter_* fields are spelled differently from the
     * taltatra_center_* fields. Any lookup by name must use the exact spelling shown.
     */
    public static final int taltatra_conter_myhealth_cycleDay = 0x7f08026f;
    public static final int taltatra_conter_myhealth_horizontaUI = 0x7f080297;
    public static final int taltatra_conter_myhealth_nowDay = 0x7f080273;
    public static final int taltatra_conter_myhealth_surplusDay = 0x7f080274;
    public static final int taltatra_conter_myhealth_syDay = 0x7f08029e;
    public static final int taltatra_myhealth_groupview_item_01 = 0x7f0802a0;
    public static final int taltatra_myhealth_groupview_item_02 = 0x7f0802a2;
    public static final int taltatra_myhealth_groupview_item_03 = 0x7f0802a4;
    /**
     * restart_preview and return_scan_result come after the taltatra_* block, so the file is not
     * strictly alphabetical at this point. Placement has no effect on the values, which are
     * entries 0x0017 and 0x0018.
     */
    public static final int restart_preview = 0x7f080017;
    public static final int return_scan_result = 0x7f080018;
    public static final int rg_health = 0x7f080220;
    public static final int rg_xuetang = 0x7f080280;
    public static final int rl_bg = 0x7f0802da;
    public static final int rl_daquan = 0x7f0802f3;
    public static final int rl_mailv = 0x7f0802d0;
    public static final int rl_pinci = 0x7f080252;
    public static final int rl_qiangdu = 0x7f08024a;
    public static final int rl_shichang = 0x7f08024e;
    public static final int rl_xuetang = 0x7f0802f0;
    public static final int rl_xueya = 0x7f0802ce;
    public static final int rl_youxia = 0x7f0802f6;
    public static final int rl_zuoshang = 0x7f0802f4;
    public static final int rotate = 0x7f080007;
    public static final int rotateLeft = 0x7f0800d7;
    public static final int rotateRight = 0x7f0800d8;
    public static final int samples = 0x7f0802ae;
    public static final int save = 0x7f0800d4;
    public static final int scrollView1 = 0x7f0800e2;
    public static final int scrollview = 0x7f080019;
    public static final int search_book_contents_failed = 0x7f08001a;
    public static final int search_book_contents_succeeded = 0x7f08001b;
    public static final int seekbar_sleep = 0x7f0801ef;
    public static final int seekbar_sport = 0x7f0801ed;
    public static final int select_cycle = 0x7f080208;
    public static final int select_plan = 0x7f080206;
    public static final int select_sports = 0x7f08020a;
    public static final int select_strength = 0x7f08020c;
    public static final int set_remind = 0x7f0802a8;
    public static final int sleep = 0x7f0802b9;
    public static final int split = 0x7f08001c;
    public static final int sport = 0x7f0802b5;
    public static final int start_text = 0x7f08023a;
    public static final int status = 0x7f0803cd;
    public static final int sv_whole = 0x7f080243;
    /**
     * tag_id_viewholder is entry 0x001d. Like every value here, its top byte is 0x7f, so
     * View.setTag(int, Object), which rejects keys whose top byte is below 2, would accept it as a
     * key.
     */
    public static final int tag_id_viewholder = 0x7f08001d;
    public static final int temp = 0x7f0803cc;
    public static final int temp_fuxie = 0x7f08023e;
    public static final int temp_history_list = 0x7f0803cf;
    public static final int temp_hot = 0x7f08023c;
    public static final int temp_num = 0x7f0803c8;
    public static final int temp_outu = 0x7f08023f;
    public static final int temp_scare = 0x7f08023d;
    public static final int temp_status = 0x7f0803c9;
    public static final int temp_submit = 0x7f0803ca;
    public static final int temp_time_text = 0x7f080239;
    public static final int text = 0x7f0801ca;
    /**
     * time (0x03cb), temp (0x03cc), status (0x03cd), data_null (0x03ce) and temp_history_list
     * (0x03cf) form one contiguous run. The related temp_num (0x03c8), temp_status (0x03c9) and
     * temp_submit (0x03ca) come just before it.
     */
    public static final int time = 0x7f0803cb;
    public static final int time_choose = 0x7f0800a8;
    public static final int time_input = 0x7f0801fc;
    public static final int time_input_layou = 0x7f0801fb;
    public static final int time_name = 0x7f0800a7;
    public static final int tizhong = 0x7f0802b6;
    public static final int tizhong_button = 0x7f0802aa;
    public static final int tizhong_edit = 0x7f080241;
    public static final int top_divider_line = 0x7f080278;
    public static final int tv1 = 0x7f080292;
    public static final int tv3 = 0x7f0802a7;
    public static final int tv4 = 0x7f0802ad;
    public static final int tv5 = 0x7f0802bb;
    public static final int tv_addsleep = 0x7f080291;
    public static final int tv_addsport = 0x7f080290;
    public static final int tv_age = 0x7f080267;
    public static final int tv_all = 0x7f080303;
    public static final int tv_all_sleep = 0x7f0802dc;
    public static final int tv_bind_help = 0x7f08021b;
    public static final int tv_blue_name = 0x7f0802ff;
    public static final int tv_cancel = 0x7f0801ea;
    public static final int tv_conn_state = 0x7f080300;
    public static final int tv_curr_distance = 0x7f080305;
    public static final int tv_curr_kaluli = 0x7f080304;
    public static final int tv_curr_o_steps = 0x7f0802ed;
    public static final int tv_curr_steps = 0x7f0802e7;
    public static final int tv_curr_walk = 0x7f0802eb;
    public static final int tv_day_all_count = 0x7f080308;
    public static final int tv_devname = 0x7f080217;
    public static final int tv_dianliang = 0x7f0803c7;
    public static final int tv_distance = 0x7f08030a;
    public static final int tv_fangan = 0x7f0801e7;
    public static final int tv_fengxian = 0x7f0801e4;
    public static final int tv_finish_begin = 0x7f08026c;
    public static final int tv_finish_end = 0x7f08026d;
    public static final int tv_flag = 0x7f0802f1;
    public static final int tv_gk = 0x7f080119;
    public static final int tv_gsm = 0x7f08020f;
    public static final int tv_gutou = 0x7f0802fa;
    /**
     * tv_his0 to tv_his3 are entries 0x0313 to 0x0316. For these values, tv_his0 + 3 equals
     * tv_his3, while the next index, 0x0317, belongs to cb_item.
     */
    public static final int tv_his0 = 0x7f080313;
    public static final int tv_his1 = 0x7f080314;
    public static final int tv_his2 = 0x7f080315;
    public static final int tv_his3 = 0x7f080316;
    public static final int tv_index_mydevices = 0x7f0802bc;
    public static final int tv_index_xueya = 0x7f080293;
    public static final int tv_intro = 0x7f080210;
    public static final int tv_jianyi = 0x7f0801e5;
    public static final int tv_jirou = 0x7f0802fb;
    public static final int tv_kluli = 0x7f080309;
    /**
     * tv_lie0 to tv_lie3 are entries 0x0144 to 0x0147. The value after tv_lie3 is
     * pull_to_refresh_text at 0x0148, so stepping one past the last column reaches an unrelated
     * ID.
     */
    public static final int tv_lie0 = 0x7f080144;
    public static final int tv_lie1 = 0x7f080145;
    public static final int tv_lie2 = 0x7f080146;
    public static final int tv_lie3 = 0x7f080147;
    public static final int tv_mailv = 0x7f0802d1;
    public static final int tv_mydevice = 0x7f08028e;
    public static final int tv_name = 0x7f08009c;
    public static final int tv_niu = 0x7f08026a;
    public static final int tv_order = 0x7f08028d;
    public static final int tv_percen = 0x7f0802e6;
    public static final int tv_pinci_danwei = 0x7f080255;
    public static final int tv_pinci_name = 0x7f080253;
    public static final int tv_pinci_value = 0x7f080254;
    public static final int tv_qiangdu_danwei = 0x7f08024d;
    public static final int tv_qiangdu_name = 0x7f08024b;
    public static final int tv_qiangdu_value = 0x7f08024c;
    public static final int tv_qianshui = 0x7f0802e1;
    public static final int tv_quxiao = 0x7f0801e9;
    public static final int tv_result = 0x7f08013e;
    public static final int tv_run_ka = 0x7f0802ee;
    public static final int tv_search = 0x7f08028c;
    public static final int tv_shenshui = 0x7f0802e2;
    public static final int tv_shichang_danwei = 0x7f080251;
    public static final int tv_shichang_name = 0x7f08024f;
    public static final int tv_shichang_value = 0x7f080250;
    public static final int tv_shouhuan_state = 0x7f0802e5;
    public static final int tv_shuifen = 0x7f0802f9;
    public static final int tv_shuoming = 0x7f0802d4;
    public static final int tv_sleep = 0x7f0801ee;
    public static final int tv_sleep_percen = 0x7f0802db;
    public static final int tv_sleep_shuoming = 0x7f0802df;
    public static final int tv_sleep_state = 0x7f08030b;
    public static final int tv_sleep_time = 0x7f0802e0;
    public static final int tv_sn = 0x7f080211;
    public static final int tv_sport = 0x7f0801ec;
    public static final int tv_sport_help = 0x7f080244;
    /**
     * Despite its suffix, this is an ordinary constant like the rest. Its entry, 0x0259, is
     * distinct from tv_sport_help at 0x0244, so the two cannot stand in for each other.
     */
    public static final int tv_sport_help_deprecated = 0x7f080259;
    public static final int tv_sport_shuoming = 0x7f0802e9;
    public static final int tv_sport_time = 0x7f0802ea;
    public static final int tv_sportlevel = 0x7f080248;
    public static final int tv_sportname = 0x7f080247;
    public static final int tv_suggesttime = 0x7f080140;
    public static final int tv_target = 0x7f08028f;
    public static final int tv_time = 0x7f0802d5;
    public static final int tv_tiwen = 0x7f0803c4;
    public static final int tv_tizhong = 0x7f080204;
    public static final int tv_tizhong_value = 0x7f080205;
    public static final int tv_top_right = 0x7f080276;
    public static final int tv_value = 0x7f0802f2;
    public static final int tv_walk_ka = 0x7f0802ec;
    public static final int tv_wenjuan = 0x7f0801e8;
    public static final int tv_xuetang = 0x7f080201;
    public static final int tv_xuetang_value = 0x7f080202;
    public static final int tv_xueya = 0x7f0801fe;
    public static final int tv_xueya_value = 0x7f0801ff;
    public static final int tv_yes = 0x7f0801eb;
    public static final int tv_youxia = 0x7f0802f7;
    public static final int tv_yundongjihua = 0x7f080257;
    public static final int tv_zhifang = 0x7f0802f8;
    public static final int tv_zuoshang = 0x7f0802f5;
    public static final int txtResult = 0x7f08014c;
    public static final int update_bt_name = 0x7f0802b4;
    public static final int view_contain = 0x7f0802fc;
    public static final int viewfinder_view = 0x7f08014e;
    public static final int vp_content = 0x7f080227;
    public static final int wb_help = 0x7f080022;
    public static final int webview = 0x7f08001e;
    /**
     * xg_progressloading_progressbar (0x03e0) and xg_progressloading_textView (0x03e1) sit
     * directly below the ymtitlebar_* run that starts at 0x03e2. The ymdialog_* run follows that,
     * and iv_zq (0x03f3), check_box_zq (0x03f4) and action_settings (0x03f5) close the top of the
     * range.
     */
    public static final int xg_progressloading_progressbar = 0x7f0803e0;
    public static final int xg_progressloading_textView = 0x7f0803e1;
    public static final int xuetang = 0x7f0802b8;
    public static final int xuetang_button = 0x7f0802ab;
    public static final int xuetang_edit = 0x7f08022c;
    public static final int xueya = 0x7f0802b7;
    public static final int xueya_button = 0x7f0802ac;
    public static final int xueya_edit = 0x7f0801f8;
    public static final int xueya_submit = 0x7f0800a5;
    public static final int ykd = 0x7f0802ba;
    /**
     * The nine ymdialog_* IDs are contiguous from 0x03ea to 0x03f2. In numeric order they are
     * title, title_seperator, content, listview, content_seperator, bottom_btn_layout,
     * left_button, button_seperator and right_button, which differs from the alphabetical order
     * here. For example, ymdialog_bottom_btn_layout is 0x03ef even though it is listed first.
     */
    public static final int ymdialog_bottom_btn_layout = 0x7f0803ef;
    public static final int ymdialog_button_seperator = 0x7f0803f1;
    public static final int ymdialog_content = 0x7f0803ec;
    public static final int ymdialog_content_seperator = 0x7f0803ee;
    public static final int ymdialog_left_button = 0x7f0803f0;
    public static final int ymdialog_listview = 0x7f0803ed;
    public static final int ymdialog_right_button = 0x7f0803f2;
    public static final int ymdialog_title = 0x7f0803ea;
    public static final int ymdialog_title_seperator = 0x7f0803eb;
    /**
     * The eight ymtitlebar_* IDs fill 0x03e2 to 0x03e9 in the numeric order layout, left_btn,
     * title_logo, title_text, tabhost, tabitem1, tabitem2, right_btn. So ymtitlebar_tabitem1 + 1
     * equals ymtitlebar_tabitem2 (0x7f0803e8), and right_btn is the last of the run.
     */
    public static final int ymtitlebar_layout = 0x7f0803e2;
    public static final int ymtitlebar_left_btn = 0x7f0803e3;
    public static final int ymtitlebar_right_btn = 0x7f0803e9;
    public static final int ymtitlebar_tabhost = 0x7f0803e6;
    public static final int ymtitlebar_tabitem1 = 0x7f0803e7;
    public static final int ymtitlebar_tabitem2 = 0x7f0803e8;
    public static final int ymtitlebar_title_logo = 0x7f0803e4;
    public static final int ymtitlebar_title_text = 0x7f0803e5;
}
