/*
 * Read-only user profile: every field has only a getter, so nothing in this class changes a value
 * once it is set. username stays a String even though it holds digits, and region is still JSON
 * text, so callers convert each one before use.
 */
package com.brisanor.android.bean;

/**
 * 用户资料。username 为用户 id（数字文字）；region 为 RegionBean 的 JSON 文字；
 * testPhone 表示已体验过试用云手机（隐藏首页的免费体验条）；admin 表示销售/代理身份。
 */
public class UserBean {

    private String username;
    private String userNick;
    private String userIcon;
    private String phone;
    private String sex;
    private String birthday;
    private String region;
    private String job;
    private boolean testPhone;
    private boolean admin;

    public String getUsername() {
        return username;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getPhone() {
        return phone;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getRegion() {
        return region;
    }

    public String getJob() {
        return job;
    }

    public boolean isTestPhone() {
        return testPhone;
    }

    public boolean isAdmin() {
        return admin;
    }
}
