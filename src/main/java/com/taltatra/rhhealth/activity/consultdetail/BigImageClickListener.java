/*
 * Click listener that keeps the RHShowBigImage1 activity it is built with and takes no action when
 * a click arrives.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.view.View;

/**
 * 查看图片界面点击事件
 */
final class BigImageClickListener implements View.OnClickListener {

    final RHShowBigImage1 bigImageActivity;

    BigImageClickListener(RHShowBigImage1 activity){
        this.bigImageActivity = activity;
    }

    @Override
    public void onClick(View v) {

    }

}
