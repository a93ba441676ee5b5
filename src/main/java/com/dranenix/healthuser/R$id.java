/*
 * Declares a flat table of named int constants, giving each identifier one fixed number. There are
 * no methods, no mutable state and no call order to respect. A caller picks a value by name and
 * passes it wherever such an identifier is expected. Every value lies between 2131230720 and
 * 2131231733, which is 0x7F080000 through 0x7F0803F5 in hexadecimal, so all values share the
 * prefix 0x7F08 and differ only in the low 16 bits. Read as Android resource ids, 0x7F is the
 * application package slot and 0x08 is a single type slot shared by the whole table.
 */
package com.dranenix.healthuser;

/**
 * The class is final, so it cannot be extended, and it has no instance fields, so an instance
 * would hold nothing. Each field is a static final int set from a literal, which makes it a
 * compile-time constant. It can therefore be a case label in a switch. javac also copies the
 * number into every class that names it, so a changed value reaches those classes only after they
 * are recompiled. Fields are placed mostly in ASCII order by name, capitals first, and that order
 * does not follow the numbers.
 */
public final class R$id {
	/**
	 * This is entry 648 of the block: 2131231368 minus 2131230720 is 648, or 0x288, so the full
	 * value is 0x7F080288. The next declared field, CanvasVerticalRectView, holds 2131231367, one
	 * lower. Neighbours in the file are therefore not neighbours by value. The capital C is why
	 * these names sort before every lowercase name.
	 */
	public final static int CanvasRectView = 2131231368;

	public final static int CanvasVerticalRectView = 2131231367;

	/**
	 * 2131231333 is entry 613, or 0x7F080265. By value it sits between ll_renh_top at 612 and
	 * iv_sex at 614, with tv_age at 615. None of those is declared near it, because the file sorts
	 * by name, not by number.
	 */
	public final static int CircleImageView = 2131231333;

	/**
	 * FILL is entry 10 (0x7F08000A) and STROKE, declared below it, is entry 9 (0x7F080009). FILL
	 * comes first in the file only because F sorts before S. Both are in the lowest run of the
	 * block, right after rotate at 7 and flip at 8.
	 */
	public final static int FILL = 2131230730;

	/**
	 * The capital L puts this name ahead of every lowercase one, and callers must match the mixed
	 * case exactly. Its value 2131231447 is entry 727 (0x7F0802D7). It is directly followed by
	 * bt_device at 728 and lv_his at 729.
	 */
	public final static int Lay_device = 2131231447;

	public final static int STROKE = 2131230729;

	/**
	 * First lowercase name in the listing. Its value is entry 480 (0x7F0801E0). Entries 481 to 483
	 * belong to the three renh_center_common_loadview_ fields, which are declared far below.
	 * Contiguous values can therefore be spread widely through the file.
	 */
	public final static int aalinearLayout = 2131231200;

	public final static int about_us_topbar = 2131230751;

	public final static int about_version_code = 2131230731;

	/**
	 * 2131230933 is entry 213 (0xD5). Entries 209 to 216 form one unbroken run: layout_crop_tool,
	 * cancel, crop, save, this field, discard, rotateLeft and rotateRight. Alphabetical placement
	 * scatters them across the file.
	 */
	public final static int action = 2131230933;

	/**
	 * Holds the largest value, 2131231733. Subtracting 2131230720 leaves 1013, so it reads
	 * 0x7F0803F5. Entries 1011 and 1012 are iv_zq and check_box_zq. The highest entry, 1013, is
	 * far below the 65535 the low 16 bits can express, so every value keeps the 0x7F08 prefix.
	 */
	public final static int action_settings = 2131231733;

	/**
	 * Entry 323. can_title at 321 and can_content at 322 come just before it by value. tv_lie0
	 * through tv_lie3 follow at 324 to 327, and pull_to_refresh_text comes next at 328.
	 */
	public final static int add_can = 2131231043;

	public final static int add_pic = 2131230878;

	public final static int add_remind_time_list = 2131231222;

	public final static int again_load_btn = 2131231060;

	public final static int age_name = 2131230773;

	public final static int alert_message = 2131230775;

	public final static int answer = 2131231172;

	public final static int answer_list = 2131231170;

	public final static int arrow_right = 2131231217;

	public final static int auto_content = 2131230825;

	public final static int auto_focus = 2131230732;

	public final static int background_open = 2131230958;

	public final static int bar_bottom = 2131230829;

	/**
	 * Entry 3 in the low run. pullFromStart is 1, pullFromEnd is 2, this field is 3, manualOnly is
	 * 4, pullDownFromTop is 5 and pullUpFromBottom is 6. Callers comparing against these names get
	 * distinct numbers, because no two in that run are equal.
	 */
	public final static int both = 2131230723;

	public final static int bottom = 2131230881;

	public final static int bt_ask = 2131231206;

	public final static int bt_device = 2131231448;

	public final static int bt_et_phone = 2131231411;

	public final static int bt_samples = 2131231410;

	public final static int btn_add = 2131231251;

	public final static int btn_add_person = 2131231033;

	public final static int btn_affirm = 2131230963;

	public final static int btn_affirm_update = 2131231703;

	public final static int btn_buy = 2131231250;

	public final static int btn_camera = 2131230838;

	public final static int btn_cancel = 2131230777;

	public final static int btn_choice_all = 2131231082;

	public final static int btn_create_theme = 2131231035;

	public final static int btn_del = 2131231505;

	public final static int btn_delete = 2131231085;

	public final static int btn_experience = 2131231008;

	public final static int btn_find_bluez = 2131231254;

	public final static int btn_get_advice = 2131231037;

	public final static int btn_get_all = 2131231490;

	public final static int btn_get_dianliang = 2131231686;

	public final static int btn_get_sleep = 2131231460;

	public final static int btn_get_steps = 2131231471;

	public final static int btn_get_theme = 2131231036;

	public final static int btn_get_verification_code = 2131231184;

	public final static int btn_getall_run_count = 2131231495;

	public final static int btn_gethistory_from_db = 2131231502;

	public final static int btn_gobind = 2131231256;

	public final static int btn_invalid = 2131231678;

	public final static int btn_list_person = 2131231034;

	public final static int btn_log_out = 2131231561;

	public final static int btn_next = 2131230988;

	public final static int btn_pay = 2131231679;

	public final static int btn_pay_failure = 2131231676;

	public final static int btn_pay_success = 2131231674;

	/**
	 * 2131230834 is entry 114. By value the run goes btn_set_mode_voice 112, btn_set_mode_keyboard
	 * 113, this field 114, tv_press_to_speak 115, edittext_layout 116, et_sendmessage 117,
	 * btn_camera 118, btn_send 119 and mask_layer 120. It continues to dialog_btn_cancel at 132.
	 */
	public final static int btn_press_to_speak = 2131230834;

	public final static int btn_register_next = 2131231186;

	public final static int btn_reply = 2131231656;

	public final static int btn_scan = 2131231486;

	public final static int btn_scan_qrcode = 2131231262;

	public final static int btn_selectd_run_day = 2131231500;

	public final static int btn_send = 2131230839;

	public final static int btn_set_mode_keyboard = 2131230833;

	public final static int btn_set_mode_voice = 2131230832;

	public final static int btn_set_sleep_target = 2131231453;

	public final static int btn_set_sport_target = 2131231464;

	public final static int btn_submit = 2131230980;

	public final static int btn_tem_conn = 2131231685;

	public final static int btn_yundonghistor = 2131231501;

	public final static int but_call = 2131230972;

	public final static int but_clinic_above = 2131230890;

	public final static int but_clinic_below = 2131230891;

	public final static int but_clinic_cancel = 2131230897;

	public final static int but_clinic_preservation = 2131230896;

	public final static int but_clinic_setting = 2131230895;

	public final static int but_clinic_text2_center = 2131230899;

	public final static int but_clinic_text3_center = 2131230900;

	public final static int but_clinic_text_center = 2131230898;

	public final static int but_immediately = 2131230819;

