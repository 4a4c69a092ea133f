package rxhttp;

import com.brisanor.android.retrofit.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for RxHttp (rxhttp.RxHttp, which RxHttp's annotation processor generates inside an app; not served), with
 * only the members the app calls: a POST with a body, sent by OkHttp, answered as an RxJava 3 Observable of the
 * response text. The request goes to the api.host setting's host when it is set
 * ({@link RetrofitClient#hostOverride(HttpUrl)}). As RxHttp does by default, it runs on the io scheduler and reports on
 * that thread; a caller that touches views moves to the main thread itself.
 */
public final class RxHttp {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String mUrl;
    private RequestBody mBody = RequestBody.create(new byte[0], null);

    private RxHttp(String url) {
        mUrl = url;
    }

    public static RxHttp postBody(String url) {
        return new RxHttp(url);
    }

    public RxHttp setBody(String content, MediaType mediaType) {
        mBody = RequestBody.create(content, mediaType);
        return this;
    }

    /** Emits the response body of a 2xx answer; any other answer or a failed connection is an error. */
    public Observable<String> asString() {
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(RetrofitClient.hostOverride(HttpUrl.get(mUrl))).post(mBody).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " " + request.url());
                }
                return response.body().string();
            }
        }).subscribeOn(Schedulers.io());
    }
}
