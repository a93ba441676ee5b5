package com.taltatra.cloudhealth.sdk.ui.fragment.mainfragment;

/**
 * Callback with no arguments, held in RenhMainFragment02's static listener slot.
 */
public interface RenhMainFragment02$UpdataListener{
    void onUpdataListener();
}