	public final static int but_pay = 2131230968;

	public final static int but_pay_button = 2131231132;

	public final static int but_selectorDepartment = 2131230998;

	public final static int but_success_pay = 2131231670;

	/**
	 * 2131230892 is entry 172. It sits between but_clinic_above and but_clinic_below at 170 and
	 * 171 and textviewcenter at 173. After textviewleft at 174, the but_clinic_ fields resume from
	 * setting at 175 to text3_center at 180.
	 */
	public final static int button1 = 2131230892;

	public final static int can_content = 2131231042;

	public final static int can_ext = 2131231430;

	public final static int can_icon = 2131231429;

	public final static int can_title = 2131231041;

	public final static int cancel = 2131230930;

	public final static int cb_device = 2131231090;

	public final static int cb_item = 2131231511;

	public final static int cb_other = 2131231092;

	public final static int cb_read = 2131231188;

	public final static int chat_topbar = 2131230826;

	public final static int checkBox1 = 2131231669;

	public final static int check_answer = 2131231171;

	public final static int check_box_tizhong = 2131231235;

	public final static int check_box_xuetang = 2131231232;

	public final static int check_box_xueya = 2131231229;

	public final static int check_box_zq = 2131231732;

	public final static int check_mark = 2131230873;

	public final static int choice_administrative_topbar = 2131231137;

	public final static int choose_remind_check = 2131230771;

	public final static int choose_remind_time_list = 2131230886;

	public final static int clock_time = 2131231194;

	public final static int company_infor = 2131230925;

	public final static int complete_nickname_topbar = 2131230907;

	/**
	 * 2131231284 is entry 564, one above connect_status_image at 563. The run then goes on through
	 * layout_arc_centigrade 565, iv_arc_bg 566, progress_centigrade 567 and now_temp_text 568, up
	 * to tizhong_edit at 577.
	 */
	public final static int connect_status = 2131231284;

	public final static int connect_status_image = 2131231283;

	public final static int container = 2131231325;

	public final static int crop = 2131230931;

	public final static int cursor = 2131231270;

	public final static int custom_load_fail_iv = 2131231062;

	/**
	 * Entry 341. The custom_load_ and loading_ fields take 341 to 348 in this order: fail_layout,
	 * fail_iv, sucess, custom_load_progress, progress, loading_RL, loading_PB and loading_TV. The
	 * spelling sucess is part of the identifier and must be used as is.
	 */
	public final static int custom_load_fail_layout = 2131231061;

	public final static int custom_load_progress = 2131231064;

	public final static int custom_load_sucess = 2131231063;

	public final static int cycleDay_finish = 2131231339;

	public final static int data_null = 2131231694;

	public final static int day = 2131230962;

	public final static int decode = 2131230733;

	public final static int decode_failed = 2131230734;

	public final static int decode_succeeded = 2131230735;

	public final static int decrement = 2131231136;

	public final static int delete_remind = 2131230772;

	public final static int department_state = 2131230950;

	public final static int diagnosis_aspect = 2131230808;

	public final static int diagnosis_contact_infor = 2131230811;

	public final static int diagnosis_details = 2131230809;

	public final static int diagnosis_name_infor = 2131230810;

	public final static int dialog_btn_alipay = 2131231681;

	public final static int dialog_btn_camera = 2131230850;

	public final static int dialog_btn_cancel = 2131230852;

	public final static int dialog_btn_gallery = 2131230851;

	public final static int dialog_btn_photo_album = 2131230938;

	public final static int dialog_btn_photograph = 2131230937;

	public final static int dialog_btn_wechatpay = 2131231680;

	public final static int dialog_message = 2131231181;

	public final static int dialog_title = 2131231180;

	public final static int dianliang_btn = 2131231279;

	public final static int dianliang_pic = 2131231280;

	public final static int dianliang_text = 2131231281;

	/**
	 * Lowest value in the table, 2131230720, or 0x7F080000, entry 0. The top byte 0x7F has its
	 * sign bit clear, so every value here is a positive int. No value is 0 or negative.
	 */
	public final static int disabled = 2131230720;

	public final static int discard = 2131230934;

	public final static int doctor_evaluate_topbar = 2131230814;

	public final static int downArrowBut = 2131231161;

	public final static int dy_ys_icon = 2131231358;

	public final static int dy_ys_title = 2131231359;

	public final static int edit = 2131230776;

	public final static int edittext_layout = 2131230836;

	public final static int encode_failed = 2131230736;

	public final static int encode_succeeded = 2131230737;

	public final static int et_affirm_new_password = 2131231702;

	public final static int et_affirm_newpaw = 2131230987;

	public final static int et_comment = 2131231640;

	public final static int et_content = 2131230965;

	public final static int et_new_password = 2131230986;

	public final static int et_old_password = 2131231701;

	public final static int et_phone = 2131231407;

	public final static int et_phone_number = 2131230983;

	public final static int et_relation_custom = 2131230869;

	public final static int et_search = 2131231525;

	public final static int et_sendmessage = 2131230837;

	public final static int et_sn = 2131231263;

	public final static int et_verification_code = 2131230984;

	public final static int expandable = 2131230738;

	public final static int expandable_ll = 2131230977;

	public final static int expandable_toggle_button = 2131230739;

	public final static int expandable_toggle_ll = 2131230974;

	public final static int expandablelistview_listview = 2131230978;

	public final static int feedback_topbar = 2131230979;

	public final static int fl_details = 2131230969;

	public final static int fl_fill = 2131231153;

	public final static int fl_inner = 2131231163;

	public final static int fl_msg = 2131231518;

	public final static int fl_myself = 2131230822;

	public final static int fl_plus = 2131231162;

	public final static int flip = 2131230728;

	public final static int forget_password_topbar = 2131230982;

	public final static int fragement_freeconsult = 2131231078;

	public final static int fragement_health = 2131231079;

	public final static int fragement_home = 2131231077;

	public final static int fragement_my = 2131231080;

	public final static int free_topbar = 2131230993;

	public final static int gallery_image = 2131230997;

	public final static int gallery_point_linear = 2131231003;

	public final static int gridView_cycle = 2131231241;

	public final static int gridView_plan = 2131231239;

	public final static int gridView_sports = 2131231243;

	public final static int gridView_strength = 2131231245;

	public final static int grid_afternoon = 2131231683;

	public final static int grid_morning = 2131231682;

	public final static int gridview = 2131230740;

	public final static int guideGallery = 2131231011;

	public final static int gv_ch_image = 2131230924;

	public final static int gv_free_ask_referral = 2131230945;

	public final static int gv_order = 2131231369;

	public final static int gy_ys_icon = 2131231356;

	public final static int gy_ys_title = 2131231357;

	public final static int health_LinearLayout = 2131231382;

	public final static int help_layout = 2131231257;

	public final static int home_content = 2131231032;

	public final static int home_topbar = 2131231010;

	public final static int ic_arrow = 2131231506;

	public final static int ic_device = 2131231246;

	public final static int ic_finish = 2131231337;

	public final static int ic_gsm = 2131231504;

	public final static int ic_lichengbei = 2131231389;

	public final static int ic_plan_defalult = 2131231391;

	public final static int icon = 2131231385;

	/**
	 * The five id_tab_bottom_ fields take entries 703 to 707 in numeric suffix order, 01 at 703 up
	 * to 05 at 707. ly_main_tab_bottom is at 702, just below them.
	 */
	public final static int id_tab_bottom_01 = 2131231423;

	public final static int id_tab_bottom_02 = 2131231424;

	public final static int id_tab_bottom_03 = 2131231425;

	public final static int id_tab_bottom_04 = 2131231426;

	public final static int id_tab_bottom_05 = 2131231427;

	/**
	 * Entry 604 (0x7F08025C). container follows at 605, and taltatra_center_delete_dialog_content
	 * follows at 606. Those fields are declared in very different parts of the file.
	 */
	public final static int id_viewpager = 2131231324;

	public final static int ill_pic = 2131231697;

