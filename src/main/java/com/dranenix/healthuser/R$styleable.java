/*
 * Describes custom view attributes as pairs of an int array of attribute ids and index constants
 * that point into that array. A view passes an array such as RoundProgressBar to Android's
 * obtainStyledAttributes and reads each value from the returned TypedArray at the matching index,
 * so RoundProgressBar_max (5) selects the attribute 2130771994. Each index must equal its
 * attribute's position in the array, or the view reads a different attribute's value. The app's
 * own ids run consecutively from 2130771968 to 2130772023 across the arrays in declaration order,
 * and no id appears in two arrays.
 */
package com.dranenix.healthuser;

public final class R$styleable
{
    /**
     * Two entries: CircleImageView_border_width (0) reads 2130771968 and
     * CircleImageView_border_color (1) reads 2130771969, so the index constants are listed by
     * name, not by position.
     */
    public static final int[] CircleImageView = { 2130771968, 2130771969 };
    public static final int CircleImageView_border_color = 1;
    public static final int CircleImageView_border_width = 0;
    /**
     * Nineteen entries at positions 0 to 18, and each position has exactly one index constant
     * below. PullToRefresh_ptrMode is 4, so it reads 2130771974, and
     * PullToRefresh_ptrDrawableBottom is 18, the last id 2130771988.
     */
    public static final int[] PullToRefresh = { 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988 };
    public static final int PullToRefresh_ptrAdapterViewBackground = 16;
    public static final int PullToRefresh_ptrAnimationStyle = 12;
    public static final int PullToRefresh_ptrDrawable = 6;
    public static final int PullToRefresh_ptrDrawableBottom = 18;
    public static final int PullToRefresh_ptrDrawableEnd = 8;
    public static final int PullToRefresh_ptrDrawableStart = 7;
    public static final int PullToRefresh_ptrDrawableTop = 17;
    public static final int PullToRefresh_ptrHeaderBackground = 1;
    public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
    public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
    public static final int PullToRefresh_ptrHeaderTextColor = 2;
    public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
    public static final int PullToRefresh_ptrMode = 4;
    public static final int PullToRefresh_ptrOverScroll = 9;
    public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
    public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
    public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
    public static final int PullToRefresh_ptrShowIndicator = 5;
    public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
    /**
     * Eight entries at positions 0 to 7; RoundProgressBar_roundColor takes 0, the first id
     * 2130771989, and RoundProgressBar_style takes 7, the last id 2130771996.
     */
    public static final int[] RoundProgressBar = { 2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995, 2130771996 };
    public static final int RoundProgressBar_max = 5;
    public static final int RoundProgressBar_roundColor = 0;
    public static final int RoundProgressBar_roundProgressColor = 1;
    public static final int RoundProgressBar_roundWidth = 2;
    public static final int RoundProgressBar_style = 7;
    public static final int RoundProgressBar_textColor = 3;
    public static final int RoundProgressBar_textIsDisplayable = 6;
    public static final int RoundProgressBar_textSize = 4;
    /**
     * Three entries whose index constants follow name order, not array order, so textSize is 1 and
     * textColor is 2 even though textColor is declared first.
     */
    public static final int[] SegmentedButton = { 2130771997, 2130771998, 2130771999 };
    public static final int SegmentedButton_segmentedButton_backgroung = 0;
    public static final int SegmentedButton_segmentedButton_textColor = 2;
    public static final int SegmentedButton_segmentedButton_textSize = 1;
    public static final int[] SegmentedControl = { 2130772000, 2130772001 };
    public static final int SegmentedControl_segmentedButtonStyle = 1;
    public static final int SegmentedControl_segmentedNames = 0;
    /**
     * Nineteen entries with each position from 0 to 18 used once: the left names take 0 to 4,
     * right 5 to 9, title 10 to 13 and tab 14 to 18, so YmTitleBar_titleText (11) reads
     * 2130772013.
     */
    public static final int[] YmTitleBar = { 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020 };
    public static final int YmTitleBar_leftBgDrawable = 0;
    public static final int YmTitleBar_leftPadding = 4;
    public static final int YmTitleBar_leftText = 1;
    public static final int YmTitleBar_leftTextColor = 2;
    public static final int YmTitleBar_leftTextSize = 3;
    public static final int YmTitleBar_rightBgDrawable = 5;
    public static final int YmTitleBar_rightPadding = 9;
    public static final int YmTitleBar_rightText = 6;
    public static final int YmTitleBar_rightTextColor = 7;
    public static final int YmTitleBar_rightTextSize = 8;
    public static final int YmTitleBar_tabItem1 = 14;
    public static final int YmTitleBar_tabItem2 = 15;
    public static final int YmTitleBar_tabItemSpace = 16;
    public static final int YmTitleBar_tabTextColor = 17;
    public static final int YmTitleBar_tabTextSize = 18;
    public static final int YmTitleBar_titleBgDrawable = 10;
    public static final int YmTitleBar_titleText = 11;
    public static final int YmTitleBar_titleTextColor = 12;
    public static final int YmTitleBar_titleTextSize = 13;
    /**
     * Seven entries in ascending order, outside the app's consecutive range;
     * taltatra_android_enabled (0) reads 16842766 and taltatra_android_title (6) reads 16843233.
     */
    public static final int[] taltatra = { 16842766, 16843062, 16843072, 16843088, 16843101, 16843111, 16843233 };
    public static final int taltatra_android_enabled = 0;
    public static final int taltatra_android_hint = 3;
    public static final int taltatra_android_max = 1;
    public static final int taltatra_android_minHeight = 2;
    public static final int taltatra_android_phoneNumber = 5;
    public static final int taltatra_android_singleLine = 4;
    public static final int taltatra_android_title = 6;
    /**
     * Three entries: border_thickness is 0 (2130772021), border_inside_color is 1 and
     * border_outside_color is 2 (2130772023), the top of the app's range.
     */
    public static final int[] roundedimageview = { 2130772021, 2130772022, 2130772023 };
    public static final int roundedimageview_border_inside_color = 1;
    public static final int roundedimageview_border_outside_color = 2;
    public static final int roundedimageview_border_thickness = 0;

    public R$styleable()
    {
    }
}
