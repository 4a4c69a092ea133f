/*
 * Read-only purchase record that is sent to the details screen inside an Intent. Every field is a
 * String or a primitive, so Java serialization carries the whole object across. The status and
 * order-type codes are ints, and orderStatusDesc and payChannelDesc carry display text that sits
 * beside them.
 */
package com.brisanor.android.bean;

import java.io.Serializable;

/**
 * 购买记录中的一个订单。Serializable，列表把它放进 Intent 交给详情页。
 * status：0 待支付，1 成功，2 关闭；orderType：1 新增，2 续费，3 升级；
 * createdUserId 为 0 表示用户自己下的单，否则为后台指定的订单；created 为毫秒时间戳。
 */
public class OrderRecordBean implements Serializable {

    private String orderId;
    private double price;
    private int amount;
    private double totalPrice;
    /**
     * Only 0, 1 and 2 have a described meaning; any other value matches none of them.
     */
    private int status;
    /**
     * Test for 0 to tell a self-placed order from an assigned one; the exact nonzero value does
     * not matter for that choice.
     */
    private long createdUserId;
    /**
     * Epoch milliseconds held as a long.
     */
    private long created;
    private String orderIcon;
    private String serviceType;
    private int orderType;
    private String goodsName;
    private String duration;
    private String phoneName;
    private String orderStatusDesc;
    private String payChannelDesc;

    public String getOrderId() {
        return orderId;
    }

    public double getPrice() {
        return price;
    }

    public int getAmount() {
        return amount;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public int getStatus() {
        return status;
    }

    public long getCreatedUserId() {
        return createdUserId;
    }

    public long getCreated() {
        return created;
    }

    public String getOrderIcon() {
        return orderIcon;
    }

    public String getServiceType() {
        return serviceType;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getDuration() {
        return duration;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public String getPayChannelDesc() {
        return payChannelDesc;
    }
}
