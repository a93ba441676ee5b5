/*
 * Bundles a health index, a scheme and a list of recommended items, reached through plain getters
 * and setters. Nothing is set at construction, so each getter returns null until its setter runs,
 * and toString prints the nested objects through their own toString.
 */
package com.taltatra.cloudhealth.sdk.bean;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

import java.util.List;

@SuppressWarnings("unused")
public class RenhMyHealth implements RenhBaseBean {
    private static final long serialVersionUID = -1908843556122906083L;

    private RenhMyHealthIndex index;

    private RenhMyHealthScheme scheme;

    private List<RenhItem> recommendItems;

    public RenhMyHealthIndex getIndex() {
        return index;
    }

    public List<RenhItem> getRecommendItems() {
        return recommendItems;
    }

    public RenhMyHealthScheme getScheme() {
        return scheme;
    }

    public void setIndex(RenhMyHealthIndex index) {
        this.index = index;
    }

    /**
     * The list is stored by reference, so later changes by the caller show through
     * getRecommendItems.
     */
    public void setRecommendItems(List<RenhItem> recommendItems) {
        this.recommendItems = recommendItems;
    }

    public void setScheme(RenhMyHealthScheme scheme) {
        this.scheme = scheme;
    }

    @Override
    public String toString() {
        return "MyHealth [index=" + index + ", scheme=" + scheme + ", recommendItems="
                + recommendItems + "]";
    }

}