	public final static int ill_text_1 = 2131231698;

	public final static int ill_text_2 = 2131231699;

	public final static int ill_title = 2131231696;

	public final static int image = 2131230761;

	public final static int imageView1 = 2131231004;

	public final static int image_progress = 2131231149;

	public final static int img = 2131231503;

	public final static int img_add = 2131230823;

	public final static int img_blood_glucose = 2131231026;

	public final static int img_blood_pressure = 2131231024;

	public final static int img_collect = 2131231634;

	public final static int img_comment = 2131231635;

	public final static int img_delete = 2131230824;

	public final static int img_head = 2131231057;

	public final static int img_health_community = 2131231014;

	public final static int img_icon = 2131231117;

	public final static int img_inform_Shock_close = 2131231104;

	public final static int img_inform_Shock_open = 2131231103;

	public final static int img_inform_voice_close = 2131231100;

	public final static int img_inform_voice_open = 2131231099;

	public final static int img_left = 2131231081;

	public final static int img_listview_right = 2131230976;

	public final static int img_logo = 2131231650;

	public final static int img_msg = 2131231519;

	public final static int img_next_click = 2131230855;

	public final static int img_next_click_age = 2131230861;

	public final static int img_next_click_gender = 2131230858;

	public final static int img_not_read = 2131231520;

	public final static int img_praise = 2131231637;

	public final static int img_real_head_portrait = 2131231142;

	public final static int img_receive_new_message_close = 2131231097;

	public final static int img_receive_new_message_open = 2131231096;

	public final static int img_recommend = 2131231013;

	public final static int img_right = 2131231111;

	public final static int img_sleep = 2131231028;

	public final static int img_sport = 2131231020;

	public final static int img_start_consult = 2131230994;

	public final static int img_theme = 2131231647;

	public final static int img_version_tag = 2131231558;

	public final static int img_warn = 2131231030;

	public final static int img_weight = 2131231022;

	public final static int increment = 2131231134;

	public final static int index_remind = 2131231421;

	public final static int info = 2131231059;

	public final static int information_topbar = 2131231141;

	public final static int input_layout = 2131231275;

	public final static int input_mailv_layout = 2131231225;

	public final static int input_time_text = 2131231278;

	public final static int input_tizhong_layout = 2131231296;

	public final static int input_xuetang_layout = 2131231277;

	public final static int input_xueya_layout = 2131231223;

	public final static int iv_Left_arrow = 2131230970;

	public final static int iv_arc_bg = 2131231286;

	public final static int iv_back = 2131230763;

	public final static int iv_bg = 2131231039;

	public final static int iv_bg_sport = 2131231302;

	public final static int iv_bigger = 2131230769;

	public final static int iv_bind_help = 2131231258;

	public final static int iv_dd_icon = 2131230947;

	public final static int iv_download = 2131230766;

	public final static int iv_find_bluez = 2131231252;

	public final static int iv_find_bluez1 = 2131231253;

	public final static int iv_get_sleep_icon = 2131231459;

	public final static int iv_gk = 2131231000;

	public final static int iv_help = 2131231439;

	public final static int iv_his = 2131231351;

	public final static int iv_history_grid = 2131231009;

	public final static int iv_icon = 2131231154;

	public final static int iv_input = 2131231442;

	public final static int iv_rotation = 2131230767;

	public final static int iv_scan_qrcode = 2131231260;

	public final static int iv_scan_qrcode1 = 2131231261;

	public final static int iv_sendPicture = 2131231539;

	public final static int iv_sex = 2131231334;

	public final static int iv_shuoming_icon = 2131231443;

	public final static int iv_smaller = 2131230768;

	public final static int iv_unread_voice = 2131231549;

	public final static int iv_userhead = 2131231537;

	public final static int iv_voice = 2131231547;

	/**
	 * 2131231731 is entry 1011 (0x3F3). check_box_zq is entry 1012 and action_settings is 1013, so
	 * these three hold the top values of the table.
	 */
	public final static int iv_zq = 2131231731;

	public final static int last_check_time = 2131231291;

	public final static int launch_product_query = 2131230741;

	public final static int layout_arc_centigrade = 2131231285;

	public final static int layout_crop_tool = 2131230929;

	public final static int layout_sport = 2131231301;

	public final static int left_btn = 2131231626;

	public final static int lianjie_btn = 2131231282;

	public final static int line = 2131231428;

	public final static int line_comment = 2131231646;

	public final static int linearLayout1 = 2131231056;

	public final static int linearLayout2 = 2131231185;

	public final static int list = 2131230845;

	public final static int listView1 = 2131231370;

	public final static int ll2 = 2131231101;

	public final static int ll3 = 2131231105;

	public final static int ll_about_us = 2131231560;

	public final static int ll_affirm = 2131230943;

	public final static int ll_after_sales_service = 2131230905;

	public final static int ll_apply_about = 2131230903;

	public final static int ll_background_open = 2131230957;

	public final static int ll_basic_info = 2131231530;

	public final static int ll_born = 2131230914;

	public final static int ll_bottom = 2131231677;

	public final static int ll_bottom_chat = 2131230831;

	public final static int ll_btn = 2131231198;

	public final static int ll_cancel = 2131230941;

	public final static int ll_chart = 2131231516;

	public final static int ll_collect = 2131231643;

	public final static int ll_comment = 2131231644;

	public final static int ll_common_question = 2131231556;

	public final static int ll_community = 2131231113;

	public final static int ll_consult1 = 2131230995;

	public final static int ll_consult2 = 2131230996;

	public final static int ll_consult_history = 2131231112;

	public final static int ll_consultation_cost = 2131231129;

	public final static int ll_delete = 2131231084;

	public final static int ll_device = 2131231086;

	public final static int ll_diagnosis_cost = 2131230791;

	public final static int ll_ensure = 2131231140;

	public final static int ll_equipment = 2131231116;

	public final static int ll_explain = 2131230794;

	public final static int ll_female = 2131231139;

	public final static int ll_head_portrait = 2131230908;

	public final static int ll_health = 2131231019;

	public final static int ll_height = 2131230916;

	public final static int ll_inform_Shock = 2131231102;

	public final static int ll_inform_voice = 2131231098;

	public final static int ll_input_box = 2131230964;

	public final static int ll_item = 2131231055;

	public final static int ll_layout = 2131231159;

	public final static int ll_loading = 2131231540;

	public final static int ll_login = 2131231108;

	public final static int ll_main = 2131230849;

	public final static int ll_male = 2131231138;

	public final static int ll_message_warn = 2131231553;

	public final static int ll_my_hight = 2131231146;

	public final static int ll_my_weight = 2131231148;

	public final static int ll_nick = 2131230910;

	public final static int ll_nickname = 2131231143;

	public final static int ll_opinion_feedback = 2131231555;

	public final static int ll_order_form = 2131231115;

	public final static int ll_order_info = 2131231671;

	public final static int ll_order_registration = 2131231114;

	public final static int ll_other = 2131231091;

	public final static int ll_pay_failure = 2131231675;

	public final static int ll_pay_success = 2131231673;

	public final static int ll_personal_information = 2131231107;

	public final static int ll_praise = 2131231645;

	public final static int ll_preemption_policy = 2131230902;

	/**
	 * Entry 375, the start of a run through 385. The order is ll_receive_new_message, its _open
	 * and _close images at 376 and 377, then ll_inform_voice 378 with its open and close at 379
	 * and 380, then ll2 381, then ll_inform_Shock 382 with 383 and 384, and ll3 385.
	 */
	public final static int ll_receive_new_message = 2131231095;

	public final static int ll_renh_top = 2131231332;

	public final static int ll_reply_lv_item = 2131231649;

	public final static int ll_reply_num = 2131231653;

	public final static int ll_sex = 2131230912;

	public final static int ll_shopping = 2131231017;

	public final static int ll_shuoming = 2131231454;

	public final static int ll_talents_open = 2131230954;

	public final static int ll_time_progressbar = 2131230841;

