/*
 * A read-only price option. A total for several devices multiplies price by the count, for example
 * 3 devices at 9.9 cost 29.7.
 */
package com.brisanor.android.bean;

/**
 * 备份服务的一个价格套餐：id 用于下单，price 为单台设备的价格。
 */
public class ServerPriceBean {

    private int id;
    private String goodsName;
    private double price;

    public int getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getPrice() {
        return price;
    }
}
