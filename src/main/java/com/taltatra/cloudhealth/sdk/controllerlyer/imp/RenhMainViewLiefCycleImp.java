/*
 * Routes main-screen lifecycle events to one of five tab views chosen by position 0–4. Each view
 * is fetched through its getInstance with the shared static RenhBaseActivity.instance. Creation is
 * gated by static flags in TabCreateFlags, so a tab's onCreateMethod runs once and not again until
 * some destroy call resets the flags. Pause and resume forward without checking those flags. Every
 * method returns true, even for a position it ignores.
 */
package com.taltatra.cloudhealth.sdk.controllerlyer.imp;

import com.taltatra.cloudhealth.sdk.activity.RenhBaseActivity;
import com.taltatra.cloudhealth.sdk.controllerlyer.RenhMainViewLiefCycle;
import com.taltatra.cloudhealth.sdk.ui.imp.RenhTabView01;
import com.taltatra.cloudhealth.sdk.ui.imp.RenhTabView02;
import com.taltatra.cloudhealth.sdk.ui.imp.RenhTabView03;
import com.taltatra.cloudhealth.sdk.ui.imp.RenhTabView04;
import com.taltatra.cloudhealth.sdk.ui.imp.RenhTabView05;

public class RenhMainViewLiefCycleImp implements RenhMainViewLiefCycle {

    @Override
    public boolean liefCycle_CreateMethod(int mPosition) {
        // There is no default branch: a position outside 0–4 creates nothing but still returns
        // true.
        switch (mPosition) {
            case 0:
                // The flag is cleared only after onCreateMethod returns, so if that call throws,
                // the tab is tried again on its next visit.
                if (TabCreateFlags.needCreate01) {
                    RenhTabView01.getInstance(RenhBaseActivity.instance).onCreateMethod();
                    TabCreateFlags.needCreate01 = false;
                }
                break;
            case 1:
                if (TabCreateFlags.needCreate02) {
                    RenhTabView02.getInstance(RenhBaseActivity.instance).onCreateMethod();
                    TabCreateFlags.needCreate02 = false;
                }
                break;
            case 2:
                if (TabCreateFlags.needCreate03) {
                    RenhTabView03.getInstance(RenhBaseActivity.instance).onCreateMethod();
                    TabCreateFlags.needCreate03 = false;
                }
                break;
            case 3:
                if (TabCreateFlags.needCreate04) {
                    RenhTabView04.getInstance(RenhBaseActivity.instance).onCreateMethod();
                    TabCreateFlags.needCreate04 = false;
                }
                break;
            case 4:
                if (TabCreateFlags.needCreate05) {
                    RenhTabView05.getInstance(RenhBaseActivity.instance).onCreateMethod();
                    TabCreateFlags.needCreate05 = false;
                }
                break;
        }
        return true;
    }

    @Override
    public boolean liefCycle_Destroy(int mPosition) {

        // Only the tab at mPosition gets onDestroy.
        switch (mPosition) {
            case 0:
                RenhTabView01.getInstance(RenhBaseActivity.instance).onDestroy();
                break;
            case 1:
                RenhTabView02.getInstance(RenhBaseActivity.instance).onDestroy();
                break;
            case 2:
                RenhTabView03.getInstance(RenhBaseActivity.instance).onDestroy();
                break;
            case 3:
                RenhTabView04.getInstance(RenhBaseActivity.instance).onDestroy();
                break;
            case 4:
                RenhTabView05.getInstance(RenhBaseActivity.instance).onDestroy();
                break;
        }

        // All five flags are reset, not just the destroyed tab's. After liefCycle_Destroy(2), a
        // later liefCycle_CreateMethod(0) runs tab 0's onCreateMethod again, although tab 0
        // received no onDestroy.
        TabCreateFlags.needCreate01 = true;
        TabCreateFlags.needCreate02 = true;
        TabCreateFlags.needCreate03 = true;
        TabCreateFlags.needCreate04 = true;
        TabCreateFlags.needCreate05 = true;

        return true;
    }

    @Override
    public boolean liefCycle_Pause(int mPosition) {

        // Pause and resume ignore the create flags, so they reach a tab view whether or not its
        // onCreateMethod has run.
        switch (mPosition) {
            case 0:
                RenhTabView01.getInstance(RenhBaseActivity.instance).onPause();
                break;
            case 1:
                RenhTabView02.getInstance(RenhBaseActivity.instance).onPause();
                break;
            case 2:
                RenhTabView03.getInstance(RenhBaseActivity.instance).onPause();
                break;
            case 3:
                RenhTabView04.getInstance(RenhBaseActivity.instance).onPause();
                break;
            case 4:
                RenhTabView05.getInstance(RenhBaseActivity.instance).onPause();
                break;
        }
        return true;
    }

    @Override
    public boolean liefCycle_Resume(int mPosition) {
        // As with pause, a position outside 0–4 is ignored and true is returned regardless.
        switch (mPosition) {
            case 0:
                RenhTabView01.getInstance(RenhBaseActivity.instance).onResume();
                break;
            case 1:
                RenhTabView02.getInstance(RenhBaseActivity.instance).onResume();
                break;
            case 2:
                RenhTabView03.getInstance(RenhBaseActivity.instance).onResume();
                break;
            case 3:
                RenhTabView04.getInstance(RenhBaseActivity.instance).onResume();
                break;
            case 4:
                RenhTabView05.getInstance(RenhBaseActivity.instance).onResume();
                break;
        }
        return true;
    }

}
