package com.brisanor.android.bean;

/**
 * 一个续费套餐，与会员价格同一形状：duration、price 和选中状态，见 VIPPriceBean。
 */
public class RenewPrice extends VIPPriceBean {
}
