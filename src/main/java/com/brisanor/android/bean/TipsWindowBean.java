package com.brisanor.android.bean;

/**
 * 首页提示弹窗的一项。主页面取到列表后不读其中的内容，所以这一项不带字段。
 */
public class TipsWindowBean {
}