	public final static int ll_topbar_left = 2131231521;

	public final static int ll_update_password = 2131231554;

	public final static int ll_upload_pic = 2131230877;

	public final static int ll_versions = 2131231557;

	public final static int ll_view = 2131231704;

	public final static int ll_voice = 2131231546;

	public final static int ll_weight = 2131230918;

	public final static int ll_yichang = 2131231446;

	public final static int ll_yundongjihua = 2131231318;

	public final static int loading_PB = 2131231067;

	/**
	 * 2131231066 is entry 346. loading_PB is 347 and loading_TV is 348. main_content follows at
	 * 349.
	 */
	public final static int loading_RL = 2131231066;

	public final static int loading_TV = 2131231068;

	public final static int login = 2131231408;

	public final static int lv_app_order = 2131230815;

	public final static int lv_ask = 2131231133;

	public final static int lv_consult_person = 2131230866;

	public final static int lv_device = 2131231272;

	public final static int lv_drugs = 2131231550;

	public final static int lv_his = 2131231449;

	public final static int lv_history = 2131230928;

	public final static int lv_img = 2131231633;

	public final static int lv_jihua = 2131231320;

	public final static int lv_message = 2131231083;

	public final static int lv_plus = 2131230992;

	public final static int lv_plus_products = 2131230981;

	public final static int lv_relation = 2131230870;

	public final static int lv_replay_reply = 2131231657;

	public final static int lv_theme_reply = 2131231639;

	public final static int lv_yinshi = 2131231322;

	public final static int ly_main_tab_bottom = 2131231422;

	public final static int ly_main_weixin = 2131231371;

	public final static int mailv_edit = 2131231226;

	public final static int main_anim = 2131231076;

	public final static int main_content = 2131231069;

	public final static int main_pull_refresh_view = 2131231629;

	public final static int manualOnly = 2131230724;

	public final static int mask_layer = 2131230840;

	public final static int mic_image = 2131230847;

	public final static int month = 2131230961;

	public final static int msg_main_layout = 2131231642;

	public final static int msg_status = 2131231533;

	public final static int my_health_plan_with_data_layout = 2131231342;

	public final static int my_health_plan_with_data_layout_finish = 2131231336;

	public final static int my_order_topbar = 2131231119;

	public final static int my_progress1 = 2131231380;

	public final static int my_progress2 = 2131231381;

	public final static int my_topbar = 2131231106;

	public final static int myhealth = 2131231409;

	public final static int next = 2131231174;

	public final static int now_temp_text = 2131231288;

	public final static int num_diya = 2131230884;

	public final static int num_gaoya = 2131230883;

	/**
	 * Entry 415. It sits between increment at 414 and decrement at 416, so by value the three form
	 * an increment, input, decrement sequence. lv_ask at 413 and choice_administrative_topbar at
	 * 417 are on either side.
	 */
	public final static int numberpicker_input = 2131231135;

	public final static int numeric = 2131230959;

	public final static int ok = 2131231182;

	public final static int order_listview = 2131231120;

	public final static int order_number = 2131230778;

	public final static int patient_cost_infor = 2131230817;

	public final static int patient_identity_card_infor = 2131230805;

	public final static int pb_curr = 2131231489;

	public final static int pb_load_local = 2131230762;

	public final static int pb_load_more = 2131230844;

	public final static int pb_oneday = 2131231494;

	public final static int pb_scan = 2131231485;

	public final static int pb_sending = 2131231536;

	public final static int percentage = 2131231542;

	public final static int person_concerned_bottom = 2131230867;

	public final static int person_concerned_btn_add = 2131230868;

	public final static int person_concerned_create_bottom = 2131230863;

	public final static int person_concerned_create_btn_submit = 2131230864;

	public final static int person_concerned_topbar = 2131230865;

	public final static int photo_viewer_tool_bar = 2131230765;

	public final static int plan_progressbar_layout = 2131231344;

	public final static int plan_reloadview = 2131231298;

	public final static int plus_picture = 2131231158;

	public final static int pre = 2131231173;

	public final static int preview_view = 2131231053;

	public final static int progress = 2131231065;

	public final static int progressBar = 2131231541;

	public final static int progress_centigrade = 2131231287;

	public final static int pullDownFromTop = 2131230725;

	public final static int pullFromEnd = 2131230722;

	public final static int pullFromStart = 2131230721;

	public final static int pullUpFromBottom = 2131230726;

	public final static int pull_refresh_list = 2131231323;

	public final static int pull_to_refresh_image = 2131231051;

	public final static int pull_to_refresh_last_updated_text = 2131231049;

	public final static int pull_to_refresh_progress = 2131231050;

	/**
	 * Entry 445, far from the other pull_to_refresh_ fields at 328 to 331 (text,
	 * last_updated_text, progress, image). Its value neighbours are refresh_layout at 444 and
	 * q_a_head_text at 446.
	 */
	public final static int pull_to_refresh_sub_text = 2131231165;

	public final static int pull_to_refresh_text = 2131231048;

	public final static int q_a_bottom_text_layout = 2131231177;

	public final static int q_a_head_text = 2131231166;

	public final static int q_a_pager = 2131231169;

	public final static int qa_button = 2131231401;

	public final static int qa_layout_with_doctor = 2131231176;

	public final static int qa_title_img = 2131231175;

	public final static int question_num = 2131231167;

	public final static int question_text = 2131231168;

	public final static int question_topbar = 2131230901;

	public final static int quit = 2131230742;

	public final static int radbtn__ask = 2131230989;

	public final static int radbtn_ask_doctor = 2131230758;

	public final static int radbtn_clinic = 2131230990;

	public final static int radbtn_intelligent_device = 2131230757;

	public final static int radbtn_mycenter = 2131230991;

	public final static int radbtn_shopping_mall = 2131230759;

	public final static int radgroup_learn = 2131230756;

	public final static int radioGroup1 = 2131231150;

	public final static int ratingBar = 2131231305;

	public final static int rb_closed = 2131231152;

	public final static int rb_freeconsult = 2131231073;

	public final static int rb_health_center = 2131231074;

	/**
	 * Entry 352. rb_home, rb_freeconsult, rb_health_center and rb_my take 352 to 355. main_anim is
	 * 356, then fragement_home, fragement_freeconsult, fragement_health and fragement_my take 357
	 * to 360 in matching order. The spelling fragement is part of those names.
	 */
	public final static int rb_home = 2131231072;

	public final static int rb_my = 2131231075;

	/**
	 * The rb_tab0 to rb_tab4 fields take entries 545 to 549, following their suffix digit.
	 * rg_health is at 544, just below them, and cursor at 550 and vp_content at 551 sit just
	 * above.
	 */
	public final static int rb_tab0 = 2131231265;

	public final static int rb_tab1 = 2131231266;

	public final static int rb_tab2 = 2131231267;

	public final static int rb_tab3 = 2131231268;

	public final static int rb_tab4 = 2131231269;

	public final static int rb_wait_solution = 2131231151;

	public final static int rb_wancan = 2131231363;

	public final static int rb_wucan = 2131231362;

	public final static int rb_zaocan = 2131231361;

	public final static int reanswer = 2131231179;

	public final static int recording_container = 2131230846;

	public final static int recording_hint = 2131230848;

	public final static int refresh_layout = 2131231164;

	public final static int register_topbar = 2131231183;

	public final static int relation_custom_topbar = 2131230853;

	public final static int relativeLayout1 = 2131230755;

	public final static int remind_count = 2131231220;

	public final static int remind_count_layout = 2131231219;

	public final static int remind_list = 2131231273;

	/**
	 * 2131231190 is entry 470. From here up to 479 the values follow remind_time 471, remind_open
	 * 472, remind_type 473, clock_time 474, remind_text 475, remind_ok 476, txt_reason 477, ll_btn
	 * 478 and txt_btn 479. aalinearLayout comes next at 480.
	 */
	public final static int remind_name = 2131231190;

	public final static int remind_name_layout = 2131231216;

