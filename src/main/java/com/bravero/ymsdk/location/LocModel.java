/*
 * Holds a resolved position as latitude and longitude plus province, city and district names, and
 * joins those names into one readable place description.
 */
package com.bravero.ymsdk.location;

import android.text.TextUtils;

public class LocModel {

    //纬度
    private double latitude;
    //经度
    private double longitude;
    //省
    private String province = "";
    //市
    private String city = "";
    //区 县
    private String district = "";

    public LocModel(double latitude, double longitude, String province, String city,
                    String district) {
        this.latitude = latitude;
        this.longitude = longitude;
        // An empty province or the literal text "null" falls back to the city, so a missing
        // province is never stored as "null"; setProvice skips this rule.
        if (!TextUtils.isEmpty(province) && !province.equals("null")) {
            this.province = province;
        } else {
            this.province = city;
        }
        this.city = city;
        this.district = district;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLocation() {
        String result = "";
        // The province is left out when it is missing or equal to the city, which avoids a doubled
        // name: province A, city B and district C give "ABC", while province B, city B and
        // district C give "BC".
        if (TextUtils.isEmpty(province) || province.equals("null") || province.equals(city)) {
            return city + district;
        } else {
            result = province + city + district;
        }
        return result;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Returns the stored province, which after construction may be the city name.
     */
    public String getProvice() {
        return province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setProvice(String provice) {
        this.province = provice;
    }

    @Override
    public String toString() {
        return "LocModel{" +
                "mLatitude=" + latitude +
                ", mLongitude=" + longitude +
                ", mProvice='" + province + '\'' +
                ", mCity='" + city + '\'' +
                ", mDistrict='" + district + '\'' +
                '}';
    }
}
