package com.brisanor.android.bean;

/**
 * 一个会员等级（可升级到的套餐），与会员价格同一形状：goodsName、onIcon、onColor（"#RRGGBB"）、
 * duration、price 等，见 VIPPriceBean。
 */
public class VIPLevelBean extends VIPPriceBean {
}
