/*
 * Immutable: msg is set only in the constructor.
 */
package com.brisanor.android.bean;

/**
 * 邀请页滚动播报的一条文字。
 */
public class RollTextItem {

    private String msg;

    public RollTextItem(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
