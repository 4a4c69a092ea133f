/*
 * Copies three entries of the SDK's result map into fields once, in the constructor, and offers
 * getters for two of them. memo can be read only through toString.
 */
package com.brisanor.android.bean;

import java.util.Map;

/**
 * 支付宝 SDK 返回的结果。SDK 给出一个 Map，取其中的 resultStatus（状态码，如 "9000"）、
 * result（交给服务端校验的结果串）和 memo（说明文字）；缺的键为 null。
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null instead of throwing, so toString still works.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        // A log string. For example, a map holding only resultStatus "9000" prints
        // resultStatus={9000};memo={null};result={null}.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
