/*
 * One plan entry made of four strings: week, sport name, times and minutes, all public and null
 * until set.
 */
package com.taltatra.cloudhealth.sdk.bean;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

//json
public class SportPlan  implements RenhBaseBean {
    public String week;
    public String sportName;
    public String sportTimes;
    public String sportMinutes;
}
