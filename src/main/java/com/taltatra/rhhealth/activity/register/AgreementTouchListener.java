/*
 * Gives the agreement text press feedback and opens the agreement page. Pressing turns the text
 * black. Releasing restores a gray and starts RHWebViewActivity with a fixed agreement page
 * address under the extra key message_h5_inner.
 */
package com.taltatra.rhhealth.activity.register;

import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.taltatra.rhhealth.activity.common.RHWebViewActivity;

final class AgreementTouchListener implements View.OnTouchListener {

    final RHUserRegisterActivity activity;

    AgreementTouchListener(RHUserRegisterActivity registerActivity) {
        super();
        activity = registerActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.agreementView.setTextColor(Color.BLACK);
                break;
            case MotionEvent.ACTION_UP:
                activity.agreementView.setTextColor(0xff666666);
                Intent intent =  new Intent(activity.getApplicationContext(), RHWebViewActivity.class);
                intent.putExtra("message_h5_inner", "http://www.register-help.example/h5/general-practitioner.html");
                activity.startActivity(intent);
                break;
            default:
                break;
        }

        // Returning true consumes every event, so the view still gets the UP after its DOWN and
        // its own click handling never runs.
        return true;
    }
}
