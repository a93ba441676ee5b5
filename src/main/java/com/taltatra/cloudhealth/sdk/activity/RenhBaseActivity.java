/*
 * Base activity for the SDK's screens: onCreate asks the subclass for a layout id, inflates it,
 * caches the optional top-bar views, then calls setupView, so subclasses can use the title and
 * back helpers there. The remaining methods switch those top-bar views and show or dismiss a
 * single progress dialog.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.InflateException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.utils.DialogUtil;

public abstract class RenhBaseActivity extends FragmentActivity {
    /**
     * Points at the most recently created activity of any subclass; each onCreate overwrites it.
     */
    public static Activity instance = null;
    protected ImageView iv_back;
    private ImageView topRightPic;

    private TextView topRightText;
    private TextView titleText;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = setContentView();
        instance = this;
        this.setContentView(layout);
        // When the layout has no ll_renh_top, all four top-bar fields stay null; setTopBackVisible
        // checks for that, but setTopTitle, setTopRight and getTopRightPic need the bar to be
        // present.
        ViewGroup topLayout = (ViewGroup) findViewById(R.id.ll_renh_top);
        if (topLayout != null) {
            iv_back = (ImageView) topLayout.findViewById(R.id.iv_back);
            topRightPic = (ImageView) topLayout.findViewById(R.id.iv_his);
            titleText = (TextView) topLayout.findViewById(R.id.taltatra_center_titlebar_titleName);
            topRightText = (TextView) topLayout.findViewById(R.id.tv_top_right);
        }
        // Called last so the top-bar fields are already set when the subclass configures its
        // views.
        setupView();
    }

    public void dismissProgressDialog() {
        DialogUtil.dismiss(progressDialog);
    }

    public ImageView getTopRightPic() {
        topRightText.setVisibility(View.GONE);
        topRightPic.setVisibility(View.VISIBLE);
        return topRightPic;
    }

    public ImageView getTopRightPic(int resId) {
        topRightText.setVisibility(View.GONE);
        topRightPic.setVisibility(View.VISIBLE);
        topRightPic.setImageResource(resId);
        return topRightPic;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public abstract int setContentView();

    public ImageView setTopBackVisible(boolean isVisible) {
        if (iv_back != null) {
            // INVISIBLE keeps the arrow's space in the bar, and each call attaches a new
            // BackPressClickListener; the method returns null when there is no top bar.
            iv_back.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
            iv_back.setOnClickListener(new BackPressClickListener(this));
        }
        return iv_back;
    }

    /**
     * Shows text in place of the image; null or empty text hides both.
     */
    public TextView setTopRight(String text) {
        topRightPic.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(text)) {
            topRightText.setVisibility(View.VISIBLE);
            topRightText.setText(text);
        } else {
            topRightText.setVisibility(View.GONE);
            topRightText.setText("");
        }
        return topRightText;
    }

    public TextView setTopTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        } else {
            titleText.setText("");
        }
        return titleText;
    }

    public abstract void setupView();

    public void showProgressDialog() {
        showProgressDialog(null);
    }

    public void showProgressDialog(String message) {
        // The dialog DialogUtil returns replaces the field, which dismissProgressDialog later
        // passes back to DialogUtil.
        progressDialog = DialogUtil.showProgressDialog(progressDialog, this, message);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T v(int id) {
        View v = findViewById(id);
        if (v == null) {
            throw new InflateException();
        }
        return (T) v;
    }
}
