package com.brisanor.android.bean;

/**
 * 首页设备指示条的一格。指示条只按位置高亮，所以这一格不带数据。
 */
public class IndicatorBean {
}
