/*
 * Shows the static operation-help layout for the thermometer with a title and a back button.
 * launch starts it from any Context. The back view's click listener is given this activity.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.content.Context;
import android.content.Intent;

import com.taltatra.cloudhealth.sdk.R;

public class RenhTemphelpActivity extends RenhBaseActivity {
    
    public static void launch(Context context) {
        Intent intent = new Intent(context, RenhTemphelpActivity.class);
        context.startActivity(intent);
    }
    
    @Override
    public int setContentView() {
        return R.layout.temp_help_layout;
    }
    
    @Override
    public void setupView() {
        setTopTitle("操作帮助");
        setTopBackVisible(true);
        findViewById(R.id.iv_back).setOnClickListener(new FinishTemphelpClickListener(this));
    }

}
