/*
 * When the glucose commit reports it has finished, marks the input activity's result as RESULT_OK
 * and closes it, whatever isFirst is.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.app.Activity;

import com.taltatra.cloudhealth.sdk.api.CommonHandler;

/*package*/ final class SugarCommitHandler extends CommonHandler {
        SugarCommitHandler(SugarSubmitClickListener owner) {
            this.owner = owner;
        }

        final SugarSubmitClickListener owner;
        
        @Override
        public void hasFinish(boolean isFirst) {
            owner.activity.setResult(Activity.RESULT_OK);
            owner.activity.finish();
        }

}
