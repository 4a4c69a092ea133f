/*
 * The class has only a getter, so price stays 0.0 unless the object is filled from outside.
 */
package com.brisanor.android.bean;

/**
 * 订单询价的结果：用上所选优惠券后的应付金额。
 */
public class OrderPriceBean {

    private double price;

    public double getPrice() {
        return price;
    }
}
