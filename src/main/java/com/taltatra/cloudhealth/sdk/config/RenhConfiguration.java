package com.taltatra.cloudhealth.sdk.config;

/**
 * The product code the SDK reports: the data source name of RenhConfig.
 */
public class RenhConfiguration {

    /**
     * Reads RenhConfig.source on every call; nothing is cached here.
     */
    public static String getPcode() {
        return RenhConfig.source;
    }
}
