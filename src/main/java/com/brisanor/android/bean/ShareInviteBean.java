/*
 * Invite-page data: the broadcast strings, the reward text and one page of invite records, all
 * read-only.
 */
package com.brisanor.android.bean;

import java.util.List;

/**
 * 邀请页的数据：滚动播报 notice、邀请奖励的时长文字 couponTime 和一页邀请记录 logs。
 */
public class ShareInviteBean {

    /**
     * Plain strings; each one is one broadcast line.
     */
    private List<String> notice;
    private String couponTime;
    private List<LogsBean> logs;

    public List<String> getNotice() {
        return notice;
    }

    public String getCouponTime() {
        return couponTime;
    }

    /**
     * A single page of records. The list is null if it was never filled, so check it before
     * iterating.
     */
    public List<LogsBean> getLogs() {
        return logs;
    }

    /**
     * 一条邀请记录：被邀请人的号码、其购买的时长和奖励给邀请人的时长，均为显示用文字。
     */
    public static class LogsBean {

        /**
         * All three values are display text and are not parsed into numbers.
         */
        private String phone;
        private String duration;
        private String couponTime;

        public String getPhone() {
            return phone;
        }

        public String getDuration() {
            return duration;
        }

        public String getCouponTime() {
            return couponTime;
        }
    }
}
