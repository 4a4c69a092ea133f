/*
 * Result of a login: callers read the token, or the openid when a phone number must be bound.
 */
package com.brisanor.android.bean;

/**
 * 登录的结果：token 为登录凭证；微信登录未绑定手机号时只带 openid，用于绑定。
 */
public class TokenBean {

    private String token;
    private String openid;

    public String getToken() {
        return token;
    }

    public String getOpenid() {
        return openid;
    }
}
