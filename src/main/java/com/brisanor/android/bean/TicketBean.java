/*
 * One page of the user's coupons. Each coupon's meaning depends on its type string, so price,
 * threshold and status are read together with type.
 */
package com.brisanor.android.bean;

import java.util.List;

/**
 * 我的优惠券列表（一页）。
 */
public class TicketBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一张优惠券。type 为 "price"（满减）、"discount"（折扣，price 为折扣率，如 0.8）、
     * "seconds"（时长券）或 "phone"（设备券）；status 0 为可使用，其余为已使用；
     * threshold 为满多少可用；expireTime 为显示用的到期日期文字。
     */
    public static class ListBean {

        private long id;
        private String name;
        private String limitInfo;
        private String expireTime;
        /**
         * The order amount must reach this value for the coupon to apply. For example, with
         * threshold 50 an order of 49.9 does not qualify and an order of 50 does.
         */
        private int threshold;
        private String type;
        /**
         * Its meaning follows type. For "discount" it is a rate, so 0.8 applied to 100 gives 80.
         */
        private double price;
        /**
         * Any nonzero value counts as used, so test status == 0 rather than matching one
         * particular used code.
         */
        private int status;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLimitInfo() {
            return limitInfo;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public int getThreshold() {
            return threshold;
        }

        public String getType() {
            return type;
        }

        public double getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }
    }
}
