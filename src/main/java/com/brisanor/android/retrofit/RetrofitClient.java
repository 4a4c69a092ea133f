package com.brisanor.android.retrofit;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services on one OkHttp client. The client routes each request by its
 * "urlname" header, then sends it to the host of the api.host setting when that is set.
 */
public class RetrofitClient {

    /**
     * Java system property, e.g. http://127.0.0.1:8082: when set, every request the app opens goes
     * to that scheme, host and port, keeping its path and query.
     */
    public static final String API_HOST_PROPERTY = "api.host";

    private static final String URL_NAME_HEADER = "urlname";
    /**
     * Host of each urlname of IApiService. The code names one API host, and it serves the app's
     * paths (test) as well as the user (manage), cloud-phone (cph) and token (iam) paths.
     */
    private static final Map<String, String> URL_NAMES = new HashMap<>();

    static {
        String apiHost = "http://203.0.113.10:8082/";
        URL_NAMES.put("test", apiHost);
        URL_NAMES.put("manage", apiHost);
        URL_NAMES.put("cph", apiHost);
        URL_NAMES.put("iam", apiHost);
    }

    private static volatile RetrofitClient sInstance;

    private final OkHttpClient client;

    private RetrofitClient() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new HostInterceptor())
                .build();
    }

    public static RetrofitClient getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitClient.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitClient();
                }
            }
        }
        return sInstance;
    }

    public <T> T create(String baseUrl, Class<T> service) {
        return build(baseUrl, client).create(service);
    }

    /**
     * Same as create, with longer timeouts for file uploads.
     */
    public <T> T upload(String baseUrl, Class<T> service) {
        OkHttpClient uploadClient = client.newBuilder()
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
        return build(baseUrl, uploadClient).create(service);
    }

    private Retrofit build(String baseUrl, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * The URL sent to the api.host setting's scheme, host and port, keeping path and query; the
     * URL itself when the setting is not set.
     */
    public static HttpUrl hostOverride(HttpUrl url) {
        String setting = System.getProperty(API_HOST_PROPERTY);
        HttpUrl target = setting == null ? null : HttpUrl.parse(setting.trim());
        if (url == null || target == null) {
            return url;
        }
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    /**
     * hostOverride for a URL string; ws:// and wss:// URLs keep a websocket scheme (ws for an
     * http setting, wss for https). A string that is no URL comes back as it is.
     */
    public static String hostOverride(String url) {
        if (url == null || System.getProperty(API_HOST_PROPERTY) == null) {
            return url;
        }
        String lower = url.toLowerCase();
        boolean webSocket = lower.startsWith("ws:") || lower.startsWith("wss:");
        HttpUrl parsed = HttpUrl.parse(webSocket ? "http" + url.substring(url.indexOf(':')) : url);
        if (parsed == null) {
            return url;
        }
        HttpUrl result = hostOverride(parsed);
        String text = result.toString();
        return webSocket ? (result.isHttps() ? "wss" : "ws") + text.substring(text.indexOf(':')) : text;
    }

    /**
     * Routes a request by its urlname header (removed before sending), then applies api.host.
     */
    private static class HostInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = request.url();
            Request.Builder builder = request.newBuilder();
            String urlName = request.header(URL_NAME_HEADER);
            if (urlName != null) {
                builder.removeHeader(URL_NAME_HEADER);
                HttpUrl host = URL_NAMES.containsKey(urlName) ? HttpUrl.parse(URL_NAMES.get(urlName)) : null;
                if (host != null) {
                    url = url.newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build();
                }
            }
            return chain.proceed(builder.url(hostOverride(url)).build());
        }
    }
}