	public final static int remind_null_layou = 2131231274;

	public final static int remind_ok = 2131231196;

	public final static int remind_open = 2131231192;

	public final static int remind_text = 2131231195;

	public final static int remind_time = 2131231191;

	public final static int remind_time_layout = 2131231221;

	public final static int remind_time_text = 2131230770;

	public final static int remind_type = 2131231193;

	public final static int remind_type_name = 2131231218;

	public final static int renh_center_common_loadview_msg = 2131231202;

	public final static int renh_center_common_loadview_progressbar = 2131231201;

	public final static int renh_center_common_loadview_reload = 2131231203;

	public final static int renh_center_common_reloadView = 2131231398;

	public final static int renh_center_health_title_bg = 2131231353;

	public final static int renh_center_health_trend_title = 2131231354;

	public final static int renh_center_health_trend_title_danwei = 2131231366;

	public final static int renh_center_health_trend_xueya_icon = 2131231355;

	public final static int renh_center_health_xuetang_dd = 2131231364;

	public final static int renh_center_health_xuetang_fw = 2131231365;

	/**
	 * The taltatra_ fields sit between renh_ and repeat_ names rather than in strict ASCII order.
	 * Each field stands alone, so placement changes nothing. This one is entry 609, between
	 * taltatra_center_delete_dialog_btn_cancel at 608 and taltatra_center_health_report at 610.
	 */
	public final static int taltatra_center_creat_report = 2131231329;

	public final static int taltatra_center_delete_dialog_btn_cancel = 2131231328;

	/**
	 * Entry 607. The delete dialog fields run content 606, btn_ok 607 and btn_cancel 608 by value.
	 * The declaration order in the file is different: content, then btn_ok, then btn_cancel appear
	 * in reverse name order.
	 */
	public final static int taltatra_center_delete_dialog_btn_ok = 2131231327;

	public final static int taltatra_center_delete_dialog_content = 2131231326;

	public final static int taltatra_center_gridview_icon_01 = 2131231512;

	public final static int taltatra_center_gridview_icon_02 = 2131231513;

	public final static int taltatra_center_health_replan = 2131231331;

	public final static int taltatra_center_health_report = 2131231330;

	public final static int taltatra_center_icon = 2131231514;

	public final static int taltatra_center_item_layout01 = 2131231393;

	public final static int taltatra_center_item_layout02 = 2131231395;

	public final static int taltatra_center_item_layout03 = 2131231397;

	public final static int taltatra_center_item_title = 2131231515;

	public final static int taltatra_center_myhealth_gotoplan = 2131231384;

	public final static int taltatra_center_myhealth_gotoplan01 = 2131231387;

	public final static int taltatra_center_myhealth_horizonta_data = 2131231433;

	public final static int taltatra_center_myhealth_horizonta_pictures = 2131231431;

	public final static int taltatra_center_myhealth_horizonta_title_end = 2131231434;

	public final static int taltatra_center_myhealth_horizonta_title_start = 2131231432;

	public final static int taltatra_center_myhealth_listitem_pictures = 2131231435;

	public final static int taltatra_center_myhealth_listitem_title = 2131231436;

	public final static int taltatra_center_myhealth_plan_people = 2131231345;

	public final static int taltatra_center_myhealth_plan_progressbar = 2131231346;

	public final static int taltatra_center_myhealth_progressbar = 2131231388;

	public final static int taltatra_center_titlebar_right_goto = 2131231386;

	public final static int taltatra_center_titlebar_titleName = 2131231349;

	public final static int taltatra_center_titlebar_trend_goto = 2131231437;

	public final static int taltatra_conter_myhealth_cycleDay = 2131231343;

	public final static int taltatra_conter_myhealth_horizontaUI = 2131231383;

	public final static int taltatra_conter_myhealth_nowDay = 2131231347;

	public final static int taltatra_conter_myhealth_surplusDay = 2131231348;

	public final static int taltatra_conter_myhealth_syDay = 2131231390;

	public final static int taltatra_myhealth_groupview_item_01 = 2131231392;

	public final static int taltatra_myhealth_groupview_item_02 = 2131231394;

	public final static int taltatra_myhealth_groupview_item_03 = 2131231396;

	public final static int repeat_message = 2131230821;

	public final static int restart_preview = 2131230743;

	public final static int return_scan_result = 2131230744;

	public final static int rg_health = 2131231264;

	public final static int rg_main = 2131231071;

	public final static int rg_xuetang = 2131231360;

	public final static int right = 2131231070;

	public final static int rimg_head_portrait = 2131230909;

	public final static int rl_bg = 2131231450;

	public final static int rl_bottom = 2131230827;

	public final static int rl_daquan = 2131231475;

	public final static int rl_diagnose = 2131231012;

	public final static int rl_mailv = 2131231440;

	public final static int rl_person_age_set = 2131230860;

	public final static int rl_person_consult_for = 2131230875;

	public final static int rl_person_gender_set = 2131230857;

	public final static int rl_person_relation_new = 2131230854;

	public final static int rl_picture = 2131231538;

	public final static int rl_pinci = 2131231314;

	/**
	 * 2131231306 is entry 586. The values form three groups of four: rl_qiangdu with its tv_ name,
	 * value and danwei at 586 to 589, rl_shichang at 590 to 593, and rl_pinci at 594 to 597.
	 * ratingBar is just below at 585.
	 */
	public final static int rl_qiangdu = 2131231306;

	public final static int rl_shichang = 2131231310;

	public final static int rl_voice = 2131231545;

	public final static int rl_xuetang = 2131231472;

	public final static int rl_xueya = 2131231438;

	public final static int rl_youxia = 2131231478;

	public final static int rl_zuoshang = 2131231476;

	public final static int rootLayout = 2131230764;

	public final static int rotate = 2131230727;

	public final static int rotateLeft = 2131230935;

	public final static int rotateRight = 2131230936;

	public final static int row_recv_pic = 2131231544;

	/**
	 * Entry 686. The next values are et_phone 687, login 688, myhealth 689, bt_samples 690,
	 * bt_et_phone 691 and update_bt_name 692. sport starts the following run at 693.
	 */
	public final static int samples = 2131231406;

	public final static int save = 2131230932;

	public final static int scrollView = 2131231586;

	public final static int scrollView1 = 2131230946;

	public final static int scrollview = 2131230745;

	public final static int search_book_contents_failed = 2131230746;

	public final static int search_book_contents_succeeded = 2131230747;

	public final static int seekbar_self = 2131230842;

	public final static int seekbar_sleep = 2131231215;

	public final static int seekbar_sport = 2131231213;

	public final static int select_cycle = 2131231240;

	/**
	 * Entry 518. select_ and gridView_ fields alternate pairwise from 518 to 525: plan, cycle,
	 * sports, then strength, with each select_ field one below its gridView_ partner.
	 */
	public final static int select_plan = 2131231238;

	public final static int select_sports = 2131231242;

	public final static int select_strength = 2131231244;

	public final static int set_remind = 2131231400;

	public final static int setting_topbar = 2131231552;

	public final static int sleep = 2131231417;

	/**
	 * Every sns_ field lies between entry 842, this one, and entry 948,
	 * sns_topic_item_activity_content. That span also holds other names, such as tv_title at 907,
	 * txt_report at 908 and main_pull_refresh_view at 909. A value range alone cannot tell an sns_
	 * field from the others.
	 */
	public final static int sns_activity_content = 2131231562;

	public final static int sns_add_comment_commenticon = 2131231573;

	public final static int sns_add_comment_commenttext = 2131231574;

	public final static int sns_add_comment_content = 2131231569;

	public final static int sns_add_comment_icon = 2131231565;

	public final static int sns_add_comment_loveicon = 2131231571;

	public final static int sns_add_comment_lovetext = 2131231572;

	public final static int sns_add_comment_nickname = 2131231566;

	public final static int sns_add_comment_parent = 2131231563;

	public final static int sns_add_comment_r = 2131231564;

	public final static int sns_add_comment_restore = 2131231570;

