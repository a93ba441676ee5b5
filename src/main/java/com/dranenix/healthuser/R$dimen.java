/*
 * Maps each named dimension resource to the int id Android uses to look it up, as public static
 * final constants with no methods and no mutable state. Each value packs three fields as
 * 0xPPTTEEEE: package byte 0x7f, type byte 0x09 and a 16-bit entry index. An id of this kind is
 * what Resources.getDimension and getDimensionPixelSize accept. Because the fields are
 * compile-time constants, Java copies their values into each class that reads them when that class
 * is compiled. Changing a number here leaves already compiled callers holding the old one until
 * they are rebuilt.
 */
package com.dranenix.healthuser;

/** Dimension resource ids. */
public final class R$dimen {
    /**
     * Entry index 0x0000 is the first dimension entry, and activity_vertical_margin below is entry
     * 1. The ids in this class rise by one per constant down to ymtitlebar_btn_gap.
     */
    public static final int activity_horizontal_margin=0x7f090000;
    public static final int activity_vertical_margin=0x7f090001;
    public static final int call_button_padding_left=0x7f090002;
    public static final int call_button_padding_right=0x7f090003;
    public static final int call_button_padding_vertical=0x7f090004;
    public static final int company_name_size=0x7f090005;
    /**
     * con_history_minute_text_size (0x06) precedes con_history_text_size (0x07) because, after the
     * shared prefix con_history_, 'm' compares below 't'.
     */
    public static final int con_history_minute_text_size=0x7f090006;
    public static final int con_history_text_size=0x7f090007;
    public static final int divider_view_height=0x7f090008;
    public static final int doctor_account_margintop=0x7f090009;
    public static final int doctor_appointment_infor_size=0x7f09000a;
    public static final int doctor_button_width=0x7f09000b;
    public static final int doctor_edittext_width=0x7f09000c;
    public static final int doctor_forgrt_password_margintop=0x7f09000d;
    public static final int doctor_forgrt_password_size=0x7f09000e;
    public static final int doctor_password_margintop=0x7f09000f;
    public static final int doctor_topbar_height=0x7f090010;
    public static final int edittext_hight=0x7f090011;
    public static final int field_margin_right=0x7f090012;
    public static final int field_textsize=0x7f090013;
    /**
     * fragment_ring_da, fragment_ring_what_margin, fragment_ring_xiao and
     * fragment_ring_xiao_margin run from 0x14 to 0x17. The order follows 'd' < 'w' < 'x', and a
     * name that is a prefix of a longer one comes first.
     */
    public static final int fragment_ring_da=0x7f090014;
    public static final int fragment_ring_what_margin=0x7f090015;
    public static final int fragment_ring_xiao=0x7f090016;
    public static final int fragment_ring_xiao_margin=0x7f090017;
    public static final int get_verification_code=0x7f090018;
    public static final int get_verification_code_btn=0x7f090019;
    public static final int header_footer_left_right_padding=0x7f09001a;
    public static final int header_footer_top_bottom_padding=0x7f09001b;
    public static final int health_bottom=0x7f09001c;
    public static final int health_bottom_bt=0x7f09001d;
    public static final int health_bottom_item_txt=0x7f09001e;
    public static final int health_rb_line_width=0x7f09001f;
    public static final int health_ring_da_txt_da=0x7f090020;
    public static final int health_ring_da_txt_xiao=0x7f090021;
    public static final int health_tab_txt_size=0x7f090022;
    public static final int health_tab_txt_size_big=0x7f090023;
    public static final int health_trend_txt_title=0x7f090024;
    public static final int health_txt_shuoming=0x7f090025;
    /**
     * The numbers in the height_ names are part of the name text, not values this class holds. The
     * size each one resolves to is kept in the resource data. The suffixes 28 to 71 are all two
     * digits, so comparing them character by character matches numeric order, and ids 0x26 to 0x37
     * follow the suffixes.
     */
    public static final int height_28=0x7f090026;
    public static final int height_29=0x7f090027;
    public static final int height_30=0x7f090028;
    public static final int height_31=0x7f090029;
    public static final int height_32=0x7f09002a;
    public static final int height_33=0x7f09002b;
    public static final int height_34=0x7f09002c;
    public static final int height_35=0x7f09002d;
    public static final int height_36=0x7f09002e;
    public static final int height_40=0x7f09002f;
    public static final int height_41=0x7f090030;
    public static final int height_42=0x7f090031;
    public static final int height_43=0x7f090032;
    public static final int height_44=0x7f090033;
    public static final int height_45=0x7f090034;
    public static final int height_53=0x7f090035;
    public static final int height_60=0x7f090036;
    public static final int height_71=0x7f090037;
    /**
     * height_row_weixin (0x38) sorts after height_71 because 'r' (0x72) is above '7' (0x37).
     * height_top_bar follows it since 'r' < 't'.
     */
    public static final int height_row_weixin=0x7f090038;
    public static final int height_top_bar=0x7f090039;
    public static final int im_pic_height=0x7f09003a;
    public static final int im_pic_width_max=0x7f09003b;
    public static final int im_pic_width_min=0x7f09003c;
    public static final int image_thumbnail_size=0x7f09003d;
    public static final int image_thumbnail_spacing=0x7f09003e;
    public static final int indicator_corner_radius=0x7f09003f;
    public static final int indicator_internal_padding=0x7f090040;
    public static final int indicator_right_padding=0x7f090041;
    /**
     * margin_1 to margin_4 take 0x42 to 0x45. margin_chat_activity follows them because the digit
     * '4' is below 'c', and margin_left_chat_activity and margin_left_tv come next, ordered by 'c'
     * < 't'.
     */
    public static final int margin_1=0x7f090042;
    public static final int margin_2=0x7f090043;
    public static final int margin_3=0x7f090044;
    public static final int margin_4=0x7f090045;
    public static final int margin_chat_activity=0x7f090046;
    public static final int margin_left_chat_activity=0x7f090047;
    public static final int margin_left_tv=0x7f090048;
    public static final int myself_text_size=0x7f090049;
    public static final int padding_search_bar=0x7f09004a;
    public static final int pading_evaluate_activity=0x7f09004b;
    /**
     * taltatra_center_dimens_text_10 through _45 occupy 0x4c to 0x61, 22 ids in a row. The suffix
     * is only text, so reading a size means looking this id up, not parsing the name.
     */
    public static final int taltatra_center_dimens_text_10=0x7f09004c;
    public static final int taltatra_center_dimens_text_11=0x7f09004d;
    public static final int taltatra_center_dimens_text_12=0x7f09004e;
    public static final int taltatra_center_dimens_text_13=0x7f09004f;
    public static final int taltatra_center_dimens_text_14=0x7f090050;
    public static final int taltatra_center_dimens_text_15=0x7f090051;
    public static final int taltatra_center_dimens_text_16=0x7f090052;
    public static final int taltatra_center_dimens_text_17=0x7f090053;
    public static final int taltatra_center_dimens_text_18=0x7f090054;
    public static final int taltatra_center_dimens_text_19=0x7f090055;
    public static final int taltatra_center_dimens_text_20=0x7f090056;
    public static final int taltatra_center_dimens_text_21=0x7f090057;
    public static final int taltatra_center_dimens_text_22=0x7f090058;
    public static final int taltatra_center_dimens_text_23=0x7f090059;
    public static final int taltatra_center_dimens_text_24=0x7f09005a;
    public static final int taltatra_center_dimens_text_28=0x7f09005b;
    public static final int taltatra_center_dimens_text_30=0x7f09005c;
    public static final int taltatra_center_dimens_text_31=0x7f09005d;
    public static final int taltatra_center_dimens_text_32=0x7f09005e;
    public static final int taltatra_center_dimens_text_33=0x7f09005f;
    public static final int taltatra_center_dimens_text_34=0x7f090060;
    public static final int taltatra_center_dimens_text_45=0x7f090061;
    /**
     * taltatra_center_dimens_text_7 and _8 take 0x62 and 0x63, after _45 at 0x61. This is because "7"
     * and "8" compare after "4" character by character.
     */
    public static final int taltatra_center_dimens_text_7=0x7f090062;
    public static final int taltatra_center_dimens_text_8=0x7f090063;
    public static final int taltatra_center_home_bg_padding=0x7f090064;
    public static final int taltatra_center_home_category_text_height=0x7f090065;
    public static final int taltatra_center_home_category_text_size=0x7f090066;
    public static final int taltatra_center_home_desc_text_size=0x7f090067;
    public static final int taltatra_center_home_itam_space=0x7f090068;
    public static final int taltatra_center_main_tab_height=0x7f090069;
    /**
     * ring_da_nei (0x6a) precedes ring_da_wai (0x6b) since 'n' < 'w'. Both precede ring_xiao since
     * 'd' < 'x'.
     */
    public static final int ring_da_nei=0x7f09006a;
    public static final int ring_da_wai=0x7f09006b;
    public static final int ring_xiao=0x7f09006c;
    public static final int sidebar_text_size=0x7f09006d;
    /**
     * size_avatar (0x6e) comes before size_avatar_height and size_avatar_width because it is a
     * prefix of both. 'h' < 'w' orders the other two.
     */
    public static final int size_avatar=0x7f09006e;
    public static final int size_avatar_height=0x7f09006f;
    public static final int size_avatar_width=0x7f090070;
    public static final int target_dialog_txt=0x7f090071;
    public static final int tc_doctor_lv_text=0x7f090072;
    /**
     * text_big_size precedes text_bigger_size because '_' (0x5F) is below 'g' at the first
     * differing character. The huge/huger and large/larger pairs follow the same rule, with '_'
     * below 'r'.
     */
    public static final int text_big_size=0x7f090073;
    public static final int text_bigger_size=0x7f090074;
    public static final int text_huge_size=0x7f090075;
    public static final int text_huger_size=0x7f090076;
    public static final int text_large_size=0x7f090077;
    public static final int text_larger_size=0x7f090078;
    public static final int text_normal_size=0x7f090079;
    public static final int text_size_10=0x7f09007a;
    public static final int text_size_11=0x7f09007b;
    public static final int text_size_12=0x7f09007c;
    public static final int text_size_13=0x7f09007d;
    public static final int text_size_14=0x7f09007e;
    public static final int text_size_15=0x7f09007f;
    public static final int text_size_16=0x7f090080;
    public static final int text_size_17=0x7f090081;
    public static final int text_size_18=0x7f090082;
    public static final int text_size_19=0x7f090083;
    public static final int text_size_20=0x7f090084;
    public static final int text_size_21=0x7f090085;
    public static final int text_size_22=0x7f090086;
    /**
     * text_size_8 (0x87) and text_size_9 (0x88) come after text_size_22 (0x86). On the first
     * suffix character, '8' and '9' are above '2', so the single-digit names land after the
     * two-digit ones.
     */
    public static final int text_size_8=0x7f090087;
    public static final int text_size_9=0x7f090088;
    /**
     * text_small_size follows text_size_9 because, after text_s, 'm' is above 'i'.
     * text_smaller_size then follows as the longer name with the same prefix.
     */
    public static final int text_small_size=0x7f090089;
    public static final int text_smaller_size=0x7f09008a;
    /**
     * topbar_height, topbar_right_typeface_size and topbar_title_size follow the text_ entries
     * because 'e' < 'o'. Among themselves they are ordered by 'h' < 'r' < 't'.
     */
    public static final int topbar_height=0x7f09008b;
    public static final int topbar_right_typeface_size=0x7f09008c;
    public static final int topbar_title_size=0x7f09008d;
    public static final int width_10=0x7f09008e;
    public static final int width_11=0x7f09008f;
    public static final int width_12=0x7f090090;
    public static final int width_13=0x7f090091;
    /**
     * width_138 (0x92) sits between width_13 and width_14. width_13 is its prefix and sorts first,
     * while '3' < '4' puts it before width_14.
     */
    public static final int width_138=0x7f090092;
    public static final int width_14=0x7f090093;
    public static final int width_15=0x7f090094;
    public static final int width_16=0x7f090095;
    public static final int width_17=0x7f090096;
    public static final int width_18=0x7f090097;
    public static final int width_19=0x7f090098;
    public static final int width_20=0x7f090099;
    public static final int width_21=0x7f09009a;
    public static final int width_22=0x7f09009b;
    public static final int width_23=0x7f09009c;
    public static final int width_24=0x7f09009d;
    public static final int width_25=0x7f09009e;
    public static final int width_26=0x7f09009f;
    public static final int width_27=0x7f0900a0;
    public static final int width_32=0x7f0900a1;
    /**
     * width_5 and width_6 (0xa2, 0xa3) come after width_32 because '5' > '3'. By the same prefix
     * rule, width_60 sits between width_6 and width_7, and width_80 and width_81 sit between
     * width_8 and width_9.
     */
    public static final int width_5=0x7f0900a2;
    public static final int width_6=0x7f0900a3;
    public static final int width_60=0x7f0900a4;
    public static final int width_7=0x7f0900a5;
    public static final int width_8=0x7f0900a6;
    public static final int width_80=0x7f0900a7;
    public static final int width_81=0x7f0900a8;
    public static final int width_9=0x7f0900a9;
    /**
     * This is the last dimension entry, index 0xaa (170), so the class holds 171 consecutive ids
     * from 0x7f090000. The next free index in this type would be 0xab.
     */
    public static final int ymtitlebar_btn_gap=0x7f0900aa;
}
