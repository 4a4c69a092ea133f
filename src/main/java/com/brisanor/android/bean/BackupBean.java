/*
 * Mutable row model for the backup list, built through its setters. layoutType chooses between a
 * group title and a service card, and userType chooses between the opened and coming-soon card
 * states.
 */
package com.brisanor.android.bean;

/**
 * 备份页列表的一行。layoutType 1 为分组标题，2 为一个服务卡片；
 * userType 1 为已开通，0 为敬请期待；bitmapID 是角标图片的地址。
 */
public class BackupBean {

    private int layoutType;
    private String title;
    private String content;
    /**
     * An int rather than a boolean, so any value other than 1 or 0 falls outside both described
     * states.
     */
    private int userType;
    private String bitmapID;

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getBitmapID() {
        return bitmapID;
    }

    public void setBitmapID(String bitmapID) {
        this.bitmapID = bitmapID;
    }
}
