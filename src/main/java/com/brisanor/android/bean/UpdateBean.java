/*
 * Result of a version check, read only through getters. Nothing here compares versions, so the
 * caller decides what version and forcedUpdate mean for the installed app.
 */
package com.brisanor.android.bean;

/**
 * 版本检查的结果：最新版本号、是否强制更新（1 强制，0 不强制）、安装包地址和更新说明。
 */
public class UpdateBean {

    private String version;
    private int forcedUpdate;
    private String apk;
    private String desc;

    public String getVersion() {
        return version;
    }

    public int getForcedUpdate() {
        return forcedUpdate;
    }

    public String getApk() {
        return apk;
    }

    public String getDesc() {
        return desc;
    }
}
