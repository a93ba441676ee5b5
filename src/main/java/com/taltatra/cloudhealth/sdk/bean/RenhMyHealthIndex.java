/*
 * Holds weight, gaoya, diya and xutang as numbers, each with a getter and setter. The fields are
 * also public, so direct writes and setters change the same value, and an unset field reads 0.
 */
package com.taltatra.cloudhealth.sdk.bean;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

@SuppressWarnings("unused")
public class RenhMyHealthIndex implements RenhBaseBean {

    private static final long serialVersionUID = -8267812654060947235L;

    public float weight;

    public int gaoya;

    public int diya;

    /**
     * xutang is a float, while RenhBeanHealth keeps its sugar values as strings.
     */
    public float xutang;

    public int getDiya() {
        return diya;
    }

    public int getGaoya() {
        return gaoya;
    }

    public float getWeight() {
        return weight;
    }

    public float getXutang() {
        return xutang;
    }

    public void setDiya(int diya) {
        this.diya = diya;
    }

    public void setGaoya(int gaoya) {
        this.gaoya = gaoya;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setXutang(float xutang) {
        this.xutang = xutang;
    }

    @Override
    public String toString() {
        return "MyHealthIndex [weight=" + weight + ", gaoya=" + gaoya + ", diya=" + diya
                + ", xutang=" + xutang + "]";
    }

}
