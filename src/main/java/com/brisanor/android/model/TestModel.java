/*
 * Each public method builds a request body with Gson, sends it through the shared API service, and
 * hands the single result or error to the callback on the main thread. Batch operations first
 * fetch the phone list with the given token. They then pull the phone ids from it and send one
 * request for all of them, so a failed list fetch means nothing else is sent.
 */
package com.brisanor.android.model;

import com.brisanor.android.bean.PhoneList;
import com.brisanor.android.bean.RegisterBean;
import com.brisanor.android.bean.ResetPhoneJob;
import com.brisanor.android.bean.RestartPhoneJob;
import com.brisanor.android.bean.RestartRequestPhones;
import com.brisanor.android.bean.ShutDownPhoneJob;
import com.brisanor.android.bean.TokenResponseBody;
import com.brisanor.android.callback.BaseModelCallback;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseResponse;
import com.brisanor.android.retrofit.IApiService;
import com.brisanor.android.util.RxUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The developer panel's requests: the IAM token (/v3/auth/tokens, the token comes back in the
 * X-Subject-Token header) and the cloud-phone list and batch operations, which send that token as
 * X-Auth-Token. The batch operations act on every phone the list returns.
 */
public class TestModel {
    /**
     * The test account's placeholders, like the other accounts the code names.
     */
    private static final String IAM_USER = "YOUR_IAM_USER";
    private static final String IAM_PASSWORD = "YOUR_IAM_PASSWORD";
    private static final String IAM_DOMAIN = "YOUR_IAM_DOMAIN";
    private static final String PROJECT_ID = "PROJECT_ID";

    /**
     * Every body is sent as UTF-8 JSON.
     */
    private static final MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
    private final Gson gson = new Gson();

    /**
     * Gets the service for this base address again on every request instead of keeping it in a
     * field.
     */
    private IApiService api() {
        return ApiManager.getInstance().getApiService("http://203.0.113.10:8082/");
    }

    private RequestBody json(Object body) {
        return RequestBody.create(JSON, gson.toJson(body));
    }

    /**
     * Logs the test account in to the manage service (/v1/user/login).
     */
    public void register(BaseModelCallback<BaseResponse> callback) {
        // UserInfoBean is an inner class, not a static one, so an outer RegisterBean has to exist
        // just to create it.
        RegisterBean.UserInfoBean user = new RegisterBean().new UserInfoBean();
        user.setUserAccount(IAM_USER);
        user.setUserPwd(IAM_PASSWORD);
        subscribe(api().register(json(user)), callback);
    }

    /**
     * Asks IAM for a project-scoped token with the test account's password.
     */
    public void getToken(BaseModelCallback<Response<TokenResponseBody>> callback) {
        // Nests the objects into
        // {"auth":{"identity":{"methods":["password"],"password":{"user":{"name","password","domain":{"name"}}}},"scope":{"project":{"id"}}}}.
        // The fields are built from the innermost outward.
        JsonObject domain = new JsonObject();
        domain.addProperty("name", IAM_DOMAIN);
        JsonObject user = new JsonObject();
        user.addProperty("name", IAM_USER);
        user.addProperty("password", IAM_PASSWORD);
        user.add("domain", domain);
        JsonObject password = new JsonObject();
        password.add("user", user);
        JsonArray methods = new JsonArray();
        methods.add("password");
        JsonObject identity = new JsonObject();
        identity.add("methods", methods);
        identity.add("password", password);
        JsonObject project = new JsonObject();
        project.addProperty("id", PROJECT_ID);
        JsonObject scope = new JsonObject();
        scope.add("project", project);
        JsonObject auth = new JsonObject();
        auth.add("identity", identity);
        auth.add("scope", scope);
        JsonObject body = new JsonObject();
        body.add("auth", auth);
        // Response<T> does not fail on an HTTP error code, so that is turned into an error here.
        subscribe(api().getToken(true, json(body)).map(response -> {
            if (!response.isSuccessful()) {
                throw new HttpException(response);
            }
            return response;
        }), callback);
    }

    public void getAllPhone(String token, BaseModelCallback<PhoneList> callback) {
        // Passes the token through as given; the whole PhoneList goes to the callback.
        subscribe(api().getPhoneList(token), callback);
    }

    public void restartPhone(String token, BaseModelCallback<RestartPhoneJob> callback) {
        // flatMap sends the restart only after the list arrives, using the ids from that list. An
        // empty list still sends {"phones":[]}.
        subscribe(api().getPhoneList(token).flatMap(list ->
                api().restartPhones(token, json(phonesBody(list)))), callback);
    }

    public void resetPhone(String token, BaseModelCallback<ResetPhoneJob> callback) {
        subscribe(api().getPhoneList(token).flatMap(list ->
                api().resetPhones(token, json(phonesBody(list)))), callback);
    }

    public void shutdownPhone(String token, BaseModelCallback<ShutDownPhoneJob> callback) {
        // The shutdown body differs from restart and reset: a flat string array,
        // {"phone_ids":["a","b"]}, rather than a list of objects.
        subscribe(api().getPhoneList(token).flatMap(list -> {
            JsonObject body = new JsonObject();
            body.add("phone_ids", gson.toJsonTree(phoneIds(list)));
            return api().shutDownPhones(token, json(body));
        }), callback);
    }

    /**
     * {"phones":[{"phone_id":..},..]} for the restart and reset requests.
     */
    private JsonObject phonesBody(PhoneList list) {
        // Wraps each id in its own object. Two ids "a" and "b" become
        // {"phones":[{"phone_id":"a"},{"phone_id":"b"}]}.
        List<RestartRequestPhones> phones = new ArrayList<>();
        for (String id : phoneIds(list)) {
            RestartRequestPhones phone = new RestartRequestPhones();
            phone.setPhone_id(id);
            phones.add(phone);
        }
        JsonObject body = new JsonObject();
        body.add("phones", gson.toJsonTree(phones));
        return body;
    }

    /**
     * The phone_id of each phone in the list's "phones" array.
     */
    private List<String> phoneIds(PhoneList list) {
        List<String> ids = new ArrayList<>();
        // Reads the ids by turning the PhoneList back into a JSON tree. This depends on its
        // serialized names being "phones" and "phone_id". A missing or non-array phones value
        // gives an empty list.
        JsonElement phones = gson.toJsonTree(list).getAsJsonObject().get("phones");
        if (phones != null && phones.isJsonArray()) {
            for (JsonElement phone : phones.getAsJsonArray()) {
                // getAsJsonObject throws IllegalStateException for an element that is not an
                // object. Inside the flatMap, that reaches the callback's getDataFail.
                JsonElement id = phone.getAsJsonObject().get("phone_id");
                // Skips phones with no phone_id or a JSON null one. Other values, numbers
                // included, are added as their string form.
                if (id != null && !id.isJsonNull()) {
                    ids.add(id.getAsString());
                }
            }
        }
        return ids;
    }

    private <T> void subscribe(Observable<T> observable, BaseModelCallback<T> callback) {
        // Runs the request off the main thread and delivers on the main thread. The Disposable is
        // not kept, so nothing in this class cancels a request once it has started.
        observable.compose(RxUtils.observableIO2Main()).subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(T t) {
                // Called once per item the observable emits, so getDataSuccess fires once for
                // each.
                callback.getDataSuccess(t);
            }

            @Override
            public void onError(Throwable e) {
                // Gets every error in the chain, including an HttpException thrown in getToken's
                // map and any failure inside a flatMap.
                callback.getDataFail(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
