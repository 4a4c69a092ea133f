/*
 * Holds one activity-center entry and offers getters only. The class never assigns its fields, so
 * each getter returns null until the object is filled from outside.
 */
package com.brisanor.android.bean;

/**
 * 活动中心的一条活动。created 是服务端给出的日期文字，原样显示；content 为 HTML 正文。
 */
public class ActivityInfo {

    private String title;
    private String created;
    private String banner;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getCreated() {
        return created;
    }

    public String getBanner() {
        return banner;
    }

    public String getContent() {
        return content;
    }
}
