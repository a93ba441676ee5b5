/*
 * Holds integer identifiers for the app's style resources, one public static final int per style,
 * with no methods to call and no state to share. Other code reads these constants by name wherever
 * an Android API takes a style resource id. The values form one unbroken run that rises by one per
 * field in declaration order, from AnimFade2 at 2131427328 to tvM at 2131427414, so the 87 fields
 * take 87 consecutive values.
 */
package com.dranenix.healthuser;

/**
 * Final and holding only static constants, so nothing can subclass it and an instance would carry
 * no data. Every field is a compile-time constant, so Java copies each value into the classes that
 * read it, and a changed number only reaches those callers after they are recompiled too.
 */
public final class R$style
{
    /**
     * First value of the run, and each later field is exactly one higher. Inserting or removing a
     * field therefore shifts the value of every field after it, and a value saved outside the code
     * would then name a different style.
     */
    public static final int AnimFade2 = 2131427328;
    public static final int Animation_Activity_fade = 2131427329;
    public static final int Animation_Activity_up_down = 2131427330;
    public static final int AppBaseTheme = 2131427331;
    public static final int AppTheme = 2131427332;
    public static final int CropButton = 2131427333;
    public static final int CustomProgressStyle = 2131427334;
    public static final int Dialog_Translucent_NoTitle = 2131427335;
    public static final int HomeTabText = 2131427336;
    public static final int MyAppTheme = 2131427337;
    public static final int MyDialogStyle = 2131427338;
    public static final int NumberPicker = 2131427339;
    public static final int NumberPickerDownButton = 2131427340;
    public static final int NumberPickerInputText = 2131427341;
    public static final int NumberPickerUpButton = 2131427342;
    public static final int PopupAnimation2 = 2131427343;
    public static final int RenhCenterCommonListView = 2131427344;
    public static final int RenhCenterDialog = 2131427345;
    public static final int RenhCenterHomeListView = 2131427346;
    public static final int Theme_fade = 2131427347;
    public static final int Theme_up_down = 2131427348;
    public static final int Widget_Button_Blue = 2131427349;
    public static final int Widget_Button_Green = 2131427350;
    public static final int Widget_Button_Red = 2131427351;
    public static final int YmProgressLoadingTheme = 2131427352;
    public static final int YmTitleBarBtnTextStyle = 2131427353;
    public static final int YmToastTheme = 2131427354;
    /**
     * Lowercase names start here at 2131427355, right after YmToastTheme at 2131427354. From this
     * point the values follow declaration order, not name order, as the renhe_ and segmentedButton
     * entries below show.
     */
    public static final int activityAnimation = 2131427355;
    public static final int app_theme = 2131427356;
    public static final int bg_theme = 2131427357;
    public static final int chat_content_date_style = 2131427358;
    public static final int chat_text_date_style = 2131427359;
    public static final int chat_text_name_style = 2131427360;
    public static final int common_button = 2131427361;
    public static final int common_button_layout = 2131427362;
    public static final int dialog_style = 2131427363;
    public static final int doc_det_dialog_style = 2131427364;
    public static final int galertdialog = 2131427365;
    public static final int horizontal_slide = 2131427366;
    public static final int imageViewBorder = 2131427367;
    public static final int mystyle = 2131427368;
    public static final int newRadioButtonStyle = 2131427369;
    public static final int numeric_dialog = 2131427370;
    public static final int pb_dialog = 2131427371;
    public static final int popDialogTitle = 2131427372;
    public static final int pop_dialog_choose = 2131427373;
    public static final int q_a_result_item = 2131427374;
    public static final int q_a_result_text = 2131427375;
    public static final int reminder_dialog_style = 2131427376;
    public static final int renh_his_lv_title = 2131427377;
    public static final int renh_his_xuetang_rb = 2131427378;
    public static final int renh_main_health_rb = 2131427379;
    public static final int taltatra_center_Text_Black = 2131427380;
    public static final int taltatra_center_Text_Black_16 = 2131427381;
    public static final int taltatra_center_Text_Gray = 2131427382;
    public static final int taltatra_center_Text_Gray999999 = 2131427383;
    public static final int taltatra_center_Text_Green = 2131427384;
    public static final int taltatra_center_Text_White = 2131427385;
    public static final int taltatra_center_edit_sn = 2131427386;
    public static final int taltatra_center_text_10_heise = 2131427387;
    public static final int taltatra_center_text_14_565656 = 2131427388;
    public static final int taltatra_center_text_14_787878 = 2131427389;
    /**
     * Sits between taltatra_ entries and takes the next value in the run, 2131427390, so numeric
     * order follows declaration order even where a name with a different prefix is mixed in.
     */
    public static final int renhe_center_text_14_9f9f9f = 2131427390;
    public static final int renhe_center_text_14_a1a1a1 = 2131427391;
    public static final int taltatra_center_text_14_heise = 2131427392;
    public static final int taltatra_center_text_15_heise = 2131427393;
    public static final int renhe_center_text_16_9f9f9f = 2131427394;
    public static final int taltatra_center_text_16_gray = 2131427395;
    public static final int taltatra_center_text_16_gray666666 = 2131427396;
    public static final int taltatra_center_text_16_heise = 2131427397;
    public static final int renhe_center_text_17_4e4e4e = 2131427398;
    public static final int taltatra_center_text_17_565656 = 2131427399;
    public static final int taltatra_center_text_17_aaaaaa = 2131427400;
    public static final int taltatra_center_text_17_heise = 2131427401;
    public static final int taltatra_center_text_17_title = 2131427402;
    public static final int taltatra_center_text_18_heise = 2131427403;
    public static final int taltatra_center_text_19_heise = 2131427404;
    public static final int taltatra_center_text_20_heise = 2131427405;
    public static final int taltatra_center_text_20_lvse = 2131427406;
    public static final int taltatra_center_text_20_title = 2131427407;
    public static final int taltatra_center_text_21_heise = 2131427408;
    public static final int taltatra_center_text_22_heise = 2131427409;
    public static final int taltatra_center_text_23_heise = 2131427410;
    public static final int taltatra_center_text_26_gray666666 = 2131427411;
    public static final int taltatra_health_his = 2131427412;
    public static final int segmentedButton = 2131427413;
    /**
     * Last and highest value, 2131427414, which is 86 above AnimFade2 and so closes a run of 87
     * ids with no gaps.
     */
    public static final int tvM = 2131427414;

    /**
     * Public no-argument constructor with an empty body; no member needs an instance, since every
     * member is static.
     */
    public R$style()
    {
    }
}
