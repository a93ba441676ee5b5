/*
 * Drives the sliding underline beneath a five-tab bar on the main screen. creat must run first: it
 * finds the line ImageView, sizes it to a fifth of the screen width and records itemWidth and
 * startOffset. CursorTranslation then uses those fields and the stored currentPosition to build a
 * 300 ms horizontal move from the old tab's x to the new one's. If CursorTranslation runs before
 * creat, lineImage is null and any move that builds an animation fails at startAnimation.
 */
package com.taltatra.cloudhealth.sdk.controllerlyer.imp;

import android.app.Activity;
import android.graphics.Matrix;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.activity.RenhBaseActivity;
import com.taltatra.cloudhealth.sdk.controllerlyer.RenhMainActivityController;
import com.taltatra.cloudhealth.sdk.controllerlyer.RenhMainViewLiefCycle;
import com.taltatra.cloudhealth.sdk.utils.RenhUIUtils;

public class RenhMainActivityControllerImp implements RenhMainActivityController {

    /** 界面移动的Image */
    private ImageView lineImage;
    /** 图标宽度 */
    private int itemWidth = 0;
    /** 初始X坐标 */
    private int startOffset = 0;
    /** 当前界面 */
    private int currentPosition = 0;

    @Override
    public boolean CursorTranslation(int position, RenhMainViewLiefCycle l) {

        Animation animation = null;
        // One tab stride is an item width plus the offset on both sides. With itemWidth 216 and
        // startOffset 0, the tabs start at 0, 216, 432, 648 and 864.
        int xPosition_one = startOffset * 2 + itemWidth;
        int xPosition_two = xPosition_one * 2;
        int xPosition_three = xPosition_one * 3;
        int xPosition_four = xPosition_one * 4;

        // Each case lists every other tab as a possible start. Moves away from tab 0 begin at
        // startOffset, while moves into tab 0 end at 0.
        switch (position) {
            case 0:
                if (currentPosition == 1) {// 如果当前位置是1
                    // 就 走到0号
                    animation = new TranslateAnimation(xPosition_one, 0, 0, 0);
                } else if (currentPosition == 2) {// 如果当前位置是2
                    // 就 走到0号
                    animation = new TranslateAnimation(xPosition_two, 0, 0, 0);
                } else if (currentPosition == 3) {// 如果当前位置是3
                    // 就 走到0号
                    animation = new TranslateAnimation(xPosition_three, 0, 0, 0);
                } else if (currentPosition == 4) {// 如果当前位置是4
                    // 就 走到0号
                    animation = new TranslateAnimation(xPosition_four, 0, 0, 0);
                }
                break;
            case 1:
                if (currentPosition == 0) {// 如果当前位置是0
                    // 就 走到1号
                    animation = new TranslateAnimation(startOffset, xPosition_one, 0, 0);
                } else if (currentPosition == 2) {// 如果当前位置是2
                    // 就 走到1号
                    animation = new TranslateAnimation(xPosition_two, xPosition_one, 0, 0);
                } else if (currentPosition == 3) {// 如果当前位置是3
                    // 就 走到1号
                    animation = new TranslateAnimation(xPosition_three, xPosition_one, 0, 0);
                } else if (currentPosition == 4) {// 如果当前位置是4
                    // 就 走到1号
                    animation = new TranslateAnimation(xPosition_four, xPosition_one, 0, 0);
                }
                break;
            case 2:
                if (currentPosition == 0) {// 如果当前位置是0
                    // 就 走到2号
                    animation = new TranslateAnimation(startOffset, xPosition_two, 0, 0);
                } else if (currentPosition == 1) {// 如果当前位置是1
                    // 就 走到2号
                    animation = new TranslateAnimation(xPosition_one, xPosition_two, 0, 0);
                } else if (currentPosition == 3) {// 如果当前位置是3
                    // 就 走到2号
                    animation = new TranslateAnimation(xPosition_three, xPosition_two, 0, 0);
                } else if (currentPosition == 4) {// 如果当前位置是4
                    // 就 走到2号
                    animation = new TranslateAnimation(xPosition_four, xPosition_two, 0, 0);
                }
                break;
            case 3:
                if (currentPosition == 0) {// 如果当前位置是0
                    // 就 走到3号
                    animation = new TranslateAnimation(startOffset, xPosition_three, 0, 0);
                } else if (currentPosition == 1) {// 如果当前位置是1
                    // 就 走到3号
                    animation = new TranslateAnimation(xPosition_one, xPosition_three, 0, 0);
                } else if (currentPosition == 2) {// 如果当前位置是2
                    // 就 走到3号
                    animation = new TranslateAnimation(xPosition_two, xPosition_three, 0, 0);
                } else if (currentPosition == 4) {// 如果当前位置是4
                    // 就 走到3号
                    animation = new TranslateAnimation(xPosition_four, xPosition_three, 0, 0);
                }
                break;
            case 4:
                if (currentPosition == 0) {// 如果当前位置是0
                    // 就 走到4号
                    animation = new TranslateAnimation(startOffset, xPosition_four, 0, 0);
                } else if (currentPosition == 1) {// 如果当前位置是1
                    // 就 走到4号
                    animation = new TranslateAnimation(xPosition_one, xPosition_four, 0, 0);
                } else if (currentPosition == 2) {// 如果当前位置是2
                    // 就 走到4号
                    animation = new TranslateAnimation(xPosition_two, xPosition_four, 0, 0);
                } else if (currentPosition == 3) {// 如果当前位置是3
                    // 就 走到4号
                    animation = new TranslateAnimation(xPosition_three, xPosition_four, 0, 0);
                }
                break;

            // A position outside 0–4 builds no animation.
            default:
                break;
        }
        // The position is stored before the null check, so any value is kept, even one outside
        // 0–4. From such a value the next call matches no branch and the line does not move.
        currentPosition = position;
        // A tap on the tab already selected matches no branch, so animation stays null and there
        // is nothing to run.
        if (animation == null) {
            return false;
        }
        // Keeps the line at the end x once the animation finishes; without it the view would be
        // drawn back at its layout position.
        animation.setFillAfter(true);
        animation.setDuration(300);
        lineImage.startAnimation(animation);

        // Both paths return false, whether or not an animation ran.
        return false;
    }

    @Override
    public boolean creat(Activity activity) {
        // The activity's layout must contain R.id.line; otherwise findViewById returns null and
        // the next line throws.
        lineImage = (ImageView) activity.findViewById(R.id.line);
        ViewGroup.LayoutParams layoutParams = lineImage.getLayoutParams();
        // Gives each of the five tabs a fifth of the width reported by RenhUIUtils. Integer
        // division drops the remainder, so 1080 gives 216.
        layoutParams.width = RenhUIUtils.getScreenWidth() / 5;
        itemWidth = layoutParams.width;
        lineImage.setLayoutParams(layoutParams);

        DisplayMetrics dm = new DisplayMetrics();
        // Metrics come from the static RenhBaseActivity.instance, not from the activity passed in,
        // so that field must already be set.
        RenhBaseActivity.instance.getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Centres the line inside one fifth of dm.widthPixels. When both widths read 1080, (216 -
        // 216) / 2 = 0; with dm at 1200 and itemWidth 216 it would be (240 - 216) / 2 = 12.
        startOffset = (dm.widthPixels / 5 - itemWidth) / 2;

        Matrix matrix = new Matrix();
        // Shifts the drawn image right by startOffset. An ImageView only applies this matrix when
        // its scale type is MATRIX.
        matrix.postTranslate(startOffset, 0);
        lineImage.setImageMatrix(matrix);

        return false;
    }
}
