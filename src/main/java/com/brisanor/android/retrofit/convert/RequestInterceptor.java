/*
 * An OkHttp interceptor that signs form posts. It URL-decodes each form value in order, passes the
 * list to EntryAndDecodeUtil.getToken and adds the result as a "ppa" query parameter before
 * sending the rewritten request. Afterwards it peeks at the response body and parses it as JSON to
 * look for code "0004". The response itself is returned unchanged.
 */
package com.brisanor.android.retrofit.convert;

import com.brisanor.android.util.EntryAndDecodeUtil;
import com.brisanor.android.util.LogUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求拦截器，参数
 */
public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // 获取请求
        Request request = chain.request();
        HttpUrl httpUrl = request.url();

        //封装参数
        // A GET (no body) or a JSON or multipart body holds no form values, so nothing is signed.
        FormBody oldFormBody = request.body() instanceof FormBody ? (FormBody) request.body() : null;

        //得到原始 FormBody内的参数
        List<String> param = new ArrayList<>();
        // Only values are collected, in form order, and names are dropped. A null body fails the
        // loop condition at once, leaving the list empty.
        for (int i = 0; oldFormBody != null && i < oldFormBody.size(); i++) {
            String encodedValue = oldFormBody.encodedValue(i);
            // Form encoding is undone, so an encoded value such as "a+b%21" becomes "a b!".
            param.add(URLDecoder.decode(encodedValue, "UTF-8"));

        }
        // A form with exactly one empty value counts as having no parameters, so the URL is left
        // as it was.
        HttpUrl newUrl;
        // 通过URL的newBuilder()方法创建新的URL，附加ppa参数
        if (param.isEmpty() || param.size() == 1 && "".equals(param.get(0))) {
            //不需要加参数
            newUrl = httpUrl.newBuilder()
                    .build();
        } else {
            String token = EntryAndDecodeUtil.getToken(param.toArray(new String[param.size()]));
            newUrl = httpUrl.newBuilder()
                    .addQueryParameter("ppa", token)
                    .build();
        }

        // Method, headers and body are kept; only the URL is replaced.
        Request.Builder builder = request.newBuilder().url(newUrl);
        Response response = chain.proceed(builder.build());

        // peekBody copies at most 1,048,576 bytes without consuming the response, so later readers
        // still get the full body. A longer body is cut short in the copy.
        ResponseBody responseBody = response.peekBody(1024 * 1024);
        boolean isLogin = true;
        try {
            // A body that is not a JSON object, including a truncated one, throws JSONException,
            // which is caught and leaves isLogin true.
            JSONObject jsonObject = new JSONObject(responseBody.string());

            if (jsonObject.has("code")) {
                // getString coerces numbers, so a numeric code 4 becomes "4" and does not match
                // "0004".
                String code = jsonObject.getString("code");
                if ("0004".equals(code)) {
                    isLogin = false;
                    LogUtils.e(responseBody.string());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (isLogin) {



        } else {

        }

        return response;
    }
}
