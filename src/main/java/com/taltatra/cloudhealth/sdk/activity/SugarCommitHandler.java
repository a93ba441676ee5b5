package com.taltatra.cloudhealth.sdk.activity;

import com.taltatra.cloudhealth.sdk.api.CommonHandler;

/*package*/ final class SugarCommitHandler extends CommonHandler {
        SugarCommitHandler(SugarSubmitClickListener owner) {
            this.owner = owner;
        }

        final SugarSubmitClickListener owner;
        
        @Override
        public void hasFinish(boolean isFirst) {
            owner.activity.setResult(-1);
            owner.activity.finish();
        }

}
