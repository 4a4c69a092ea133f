/*
 * One device group with the phones in it. The list screen changes only the name and the checkbox
 * visibility; id, phoneNum and phoneList have no setters.
 */
package com.brisanor.android.bean.group;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个设备分组：id、名称、设备数 phoneNum 和组内的设备 phoneList。
 * isVisible 是管理列表中分组勾选框的显示状态。
 */
public class GroupPhoneBean {

    private int id;
    private String groupName;
    private int phoneNum;
    /**
     * Starts as an empty list, so a group read without a phoneList value returns an empty list
     * rather than null. phoneNum is a separate field and is not computed from this list's size.
     */
    private List<PhoneListBean> phoneList = new ArrayList<>();
    private boolean isVisible;

    public int getId() {
        return id;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getPhoneNum() {
        return phoneNum;
    }

    public List<PhoneListBean> getPhoneList() {
        return phoneList;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }
}
