/*
 * Opens the help page in the in-app web view and records that the guide was seen. It writes "true"
 * under "isClick" in the activity's preferences and sets guideShown to match, so later list loads
 * keep the guide bar hidden. The web view is started for a result with request code 6.
 */
package com.taltatra.rhhealth.activity.plusservice;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.taltatra.rhhealth.activity.common.RHWebViewActivity;

final class PlusProductsTipsClickListener implements View.OnClickListener
{
    final RHPlusProductsActivity activity;

    PlusProductsTipsClickListener(RHPlusProductsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(activity, RHWebViewActivity.class);
        intent.putExtra("message_h5_inner", "http://www.app.example/h5/txpzsm.html");
        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("isClick", "true");
        activity.guideShown = "true";

        // commit writes synchronously, so the flag is saved before the web view starts.
        editor.commit();
        activity.startActivityForResult(intent, 6);
    }
}
