/*
 * Read-only holder for the signed WeChat Pay parameters. Each getter returns its field unchanged,
 * and the values go to PayReq exactly as given because the signature covers them.
 */
package com.brisanor.android.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 服务端为微信支付签好的参数，原样交给微信 SDK 的 PayReq。
 * "package" 是 Java 关键字，所以字段名为 packageX。
 */
public class WXPayBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * Maps the JSON key "package" to packageX. Without this, Gson would look for a key named
     * packageX and leave the field null.
     */
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