	public final static int sns_add_comment_send = 2131231576;

	public final static int sns_add_comment_send_et = 2131231575;

	public final static int sns_add_comment_time = 2131231567;

	public final static int sns_add_comment_title = 2131231568;

	public final static int sns_comment_fragment_list = 2131231577;

	public final static int sns_comment_fragment_list_item_comment_content = 2131231583;

	public final static int sns_comment_fragment_list_item_icon = 2131231580;

	public final static int sns_comment_fragment_list_item_nickname = 2131231581;

	public final static int sns_comment_fragment_list_item_parent = 2131231578;

	public final static int sns_comment_fragment_list_item_time = 2131231582;

	public final static int sns_comment_fragment_list_item_top = 2131231579;

	public final static int sns_fragment_dock = 2131231587;

	public final static int sns_fragment_hottopic = 2131231588;

	public final static int sns_fragment_list = 2131231585;

	public final static int sns_fragment_top = 2131231584;

	public final static int sns_gridview_item_careNum = 2131231591;

	public final static int sns_gridview_item_parent = 2131231589;

	public final static int sns_gridview_item_title = 2131231590;

	public final static int sns_listview_item_commenticon = 2131231598;

	public final static int sns_listview_item_commenttext = 2131231599;

	public final static int sns_listview_item_content = 2131231602;

	public final static int sns_listview_item_icon = 2131231593;

	public final static int sns_listview_item_images = 2131231603;

	public final static int sns_listview_item_loveicon = 2131231596;

	public final static int sns_listview_item_lovetext = 2131231597;

	public final static int sns_listview_item_nickname = 2131231594;

	public final static int sns_listview_item_oper_l = 2131231595;

	public final static int sns_listview_item_p1 = 2131231604;

	public final static int sns_listview_item_p2 = 2131231605;

	public final static int sns_listview_item_p3 = 2131231606;

	/**
	 * Entry 887. sns_listview_item_p1, p2 and p3 take 884 to 886, and this field comes right after
	 * them. The uppercase suffix is part of the name, so callers must spell it exactly.
	 */
	public final static int sns_listview_item_p3_NUMS = 2131231607;

	public final static int sns_listview_item_parent = 2131231592;

	public final static int sns_listview_item_time = 2131231600;

	public final static int sns_listview_item_top = 2131231623;

	public final static int sns_listview_item_top_iv = 2131231624;

	public final static int sns_listview_item_top_tv = 2131231625;

	public final static int sns_listview_item_topic = 2131231601;

	public final static int sns_my_comment = 2131231612;

	public final static int sns_my_comment_content = 2131231614;

	public final static int sns_my_comment_listview_item_content = 2131231621;

	public final static int sns_my_comment_listview_item_icon = 2131231618;

	public final static int sns_my_comment_listview_item_nickname = 2131231619;

	public final static int sns_my_comment_listview_item_parent = 2131231616;

	public final static int sns_my_comment_listview_item_r = 2131231617;

	public final static int sns_my_comment_listview_item_reply = 2131231622;

	public final static int sns_my_comment_listview_item_time = 2131231620;

	public final static int sns_my_restore = 2131231613;

	public final static int sns_my_restore_content = 2131231615;

	public final static int sns_restroe_fragment_list = 2131231609;

	public final static int sns_restroe_fragment_list2 = 2131231611;

	public final static int sns_restroe_fragment_main_layout = 2131231608;

	public final static int sns_restroe_fragment_main_layout2 = 2131231610;

	public final static int sns_theme_icon = 2131231630;

	public final static int sns_theme_topbar = 2131231641;

	public final static int sns_topic_item_activity_content = 2131231668;

	public final static int sns_topic_item_care_num = 2131231661;

	public final static int sns_topic_item_icon = 2131231659;

	public final static int sns_topic_item_list = 2131231665;

	public final static int sns_topic_item_list2 = 2131231667;

	public final static int sns_topic_item_loveicon = 2131231663;

	public final static int sns_topic_item_loveicon_l = 2131231662;

	public final static int sns_topic_item_lovetext = 2131231664;

	public final static int sns_topic_item_nickname = 2131231660;

	public final static int sns_topic_item_parent = 2131231658;

	public final static int split = 2131230748;

	/**
	 * Entry 693, the start of a run through 701. It goes tizhong 694, xueya 695, xuetang 696,
	 * sleep 697, ykd 698, tv5 699, tv_index_mydevices 700 and index_remind 701, and then joins the
	 * tab fields at 702.
	 */
	public final static int sport = 2131231413;

	public final static int start_consulting_btn_submmit = 2131230882;

	public final static int start_consulting_descrip = 2131230880;

	public final static int start_text = 2131231290;

	public final static int status = 2131231693;

	public final static int surplus_time_infor = 2131230818;

	public final static int sv_whole = 2131231299;

	/**
	 * 2131230749 is entry 29, or 0x7F08001D. It sits between split at 28 and webview at 30, inside
	 * the low run of entries 0 to 31.
	 */
	public final static int tag_id_viewholder = 2131230749;

	public final static int talents_open = 2131230955;

	public final static int temp = 2131231692;

	public final static int temp_fuxie = 2131231294;

	public final static int temp_history_list = 2131231695;

	public final static int temp_hot = 2131231292;

	/**
	 * Entry 968. temp_num, temp_status, temp_submit, time, temp, status, data_null and
	 * temp_history_list take 968 to 975 in that order. tv_dianliang is just below at 967, and
	 * ill_title is just above at 976.
	 */
	public final static int temp_num = 2131231688;

	public final static int temp_outu = 2131231295;

	public final static int temp_scare = 2131231293;

	public final static int temp_status = 2131231689;

	public final static int temp_submit = 2131231690;

	public final static int temp_time_text = 2131231289;

	public final static int text = 2131231178;

	public final static int textView1 = 2131230782;

	/**
	 * Entry 301. textView11 to textView16 sit at odd entries 301 to 311, each one above an image
	 * field. The pairs are img_sport 300, img_weight 302, img_blood_pressure 304,
	 * img_blood_glucose 306, img_sleep 308 and img_warn 310. The digits in the textView names do
	 * not match their value order against textView1 to textView6.
	 */
	public final static int textView11 = 2131231021;

	public final static int textView12 = 2131231023;

	public final static int textView13 = 2131231025;

	public final static int textView14 = 2131231027;

	public final static int textView15 = 2131231029;

	public final static int textView16 = 2131231031;

	public final static int textView2 = 2131230904;

	public final static int textView3 = 2131230906;

	public final static int textView4 = 2131231015;

	public final static int textView5 = 2131231016;

	public final static int textView6 = 2131231018;

	public final static int textviewcenter = 2131230893;

	public final static int textviewleft = 2131230894;

	public final static int theme_content = 2131231648;

	public final static int time = 2131231691;

	public final static int timeLeft = 2131230843;

	public final static int time_choose = 2131230888;

	public final static int time_input = 2131231228;

	public final static int time_input_layou = 2131231227;

	public final static int time_name = 2131230887;

	public final static int timestamp = 2131231529;

	public final static int title = 2131230774;

	public final static int tizhong = 2131231414;

	public final static int tizhong_button = 2131231402;

	public final static int tizhong_edit = 2131231297;

	public final static int top_divider_line = 2131231352;

	public final static int topbar = 2131230874;

	public final static int topbar_home_title = 2131231524;

	public final static int topbar_left_ll = 2131231522;

	public final static int topbar_right_ll = 2131231527;

	public final static int topbar_right_tv_btn = 2131231526;

	public final static int topbar_rl = 2131231517;

	public final static int topbar_tv_title = 2131231523;

	public final static int tv1 = 2131231378;

	public final static int tv3 = 2131231399;

	public final static int tv4 = 2131231405;

	public final static int tv5 = 2131231419;

	public final static int tv_ack = 2131231534;

	public final static int tv_addsleep = 2131231377;

	public final static int tv_addsport = 2131231376;

	public final static int tv_age = 2131231335;

