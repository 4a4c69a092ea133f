/*
 * Reply for one page of a group's phones. Only the list is read.
 */
package com.brisanor.android.bean.group;

import java.util.List;

/**
 * 首页按分组分页取设备的应答，list 为这一页的设备。
 */
public class PhoneListWithNumBean {

    private List<PhoneListBean> list;

    public List<PhoneListBean> getList() {
        return list;
    }
}
