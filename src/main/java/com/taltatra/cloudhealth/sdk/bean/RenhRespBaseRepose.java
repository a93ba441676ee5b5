/*
 * Each construction fills phone and the numeric userId from RenhActivityManager's user controller,
 * so the values reflect the user at creation time.
 */
package com.taltatra.cloudhealth.sdk.bean;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;
import com.taltatra.cloudhealth.sdk.RenhActivityManager;

public class RenhRespBaseRepose implements RenhBaseBean {
    public String phone = RenhActivityManager.getRHUserController().getUserPhone();
    public Integer userId = RenhActivityManager.getRHUserController().getUserId();
}
