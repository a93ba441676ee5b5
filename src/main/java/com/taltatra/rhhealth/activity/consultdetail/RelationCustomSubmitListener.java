/*
 * Confirms a custom relation typed by the user. Blank or whitespace-only input shows a toast and
 * keeps the screen open. Any other text is returned to the caller as the "name" extra with
 * RESULT_OK, and the screen is finished.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.util.RHTopbar;

/**
 * 自定义关系退回之前界面
 */
final class RelationCustomSubmitListener implements RHTopbar.OnSubmitListener {

    final RHRelationCustomActivity relationActivity;

    RelationCustomSubmitListener(RHRelationCustomActivity activity) {
        this.relationActivity = activity;
    }

    @Override
    public void TbSubmit() {
        String relationCustom = relationActivity.et_relation_custom.getText().toString();
        if (TextUtils.isEmpty(relationCustom.trim())) {
            Toast.makeText(relationActivity, R.string.other_request_user_tag, Toast.LENGTH_SHORT).show();
        } else {
            Bundle bundleInfo = new Bundle();
            bundleInfo.putString("name", relationCustom);
            // The text is returned as typed, spaces included, and added to the activity's own
            // launching intent, which becomes the result data.
            relationActivity.setResult(Activity.RESULT_OK, relationActivity.getIntent().putExtras(bundleInfo));
            relationActivity.finish();
        }
    }
}
