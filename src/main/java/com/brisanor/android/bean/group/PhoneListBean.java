/*
 * One cloud phone in a group, also used as the home page's banner row. The list screen changes the
 * name, the banner flag, the authorization state, and the checkbox and check state through
 * setters. The rest is read-only.
 */
package com.brisanor.android.bean.group;

import java.io.Serializable;

/**
 * 分组中的一台云手机。Serializable，放进 Intent 交给群控页。
 * expireTime 与 timestamp（服务端当前时间）均为毫秒，两者之差为剩余时长；
 * showBanner 为 1 时这一项不是设备，而是首页的引导横幅；authType 0 未授权，1 已授权他人，2 被他人授权；
 * clusterControlState 0 主控，1 被控，2 单控。isCheck、isVisible 是管理列表中的勾选和勾选框显示状态。
 */
public class PhoneListBean implements Serializable {

    private int id;
    private String phoneName;
    private String icon;
    private String phoneLevel;
    /**
     * Remaining time is expireTime minus timestamp. For example, 1,086,400,000 − 1,000,000,000 =
     * 86,400,000 ms, which is one day. Both values are longs, so the subtraction does not overflow
     * at millisecond scale.
     */
    private long expireTime;
    private long timestamp;
    private String screen;
    private int showBanner;
    private int authType;
    /**
     * Defaults to 2 (single control) when no value is set, so a phone outside any cluster counts
     * as single-controlled.
     */
    private int clusterControlState = 2;
    private boolean isCheck;
    private boolean isVisible;

    public int getId() {
        return id;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public void setPhoneName(String phoneName) {
        this.phoneName = phoneName;
    }

    public String getIcon() {
        return icon;
    }

    public String getPhoneLevel() {
        return phoneLevel;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getScreen() {
        return screen;
    }

    public int getShowBanner() {
        return showBanner;
    }

    public void setShowBanner(int showBanner) {
        this.showBanner = showBanner;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public int getClusterControlState() {
        return clusterControlState;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }
}
