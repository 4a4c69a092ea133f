/*
 * Holds the result of placing an order and offers getters only. price is a double, so amounts
 * carry binary floating-point rounding.
 */
package com.brisanor.android.bean;

/**
 * 下单结果：订单号和应付金额，两者交给支付页。
 */
public class OrderBean {

    private String orderId;
    private double price;

    public String getOrderId() {
        return orderId;
    }

    public double getPrice() {
        return price;
    }
}
