/*
 * Carries six string values, each read and written through a matching getter and setter with no
 * checks or conversions. Nothing is given a default, so a field that is never set stays null.
 */
package com.brisanor.android.bean;

public class CloudPhoneInfoBean {

    /**
     * These fields have no access modifier, so any class in com.brisanor.android.bean can read or
     * write them directly and skip the accessors.
     */
    String cloudPhone ;
    String serId ;
    String userClientId ;
    String webrtc ;
    String mqtt ;
    String code ;

    public String getCloudPhone() {
        return cloudPhone;
    }

    public void setCloudPhone(String cloudPhone) {
        this.cloudPhone = cloudPhone;
    }

    public String getSerId() {
        return serId;
    }

    public void setSerId(String serId) {
        this.serId = serId;
    }

    public String getUserClientId() {
        return userClientId;
    }

    public void setUserClientId(String userClientId) {
        this.userClientId = userClientId;
    }

    public String getWebrtc() {
        return webrtc;
    }

    public void setWebrtc(String webrtc) {
        this.webrtc = webrtc;
    }

    public String getMqtt() {
        return mqtt;
    }

    public void setMqtt(String mqtt) {
        this.mqtt = mqtt;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null', the same as
        // the four-letter string, for example cloudPhone='null'.
        return "CloudPhoneInfoBean{" +
                "cloudPhone='" + cloudPhone + '\'' +
                ", serId='" + serId + '\'' +
                ", userClientId='" + userClientId + '\'' +
                ", webrtc='" + webrtc + '\'' +
                ", mqtt='" + mqtt + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
