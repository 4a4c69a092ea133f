package com.brisanor.android.bean;

/**
 * 代客下单（销售给指定手机号下单）的结果，与普通下单一样只带订单号和金额。
 */
public class SaleOrderBean extends OrderBean {
}
