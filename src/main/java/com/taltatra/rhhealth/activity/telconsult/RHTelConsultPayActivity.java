/*
 * Shows the phone-consultation payment screen. Tapping the pay button opens a bottom dialog whose
 * success and failure buttons are routed back to the same onClick as the pay button, and each of
 * them closes the dialog, hides the bottom bar and reveals the matching result panel. The dialog's
 * cancel button only dismisses it.
 */
package com.taltatra.rhhealth.activity.telconsult;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.util.RHTopbar;
import com.bravero.ymsdk.utility.inject.From;
import com.bravero.ymsdk.utility.inject.Injector;

public class RHTelConsultPayActivity extends Activity implements
        OnClickListener {
    @From(R.id.topbar)
    RHTopbar topbar;

    @From(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @From(R.id.ll_pay_success)
    LinearLayout ll_pay_success;
    @From(R.id.ll_pay_failure)
    LinearLayout ll_pay_failure;
    @From(R.id.btn_pay)
    Button btn_pay;

    /**
     * Holds the dialog from the most recent showAlertDialog call; each call replaces it, and both
     * the dialog buttons and PayDialogCancelListener dismiss this one.
     */
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telconsult_pay_ali);
        Injector.inject(this);

        /**
         * 加载内容
         */
        this.topbar.setBgColor(getResources().getColor(R.color.rhgreen));

        this.topbar.setTitle(getString(R.string.telconsult_div1_title_lable));

        // Only btn_pay is wired here; the dialog buttons get this listener when the dialog is
        // built.
        btn_pay.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pay:
                showAlertDialog();
                break;
            // The success and failure ids exist only in the dialog layout, so dialog is already
            // set whenever these cases run.
            case R.id.btn_pay_success:
                dialog.dismiss();
                ll_bottom.setVisibility(View.GONE);
                ll_pay_success.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_pay_failure:
                dialog.dismiss();
                ll_bottom.setVisibility(View.GONE);
                ll_pay_failure.setVisibility(View.VISIBLE);
                break;
        }

    }

    public void showAlertDialog() {
        dialog = new Dialog(this, R.style.custom_dialog2);
        View view = LayoutInflater.from(this).inflate(R.layout.useingrhpaydialog2,
                null);
        Button btn_pay_success = (Button) view.findViewById(R.id.btn_pay_success);
        Button btn_pay_failure = (Button) view.findViewById(R.id.btn_pay_failure);
        Button btn_Cancle = (Button) view.findViewById(R.id.dialog_cancel_btn);
        btn_Cancle.setOnClickListener(new PayDialogCancelListener(this));
        btn_pay_failure.setOnClickListener(this);
        btn_pay_success.setOnClickListener(this);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Full width, content height and bottom gravity make the dialog sit as a sheet along the
        // bottom edge; window and getWindow() are the same window, so the layout attributes and
        // the animation apply to it together.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(layoutParams);

        window.setWindowAnimations(R.style.mystyle);

        dialog.show();
    }

}
