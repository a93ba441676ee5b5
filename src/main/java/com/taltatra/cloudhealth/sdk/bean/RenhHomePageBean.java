/*
 * Declares only a serialVersionUID and adds no fields to RenhBaseBean.
 */
package com.taltatra.cloudhealth.sdk.bean;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

@SuppressWarnings("unused")
public class RenhHomePageBean implements RenhBaseBean {
    private static final long serialVersionUID = 1L;
}
