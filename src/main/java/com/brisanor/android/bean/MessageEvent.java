/*
 * EventBus payload whose code is fixed at construction and whose message can change. The
 * one-argument constructor leaves message null.
 */
package com.brisanor.android.bean;

/**
 * EventBus 事件：code 区分事件种类，message 带上附加的文字（可为空）。
 */
public class MessageEvent {

    private int code;
    private String message;

    public MessageEvent(int code) {
        this.code = code;
    }

    public MessageEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Only message can change after construction; code has no setter.
     */
    public void setMessage(String message) {
        this.message = message;
    }
}
