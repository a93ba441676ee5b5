/*
 * Declares int identifier constants, all with the high half 0x7f01, for settings the field
 * comments describe, such as borders, pull-to-refresh behaviour, round progress styling, segmented
 * buttons, a title bar and tabs. Their low halves cover every value from 0x0000 to 0x0034 exactly
 * once, 53 constants in all. Declaration order does not follow numeric order: ptrDrawableEnd
 * (0x000a) is declared before ptrDrawableStart (0x0009), and leftBgDrawable (0x0022) comes after
 * the left-side fields at 0x0023 to 0x0026. Each field is a compile-time constant, so callers keep
 * copies of these numbers and must be recompiled if one changes.
 */
package com.taltatra.rhbase;

/**
 * The class holds only static constants and reads or writes no state, so its fields are used
 * without creating an instance.
 */
public final class R$attr {
	/** 边框宽度 */
	public static final int border_width=0x7f010000;
	/** 边框颜色 */
	public static final int border_color=0x7f010001;
	/** 背景色 */
	public static final int ptrRefreshableViewBackground=0x7f010002;
	/** 头部背景色 */
	public static final int ptrHeaderBackground=0x7f010003;
	/** 文本颜色 */
	public static final int ptrHeaderTextColor=0x7f010004;
	/** 文本颜色 */
	public static final int ptrHeaderSubTextColor=0x7f010005;
	/**	Mode说白了就是设定下拉，上拉两种模式，Disabled表示都不允许，Both表示随意，Pull start表示只允许下拉，Pull end 表示只允许上拉。
	 */
	public static final int ptrMode=0x7f010006;
	/**	是否支持下拉、上拉显示提示图片
	 */
	public static final int ptrShowIndicator=0x7f010007;
	/** 当滑动到顶部时，显示的加载图片，建议把顶部视图封装成一个组合控件。
	 */
	public static final int ptrDrawable=0x7f010008;
	/** 当上拉至最下面显示的加载图片
	 */
	public static final int ptrDrawableEnd=0x7f01000a;
	/** 显示加载的图片
	 */
	public static final int ptrDrawableStart=0x7f010009;
	/** 显示可活动的drawable
	 */
	public static final int ptrRotateDrawableWhilePulling=0x7f010011;
	/**
	* 头部偏移效果，忽略
	*/
	public static final int ptrOverScroll=0x7f01000b;
	/**
	* 头部样式，Text大小
	*/
	public static final int ptrHeaderTextAppearance=0x7f01000c;
	/**
	* 头部SubHeaderText的大小
	*/
	public static final int ptrSubHeaderTextAppearance=0x7f01000d;
	/**
	 * Takes 0x000e, between the text appearance values at 0x000c and 0x000d and
	 * ptrScrollingWhileRefreshingEnabled at 0x000f.
	 */
	public static final int ptrAnimationStyle=0x7f01000e;
	/**
	 * After 0x000f comes 0x0010 for ptrListViewExtrasEnabled; ptrRotateDrawableWhilePulling,
	 * declared earlier, holds 0x0011.
	 */
	public static final int ptrScrollingWhileRefreshingEnabled=0x7f01000f;
	/** 是否让ListView支持滚动，这个方法是在添加了一个Header或者Footer并且没有Adapter的情况，但是ListView还不能滚动的这种情况了
	 * 
	*/
	public static final int ptrListViewExtrasEnabled=0x7f010010;
	/**
	* 列表的背景
	*/
	public static final int ptrAdapterViewBackground=0x7f010012;
	/**
	* 列表的上下图像
	*/
	public static final int ptrDrawableTop=0x7f010013;
	/**
	 * Closes the ptr group at 0x0014, and roundColor continues at 0x0015 with no gap.
	 */
	public static final int ptrDrawableBottom=0x7f010014;
	/** 背景颜色 */
	public static final int roundColor=0x7f010015;
	/** 进度条颜色 */
	public static final int roundProgressColor=0x7f010016;
	/** 宽度，可自定义 */
	public static final int roundWidth=0x7f010017;
	/** 文本内容颜色 */
	public static final int textColor=0x7f010018;
	/** 文本的内容大小 */
	public static final int textSize=0x7f010019;
	/** 最大进度 */
	public static final int max=0x7f01001a;
	/** 是否显示文字*/
	public static final int textIsDisplayable=0x7f01001b;
	/** 进度的风格 */
	public static final int style=0x7f01001c;
	/** 整个按钮组的背景色 */
	public static final int segmentedButton_backgroung=0x7f01001d;
	/**
	 * 按钮组按钮文本大小
	 */
	public static final int segmentedButton_textSize=0x7f01001e;
	/**
	 * 按钮组按钮文本颜色
	 */
	public static final int segmentedButton_textColor=0x7f01001f;
	/** 各按钮名字 */
	public static final int segmentedNames=0x7f010020;
	/**
	 * Holds 0x0021; the title bar fields that follow start at 0x0022 with leftBgDrawable, even
	 * though leftText at 0x0023 is declared first.
	 */
	public static final int segmentedButtonStyle=0x7f010021;
	/** titleBar左侧文本 */ 
	public static final int leftText=0x7f010023;
	/**左侧文本颜色*/  
	public static final int leftTextColor=0x7f010024;
	/** 左边距*/  
	public static final int leftPadding=0x7f010026;
	/** 左文本的大小*/ 
	public static final int leftTextSize=0x7f010025;    
	/** 左背景*/
	public static final int leftBgDrawable=0x7f010022;   
	/** 右侧文本 */ 
	public static final int rightText=0x7f010028;   
	/** 右侧文本颜色*/  
	public static final int rightTextColor=0x7f010029;   
	/** 右边距*/ 
	public static final int rightPadding=0x7f01002b;   
	/** 右文本的大小*/  
	public static final int rightTextSize=0x7f01002a;   
	/** 右侧背景*/  
	public static final int rightBgDrawable=0x7f010027; 
	/** 标题*/
	public static final int titleText=0x7f01002d;  
	/** 标题颜色*/
	public static final int titleTextColor=0x7f01002e;  
	/** 标题文本大小*/  
	public static final int titleTextSize=0x7f01002f;  
	/** 背景*/
	public static final int titleBgDrawable=0x7f01002c;
	/** tab背景*/  
	public static final int tabItem1=0x7f010030;
	/** tab背景*/  
	public static final int tabItem2=0x7f010031;  
	/** tab间距*/  
	public static final int tabItemSpace=0x7f010032; 
	/** tab文本颜色*/  
	public static final int tabTextColor=0x7f010033; 
	/** tab文本大小*/  
	public static final int tabTextSize=0x7f010034;  
}
