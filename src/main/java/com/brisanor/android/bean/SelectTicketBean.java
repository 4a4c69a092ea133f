/*
 * Inherits every coupon field; enable is false until it is filled.
 */
package com.brisanor.android.bean;

/**
 * 下单时可选的一张优惠券：与我的优惠券同一形状，另有 enable 表示本单能否使用。
 */
public class SelectTicketBean extends TicketBean.ListBean {

    private boolean enable;

    public boolean isEnable() {
        return enable;
    }
}
