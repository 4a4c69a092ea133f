/*
 * Holds one group of the expandable list: its id, its name, its child entries and three UI flags.
 * The list code reads these through the getters and toggles the expand, visible and check flags
 * through the setters. A new instance starts with an empty child list.
 */
package com.brisanor.android.adapter.expandableview;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 可展开列表的一个分组。与 GroupPhoneBean 解析自同一个接口，所以组内设备读自 JSON 的 phoneList。
 * Serializable，适配器靠序列化深拷贝分组，页面间也用 Intent 传递分组列表。
 * isExpand 为展开状态，isVisible 为勾选框的显示状态，isCheck 为分组的勾选状态。
 */
public class ExpandableGroupEntity implements Serializable {

    private int id;
    private String groupName;
    @SerializedName("phoneList")
    private ArrayList<ChildEntity> children = new ArrayList<>();
    private boolean isExpand;
    private boolean isVisible;
    private boolean isCheck;

    public int getId() {
        return id;
    }

    public String getGroupName() {
        return groupName;
    }

    public ArrayList<ChildEntity> getChildren() {
        return children;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
