/*
 * Holds one cloud phone's authorization record and offers getters only. The class never assigns
 * its fields, so each getter yields 0 or null unless the object is filled from outside.
 */
package com.brisanor.android.bean;

/**
 * 一台云手机的授权记录。authedPhone 是被授权人的号码，authPhone 是授权人的号码；
 * authType 是显示用的授权方式文字；expireTime 为毫秒时间戳。
 */
public class AuthInfo {

    private long logId;
    private String phoneName;
    /**
     * Epoch milliseconds, so compare it with System.currentTimeMillis(), not with a value in
     * seconds.
     */
    private long expireTime;
    private String authedPhone;
    private String authPhone;
    private String authType;
    private String icon;

    public long getLogId() {
        return logId;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getAuthedPhone() {
        return authedPhone;
    }

    public String getAuthPhone() {
        return authPhone;
    }

    public String getAuthType() {
        return authType;
    }

    public String getIcon() {
        return icon;
    }
}
