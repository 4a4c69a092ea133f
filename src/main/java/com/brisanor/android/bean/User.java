/*
 * Process-wide holder for the current user's avatar and nickname. USER is the only instance: the
 * private constructor blocks any other, and every page reads the same object through getUser().
 */
package com.brisanor.android.bean;

/**
 * 当前登录用户的头像和昵称，整个进程共用一份：登录后取到用户信息时写入，退出登录时清空，
 * 各页面从这里读出显示。
 */
public class User {

    private static final User USER = new User();

    /**
     * Both fields start as empty strings rather than null, so a read before login needs no null
     * check. A setter can still store null.
     */
    private String headerImg = "";
    private String nickName = "";

    private User() {
    }

    public static User getUser() {
        return USER;
    }

    public String getHeaderImg() {
        return headerImg;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
