/*
 * The class has only a getter and never assigns banner, so banner stays null unless it is filled
 * from outside.
 */
package com.brisanor.android.bean;

/**
 * 发现页活动轮播的一页，banner 为图片地址。
 */
public class ActivityBannerBean {

    private String banner;

    public String getBanner() {
        return banner;
    }
}