	public final static int tv_all = 2131231491;

	public final static int tv_all_sleep = 2131231452;

	public final static int tv_appointment_id = 2131230779;

	public final static int tv_appointment_id_infor = 2131230780;

	public final static int tv_bind_help = 2131231259;

	public final static int tv_blue_name = 2131231487;

	public final static int tv_cancel = 2131231210;

	public final static int tv_category = 2131230999;

	public final static int tv_ch_ask_respond = 2131230926;

	public final static int tv_ch_wait_respond = 2131230927;

	public final static int tv_chatcontent = 2131231532;

	public final static int tv_chattitle = 2131231531;

	public final static int tv_clean = 2131231551;

	public final static int tv_conn_state = 2131231488;

	public final static int tv_consultant_infor = 2131230797;

	public final static int tv_consultation_cost = 2131231130;

	public final static int tv_consultation_cost_infor = 2131231131;

	/**
	 * 2131231123 is entry 403. The tv_consultation_ and tv_doctor_ labels each sit one below their
	 * _infor partner: place 401 and 402, department 403 and 404, doctor_name 405 and 406, time 407
	 * and 408. ll_consultation_cost at 409 is followed by cost and cost_infor at 410 and 411.
	 */
	public final static int tv_consultation_department = 2131231123;

	public final static int tv_consultation_department_infor = 2131231124;

	public final static int tv_consultation_place = 2131231121;

	public final static int tv_consultation_place_infor = 2131231122;

	public final static int tv_consultation_time = 2131231127;

	public final static int tv_consultation_time_infor = 2131231128;

	public final static int tv_curr_distance = 2131231493;

	public final static int tv_curr_kaluli = 2131231492;

	public final static int tv_curr_o_steps = 2131231469;

	public final static int tv_curr_steps = 2131231463;

	public final static int tv_curr_walk = 2131231467;

	public final static int tv_day_all_count = 2131231496;

	public final static int tv_dd_background_infor = 2131230956;

	public final static int tv_delivered = 2131231535;

	public final static int tv_department = 2131231156;

	public final static int tv_devname = 2131231255;

	public final static int tv_diagnosis_cost = 2131230792;

	public final static int tv_diagnosis_cost_infor = 2131230793;

	public final static int tv_diagnosis_department = 2131230785;

	public final static int tv_diagnosis_department_infor = 2131230786;

	/**
	 * Entry 63, one above textView1 at 62. It begins the same label-then-_infor pattern seen in
	 * the consultation fields: place 63 and 64, department 65 and 66, expert_name 67 and 68, time
	 * 69 and 70. ll_diagnosis_cost follows at 71.
	 */
	public final static int tv_diagnosis_place = 2131230783;

	public final static int tv_diagnosis_place_infor = 2131230784;

	public final static int tv_diagnosis_time = 2131230789;

	public final static int tv_diagnosis_time_infor = 2131230790;

	public final static int tv_dianliang = 2131231687;

	public final static int tv_distance = 2131231498;

	public final static int tv_doctor_name = 2131231125;

	public final static int tv_doctor_name_infor = 2131231126;

	public final static int tv_drugs_name = 2131231155;

	public final static int tv_expert_name = 2131230787;

	public final static int tv_expert_name_infor = 2131230788;

	public final static int tv_explain = 2131230795;

	public final static int tv_explain_infor = 2131230796;

	public final static int tv_fangan = 2131231207;

	public final static int tv_fengxian = 2131231204;

	public final static int tv_finish_begin = 2131231340;

	public final static int tv_finish_end = 2131231341;

	public final static int tv_flag = 2131231473;

	public final static int tv_gk = 2131231001;

	public final static int tv_gsm = 2131231247;

	public final static int tv_gutou = 2131231482;

	public final static int tv_hint = 2131230879;

	/**
	 * tv_his0 to tv_his3 take entries 787 to 790 in suffix order. ic_gsm 784, btn_del 785 and
	 * ic_arrow 786 come just before them. cb_item follows at 791.
	 */
	public final static int tv_his0 = 2131231507;

	public final static int tv_his1 = 2131231508;

	public final static int tv_his2 = 2131231509;

	public final static int tv_his3 = 2131231510;

	public final static int tv_history = 2131230973;

	public final static int tv_index_mydevices = 2131231420;

	public final static int tv_index_xueya = 2131231379;

	public final static int tv_infor1 = 2131230966;

	public final static int tv_infor2 = 2131230967;

	public final static int tv_intro = 2131231248;

	public final static int tv_jianyi = 2131231205;

	public final static int tv_jirou = 2131231483;

	public final static int tv_kluli = 2131231497;

	public final static int tv_length = 2131231548;

	public final static int tv_lie0 = 2131231044;

	public final static int tv_lie1 = 2131231045;

	public final static int tv_lie2 = 2131231046;

	public final static int tv_lie3 = 2131231047;

	public final static int tv_listview_name = 2131230975;

	public final static int tv_mailv = 2131231441;

	public final static int tv_member_name = 2131230872;

	public final static int tv_mydevice = 2131231374;

	public final static int tv_name = 2131230876;

	public final static int tv_niu = 2131231338;

	public final static int tv_order = 2131231373;

	public final static int tv_patient_consultation_problem = 2131230806;

	public final static int tv_patient_consultation_problem_infor = 2131230807;

	public final static int tv_patient_contact = 2131230802;

	public final static int tv_patient_contact_infor = 2131230803;

	public final static int tv_patient_identity_card = 2131230804;

	public final static int tv_patient_name = 2131230798;

	public final static int tv_patient_name_infor = 2131230799;

	public final static int tv_patient_sex = 2131230800;

	public final static int tv_patient_sex_infor = 2131230801;

	public final static int tv_pay_state = 2131230781;

	public final static int tv_percen = 2131231462;

	public final static int tv_person_age = 2131230862;

	public final static int tv_person_gender = 2131230859;

	public final static int tv_person_relation = 2131230856;

	public final static int tv_phone_number = 2131230971;

	public final static int tv_pinci_danwei = 2131231317;

	public final static int tv_pinci_name = 2131231315;

	public final static int tv_pinci_value = 2131231316;

	public final static int tv_press_to_speak = 2131230835;

	public final static int tv_qiangdu_danwei = 2131231309;

	public final static int tv_qiangdu_name = 2131231307;

	public final static int tv_qiangdu_value = 2131231308;

	public final static int tv_qianshui = 2131231457;

	public final static int tv_quxiao = 2131231209;

	public final static int tv_relation = 2131230871;

	public final static int tv_remarks = 2131231157;

	public final static int tv_result = 2131231038;

	public final static int tv_run_ka = 2131231470;

	public final static int tv_search = 2131231372;

	public final static int tv_selector = 2131231160;

	public final static int tv_session_over = 2131230828;

	public final static int tv_shenshui = 2131231458;

	public final static int tv_shichang_danwei = 2131231313;

	public final static int tv_shichang_name = 2131231311;

	public final static int tv_shichang_value = 2131231312;

	public final static int tv_shouhuan_state = 2131231461;

	public final static int tv_shuifen = 2131231481;

	public final static int tv_shuoming = 2131231444;

	public final static int tv_sleep = 2131231214;

	public final static int tv_sleep_percen = 2131231451;

	public final static int tv_sleep_shuoming = 2131231455;

	public final static int tv_sleep_state = 2131231499;

	public final static int tv_sleep_time = 2131231456;

	public final static int tv_sn = 2131231249;

	public final static int tv_sport = 2131231212;

	public final static int tv_sport_help = 2131231300;

	/**
	 * A separate constant from tv_sport_help, which is entry 580. This one is entry 601, between
	 * lv_jihua at 600 and lv_yinshi at 602. Nothing in this class treats the suffix specially: it
	 * is an int like the rest.
	 */
	public final static int tv_sport_help_deprecated = 2131231321;

	public final static int tv_sport_shuoming = 2131231465;

	public final static int tv_sport_time = 2131231466;

	public final static int tv_sportlevel = 2131231304;

