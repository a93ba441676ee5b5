/*
 * Extends the common request fields with the numeric user id from the user controller and a VoData
 * list that stays null until set.
 */
package com.taltatra.cloudhealth.sdk.bean;

import com.taltatra.cloudhealth.sdk.RenhActivityManager;

import java.util.List;

public class ReqInfo  extends RenhHttpReqBase {
    private static final long serialVersionUID = 4360364609493761787L;

    public Integer appUserId = RenhActivityManager.getRHUserController().getUserId();

    public List<VoData> datalist;

}
