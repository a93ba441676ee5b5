package com.bravero.ymsdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Title bar of the SDK's screens: a left button, the title (or two tabs in its place) and a right
 * button. Each part hands its clicks to the listener field of the same name.
 */
public class YmTitleBar extends LinearLayout {

    /** Told which tab of the title was picked: 0 the first, 1 the second. */
    public interface OnTitleTabChangeListener {
        void onTabChanged(int index);
    }

    /**
     * Package-private so the click listener classes in this package can reach the buttons and the
     * listeners without accessors.
     */
    View mLeftBtn;
    View mRightBtn;
    View.OnClickListener mLeftBtnClickListener;
    View.OnClickListener mRightBtnClickListener;
    View.OnClickListener mTitleClickListener;
    OnTitleTabChangeListener mOnTitleTabChangeListener;

    public YmTitleBar(Context context) {
        super(context);
        init(context);
    }

    /**
     * Used when the bar comes from XML. Both constructors build the children in code through init;
     * nothing is inflated.
     */
    public YmTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mLeftBtn = new TextView(context);
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        TextView firstTab = new TextView(context);
        TextView secondTab = new TextView(context);
        // The tabs start hidden, so only the title fills the middle. GONE views take no space in a
        // LinearLayout.
        firstTab.setVisibility(GONE);
        secondTab.setVisibility(GONE);
        mRightBtn = new TextView(context);

        // The addView order is the left-to-right order on screen.
        addView(mLeftBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Title and tabs have width 0 and weight 1, so the visible ones split the space between
        // the buttons equally. With two tabs shown and the title hidden, each tab gets half.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(firstTab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(secondTab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mRightBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mLeftBtn.setOnClickListener(new LeftButtonClickListener(this));
        mRightBtn.setOnClickListener(new RightButtonClickListener(this));
        title.setOnClickListener(new TitleClickListener(this));
        firstTab.setOnClickListener(new FirstTabClickListener(this));
        secondTab.setOnClickListener(new SecondTabClickListener(this));
    }
}
