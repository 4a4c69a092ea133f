/*
 * Holds ten values for one popup record: two long ids, an int id, an int enabled flag and six
 * strings, among them start, end and created times. The getters and setters pass values through
 * unchanged. The time strings are never parsed here, so their format is whatever the caller
 * stores.
 */
package com.brisanor.android.bean;

public class PopupBean {

    private long couponId;
    private String created;
    private long descId;
    private String endTime;
    private String groupStatus;
    private int id;
    /**
     * This is an int rather than a boolean, so any integer can be stored, not only 0 or 1, and the
     * class gives no meaning to particular values.
     */
    private int isEnabled;
    private String popAddr;
    private String popName;
    private String startTime;

    /**
     * The return type is Object, so the primitive long is autoboxed to a Long on each call, and
     * callers need a cast to get the number back, as in (Long) bean.getCouponId().
     */
    public Object getCouponId() {
        return couponId;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public long getDescId() {
        return descId;
    }

    public void setDescId(long descId) {
        this.descId = descId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(String groupStatus) {
        this.groupStatus = groupStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }

    public String getPopAddr() {
        return popAddr;
    }

    public void setPopAddr(String popAddr) {
        this.popAddr = popAddr;
    }

    public String getPopName() {
        return popName;
    }

    public void setPopName(String popName) {
        this.popName = popName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
