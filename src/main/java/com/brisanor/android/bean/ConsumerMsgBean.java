package com.brisanor.android.bean;

/**
 * 客服未读消息数的应答：code 为 200 时 data 是未读条数。
 */
public class ConsumerMsgBean {

    private int code;
    private int data;

    public int getCode() {
        return code;
    }

    public int getData() {
        return data;
    }
}
