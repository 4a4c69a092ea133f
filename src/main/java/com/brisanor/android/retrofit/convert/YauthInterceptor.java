/*
 * Adds device-identity headers and a YAUTH signature to every request. The headers deviceId, mac,
 * appVersionName, appVersionCode, deviceType and YAUTH are added in that order because a
 * LinkedHashMap keeps insertion order. YAUTH joins an MD5 digest with the plain values that went
 * into it, separated by '#'. The secret and version constants feed both the digest and the
 * trailing part of the header.
 */
package com.brisanor.android.retrofit.convert;

import android.util.Log;

import com.brisanor.android.base.BaseApplication;
import com.brisanor.android.util.MD5Util;
import com.brisanor.android.util.SystemUtil;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class YauthInterceptor implements Interceptor {
    private static final String SECRET = "YOUR_YAUTH_SECRET";
    private static final String SECRETVER = "V1.0";
    private static final String TAG = "YauthInterceptor";
    private final String DEVICE_TYPE;

    public YauthInterceptor(){
        // Always "Android"; it is used in the header, the digest and the YAUTH string.
        DEVICE_TYPE = "Android";
    }
    @Override
    public Response intercept(Chain chain) throws IOException {
        Log.d(TAG, " in intercept");
        Request request = chain.request();
        request = addYauth2Header(request);
        return chain.proceed(request);
    }

    private Request addYauth2Header(Request request) {
        // The IMEI and MAC are read separately for the headers, the digest and YAUTH, so all of
        // these agree only if SystemUtil returns the same value on each call.
        String deviceId = SystemUtil.getIMEI(BaseApplication.appContext);
        LinkedHashMap<String, String> entries = new LinkedHashMap<>();
        entries.put("deviceId", SystemUtil.getIMEI(BaseApplication.appContext));
        entries.put("mac", SystemUtil.getMacAddress(BaseApplication.appContext));
        entries.put("appVersionName", "");
        entries.put("appVersionCode", "-1");
        entries.put("deviceType", DEVICE_TYPE);
        // Seconds since the epoch in lowercase hex; for example, 1700000000 becomes "6553f100".
        String timeStampStr = Long.toHexString(System.currentTimeMillis() / 1000);
        // The concatenation is string-typed from SECRET onward, so "+ -1 +" appends the text "-1",
        // matching the appVersionCode header. The empty version name adds nothing.
        String md5Str = MD5Util.MD5(SECRET + timeStampStr + deviceId + SystemUtil.getMacAddress(BaseApplication.appContext) + -1 + DEVICE_TYPE + "#" + SECRETVER);
        // The result looks like md5#6553f100#<deviceId><mac>-1Android#V1.0.
        String YAUTH = getYauthString(md5Str, timeStampStr, deviceId, SystemUtil.getMacAddress(BaseApplication.appContext));
        entries.put("YAUTH", YAUTH);
        Request.Builder  builder =request.newBuilder();
        Set<Map.Entry<String, String>> sets = entries.entrySet();
        for (Map.Entry<String, String> entry : sets) {
            // addHeader appends rather than replaces, so a header of the same name already on the
            // request is kept alongside. OkHttp throws on a null value, for example a null IMEI.
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        Log.i(TAG, "addYauth2Header");
        return builder.build();
    }

    private String getYauthString(String md5Str, String timeStampStr, String deviceId,String mac){
        StringBuffer sb = new StringBuffer();
        sb.append(md5Str);
        sb.append("#");
        sb.append(timeStampStr);
        sb.append("#");
        sb.append(deviceId);
        sb.append(mac);
        sb.append("");//app version name
        sb.append(-1);//app version code
        sb.append(DEVICE_TYPE);
        sb.append("#");
        sb.append(SECRETVER);
        Log.d(TAG, "YAUTH header built");
        return sb.toString();
    }
}
