package com.brisanor.android.bean;

/**
 * 云手机平台取 token 的应答体。token 在应答头 X-Subject-Token 中，应答体不被读取。
 */
public class TokenResponseBody {
}
