/*
 * Holds one device row of the grouped list: ids, a display name and icon, time values, and two UI
 * flags for checkbox visibility and checked state. ExpandableAdapter reads these fields to bind
 * each child row, to show remaining time as expireTime minus timestamp, and to count checked rows.
 * The class implements Serializable and Cloneable, so instances can be serialized and
 * shallow-copied. Apart from child, which the constructor sets, fields start at their Java
 * defaults, except clusterControlState, which starts at DEVICE_STATUS_ALONE_CONTROL.
 */
package com.brisanor.android.adapter.expandableview;

import java.io.Serializable;

public class ChildEntity implements Cloneable,Serializable {

    private String authUserId;
    private long created;
    /**
     * With timestamp this gives the remaining time the adapter shows. An expireTime of 5000 and a
     * timestamp of 2000 leave 3000, while a difference of zero or less shows the expired text
     * instead.
     */
    private long expireTime;
    private long timestamp;
    private String icon;
    private long id;
    private int phoneGroupId;
    private int phoneId;
    private String phoneLevel;
    private int phoneLevelCode;
    private String phoneName;
    private long serviceId;
    private String type;
    private int userId;
    /**
     * Only the child row's checkbox follows this flag; the header checkbox follows the group
     * entity's own flag.
     */
    private boolean isVisible;// 是否显示checkBox
    /**
     * The adapter's header reads and writes this. A header shows checked when at least one child
     * in its group has it set, and a header click writes it on every child of that group.
     */
    private boolean isCheck;// 是否选中
    private int showBanner = 0;

    private String child;
    /**
     * New entities start at DEVICE_STATUS_ALONE_CONTROL (2), not at 0.
     */
    public static int DEVICE_STATUS_MASTER_CONTROL = 0;//主控
    public static int DEVICE_STATUS_BY_CONTROL = 1;//被控
    public static int DEVICE_STATUS_ALONE_CONTROL = 2;//单控

    /**
     * 群控状态：0:主控、1:被控、2:单控
     */
    private int clusterControlState = DEVICE_STATUS_ALONE_CONTROL;

    public String getAuthUserId() {
        return authUserId;
    }

    public void setAuthUserId(String authUserId) {
        this.authUserId = authUserId;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getPhoneGroupId() {
        return phoneGroupId;
    }

    public void setPhoneGroupId(int phoneGroupId) {
        this.phoneGroupId = phoneGroupId;
    }

    public int getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(int phoneId) {
        this.phoneId = phoneId;
    }

    public String getPhoneLevel() {
        return phoneLevel;
    }

    public void setPhoneLevel(String phoneLevel) {
        this.phoneLevel = phoneLevel;
    }

    public int getPhoneLevelCode() {
        return phoneLevelCode;
    }

    public void setPhoneLevelCode(int phoneLevelCode) {
        this.phoneLevelCode = phoneLevelCode;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public void setPhoneName(String phoneName) {
        this.phoneName = phoneName;
    }

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getShowBanner() {
        return showBanner;
    }

    public void setShowBanner(int showBanner) {
        this.showBanner = showBanner;
    }

    public String getChild() {
        return child;
    }

    public void setChild(String child) {
        this.child = child;
    }

    public int getClusterControlState() {
        return clusterControlState;
    }

    public void setClusterControlState(int clusterControlState) {
        this.clusterControlState = clusterControlState;
    }

    /**
     * Sets only child. Ids stay 0 and names and icon stay null until the setters run, and a null
     * phoneName matches no filter query.
     */
    public ChildEntity(String child) {

        this.child = child;
    }

    /**
     * Returns a shallow copy from Object.clone: primitives are copied and String fields refer to
     * the same strings. Because the class implements Cloneable, the catch branch is not reached.
     */
    @Override
    protected Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String toString() {
        // Starts with child and then lists the instance fields; the static constants are not
        // included.
        return "ChildEntity{" +
                "child='" + child + '\'' +
                ", authUserId='" + authUserId + '\'' +
                ", created=" + created +
                ", expireTime=" + expireTime +
                ", timestamp=" + timestamp +
                ", icon='" + icon + '\'' +
                ", id=" + id +
                ", phoneGroupId=" + phoneGroupId +
                ", phoneId=" + phoneId +
                ", phoneLevel='" + phoneLevel + '\'' +
                ", phoneLevelCode=" + phoneLevelCode +
                ", phoneName='" + phoneName + '\'' +
                ", serviceId=" + serviceId +
                ", type='" + type + '\'' +
                ", userId=" + userId +
                ", isVisible=" + isVisible +
                ", isCheck=" + isCheck +
                ", showBanner=" + showBanner +
                ", clusterControlState=" + clusterControlState +
                '}';
    }
}