	public final static int tv_sportname = 2131231303;

	public final static int tv_suggesttime = 2131231040;

	public final static int tv_target = 2131231375;

	public final static int tv_tel = 2131231672;

	public final static int tv_time = 2131231445;

	public final static int tv_title = 2131231627;

	public final static int tv_tiwen = 2131231684;

	public final static int tv_tizhong = 2131231236;

	public final static int tv_tizhong_value = 2131231237;

	public final static int tv_top_right = 2131231350;

	public final static int tv_topbar_number = 2131231528;

	public final static int tv_userid = 2131231543;

	public final static int tv_value = 2131231474;

	public final static int tv_walk_ka = 2131231468;

	public final static int tv_warm_prompt = 2131230812;

	public final static int tv_warm_prompt_infor = 2131230813;

	public final static int tv_wenjuan = 2131231208;

	public final static int tv_xuetang = 2131231233;

	public final static int tv_xuetang_value = 2131231234;

	/**
	 * Entry 510. The xueya, xuetang and tizhong fields come in triples: check_box_, tv_ and
	 * tv_…_value at 509 to 511, 512 to 514 and 515 to 517. select_plan starts the next run at 518.
	 */
	public final static int tv_xueya = 2131231230;

	public final static int tv_xueya_value = 2131231231;

	public final static int tv_yes = 2131231211;

	public final static int tv_youxia = 2131231479;

	public final static int tv_yundongjihua = 2131231319;

	public final static int tv_zhifang = 2131231480;

	public final static int tv_zuoshang = 2131231477;

	public final static int txtResult = 2131231052;

	public final static int txt_account_login = 2131231187;

	public final static int txt_agreement = 2131231189;

	public final static int txt_birthday = 2131230915;

	public final static int txt_born = 2131231145;

	public final static int txt_btn = 2131231199;

	public final static int txt_cancel = 2131230942;

	public final static int txt_ch_ask_content = 2131230923;

	public final static int txt_ch_ask_name = 2131230921;

	public final static int txt_ch_ask_time = 2131230922;

	public final static int txt_comment_count = 2131231636;

	public final static int txt_content = 2131230940;

	public final static int txt_create_time = 2131231093;

	public final static int txt_dd_profile = 2131230951;

	public final static int txt_dd_talents = 2131230952;

	public final static int txt_dd_talents_infor = 2131230953;

	public final static int txt_dd_user_explain = 2131230949;

	public final static int txt_dd_username = 2131230948;

	public final static int txt_ensure = 2131230944;

	public final static int txt_floor = 2131231651;

	public final static int txt_height = 2131230917;

	public final static int txt_hight = 2131231147;

	public final static int txt_integral = 2131231110;

	public final static int txt_intro = 2131230753;

	public final static int txt_name = 2131231118;

	public final static int txt_nick = 2131230911;

	public final static int txt_nickname = 2131231144;

	public final static int txt_praise_count = 2131231638;

	public final static int txt_reason = 2131231197;

	public final static int txt_reminder = 2131231089;

	/**
	 * Entry 935. The reply fields run from ll_reply_lv_item at 929 through img_logo 930, txt_floor
	 * 931, txt_reply_time 932, ll_reply_num 933, txt_reply_num 934, this one, btn_reply 936 and
	 * lv_replay_reply 937. That last name is spelled with replay.
	 */
	public final static int txt_reply_content = 2131231655;

	public final static int txt_reply_num = 2131231654;

	public final static int txt_reply_time = 2131231652;

	public final static int txt_report = 2131231628;

	public final static int txt_sex = 2131230913;

	public final static int txt_skip1 = 2131231005;

	public final static int txt_skip2 = 2131231006;

	public final static int txt_skip3 = 2131231007;

	public final static int txt_theme_method = 2131231632;

	public final static int txt_theme_title = 2131231631;

	public final static int txt_time = 2131231087;

	public final static int txt_title = 2131230939;

	public final static int txt_type_name = 2131231088;

	public final static int txt_username = 2131231109;

	public final static int txt_versionsCode = 2131230752;

	public final static int txt_versions_message = 2131231559;

	public final static int txt_weight = 2131230919;

	public final static int update_bt_name = 2131231412;

	public final static int update_password_topbar = 2131231700;

	public final static int user_btn_next = 2131230920;

	public final static int user_btn_register = 2131231708;

	public final static int user_et_account = 2131231706;

	public final static int user_et_password = 2131231707;

	/**
	 * 2131231705 is entry 985. The user_ fields take 985 to 990: topbar, et_account, et_password,
	 * btn_register, tv_forget_password and tv_register. ll_view is just below at 984.
	 */
	public final static int user_login_topbar = 2131231705;

	public final static int user_tv_forget_password = 2131231709;

	public final static int user_tv_register = 2131231710;

	public final static int vPager = 2131230760;

	public final static int verification_code_img = 2131230985;

	public final static int view = 2131231058;

	public final static int view2 = 2131231666;

	public final static int view_contain = 2131231484;

	public final static int view_line = 2131230830;

	public final static int viewfinder_view = 2131231054;

	public final static int viewpager = 2131231002;

	public final static int vp_content = 2131231271;

	public final static int wait_payment_state = 2131230816;

	public final static int wait_treatment_state = 2131230820;

	public final static int warn_topbar = 2131231094;

	public final static int wb_help = 2131230754;

	public final static int webview = 2131230750;

	public final static int wenzhen_doctorListview = 2131231711;

	public final static int wenzhen_service_topbar = 2131230889;

	public final static int xg_progressloading_progressbar = 2131231712;

	public final static int xg_progressloading_textView = 2131231713;

	public final static int xuetang = 2131231416;

	public final static int xuetang_button = 2131231403;

	public final static int xuetang_edit = 2131231276;

	public final static int xueya = 2131231415;

	public final static int xueya_button = 2131231404;

	public final static int xueya_edit = 2131231224;

	public final static int xueya_submit = 2131230885;

	/**
	 * year, month and day take entries 240, 241 and 242 in that order. They sit between
	 * ll_background_open at 237, background_open at 238 and numeric at 239 below, and btn_affirm
	 * at 243 above.
	 */
	public final static int year = 2131230960;

	public final static int ykd = 2131231418;

	/**
	 * Entry 1007. By value the ymdialog_ fields run title 1002, title_seperator 1003, content
	 * 1004, listview 1005, content_seperator 1006, this field 1007, left_button 1008,
	 * button_seperator 1009 and right_button 1010. The spelling seperator is part of those names.
	 */
	public final static int ymdialog_bottom_btn_layout = 2131231727;

	public final static int ymdialog_button_seperator = 2131231729;

	public final static int ymdialog_content = 2131231724;

	public final static int ymdialog_content_seperator = 2131231726;

	public final static int ymdialog_left_button = 2131231728;

	public final static int ymdialog_listview = 2131231725;

	public final static int ymdialog_right_button = 2131231730;

	public final static int ymdialog_title = 2131231722;

	public final static int ymdialog_title_seperator = 2131231723;

	/**
	 * Entry 994. The ymtitlebar_ fields take 994 to 1001 in this order: layout, left_btn,
	 * title_logo, title_text, tabhost, tabitem1, tabitem2 and right_btn.
	 * xg_progressloading_textView is just below at 993.
	 */
	public final static int ymtitlebar_layout = 2131231714;

	public final static int ymtitlebar_left_btn = 2131231715;

	public final static int ymtitlebar_right_btn = 2131231721;

	public final static int ymtitlebar_tabhost = 2131231718;

	public final static int ymtitlebar_tabitem1 = 2131231719;

	public final static int ymtitlebar_tabitem2 = 2131231720;

	public final static int ymtitlebar_title_logo = 2131231716;

	/**
	 * Last field in the listing but not the largest value. 2131231717 is entry 997, while
	 * action_settings holds the top entry, 1013. Adding a constant anywhere in the class needs no
	 * change to the others, since each field stands alone.
	 */
	public final static int ymtitlebar_title_text = 2131231717;
}
