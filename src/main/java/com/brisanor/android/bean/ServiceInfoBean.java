/*
 * Wraps a single PhoneListBean under the key service. getService returns null if that part was
 * never filled.
 */
package com.brisanor.android.bean;

import com.brisanor.android.bean.group.PhoneListBean;

/**
 * 一台云手机服务的详情，service 与设备列表中的一项同一形状（id、expireTime、timestamp 等）。
 */
public class ServiceInfoBean {

    private PhoneListBean service;

    public PhoneListBean getService() {
        return service;
    }
}
