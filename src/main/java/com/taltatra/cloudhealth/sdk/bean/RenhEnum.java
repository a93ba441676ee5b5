package com.taltatra.cloudhealth.sdk.bean;

/**
 * Holds no members; the health and history enums are RenhEnum$HealthType and RenhEnum$HisType.
 */
@SuppressWarnings("unused")
public class RenhEnum {


}
