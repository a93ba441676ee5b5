package com.taltatra.cloudhealth.sdk.controllerlyer.imp;

/**
 * Whether each demo tab still has to build its view; RenhMainViewLiefCycleImp clears a flag once
 * the tab is built.
 */
final class TabCreateFlags {
    /**
     * Static, so the flags outlive the tabs' views and reset only with the process.
     */
    static boolean needCreate01 = true;
    static boolean needCreate02 = true;
    static boolean needCreate03 = true;
    static boolean needCreate04 = true;
    static boolean needCreate05 = true;
}
