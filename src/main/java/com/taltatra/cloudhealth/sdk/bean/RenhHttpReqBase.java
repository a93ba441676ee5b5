/*
 * Common request fields. Each construction copies the user phone and token from
 * RenhActivityManager's user controller and the source from RenhConfig, while the version, key and
 * device fields stay null until set.
 */
package com.taltatra.cloudhealth.sdk.bean;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;
import com.taltatra.cloudhealth.sdk.RenhActivityManager;
import com.taltatra.cloudhealth.sdk.config.RenhConfig;

public class RenhHttpReqBase implements RenhBaseBean {
    private static final long serialVersionUID = 1989117795850263068L;

    /**
     * userId holds the phone number from getUserPhone, not the numeric id.
     */
    public String userId = RenhActivityManager.getRHUserController().getUserPhone();
    public String appVersion;
    public String appKey;
    public String token = RenhActivityManager.getRHUserController().getUserToken();
    public String osVersion;
    public String model;
    public String manufacturer;
    public String source = RenhConfig.source;
}
