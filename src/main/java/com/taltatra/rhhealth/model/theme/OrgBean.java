package com.taltatra.rhhealth.model.theme;

/**
 * An expert's organisation (ExpertBean.orgVo). Nothing reads its members yet.
 */
public class OrgBean {
}
