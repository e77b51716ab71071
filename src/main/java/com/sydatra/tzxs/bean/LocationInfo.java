/*
 * Holds one location report as strings: place names and their codes, the two coordinates, and the
 * sign, site, token and userId sent with them. Callers fill it through setters, and only address,
 * cityCode, latitude and longitude can be read back. It is Serializable, so the whole report can
 * be passed on as one value.
 */
package com.sydatra.tzxs.bean;

import java.io.Serializable;

/**
 * A location report; the field names are the keys sent.
 */
public class LocationInfo implements Serializable {

    private String address;
    private String city;
    private String cityCode;
    /**
     * Coordinates are kept as text, so the stored value has whatever precision the caller
     * formatted; nothing here parses them or checks their range.
     */
    private String latitude;
    private String longitude;
    private String province;
    private String provinceCode;
    /**
     * Each field starts null and stays null until its setter runs; nothing here checks that a
     * report is complete.
     */
    private String sign;
    private String site;
    private String token;
    private String userId;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
