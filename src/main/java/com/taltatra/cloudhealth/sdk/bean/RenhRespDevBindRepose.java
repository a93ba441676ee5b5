/*
 * Holds device binding fields: the constructor copies the user phone from RenhActivityManager's
 * user controller, while type and sn stay null until set.
 */
package com.taltatra.cloudhealth.sdk.bean;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;
import com.taltatra.cloudhealth.sdk.RenhActivityManager;

public class RenhRespDevBindRepose  implements RenhBaseBean {
    public String phone;
    public String type;
    public String sn;

    public RenhRespDevBindRepose(){
        phone = RenhActivityManager.getRHUserController().getUserPhone();
    }
}
