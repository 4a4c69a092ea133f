/*
 * Declares calls whose full URL is supplied per call through @Url, so no path is fixed here. Their
 * replies decode into their own beans, with no BaseResponse wrapper.
 */
package com.brisanor.android.retrofit;

import com.brisanor.android.bean.ConsumerMsgBean;
import com.brisanor.android.bean.MsgNumBean;
import com.brisanor.android.bean.SystemMsgBean;
import com.brisanor.android.bean.UploadResult;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IUploadService {

    /**
     * 上传文件
     */
    @Multipart
    @POST
    Observable<UploadResult> uploadFile(
            @Url String url,
            @Part MultipartBody.Part serial,
            @Part MultipartBody.Part file);

    /**
     * The userid is appended as a query parameter to the URL the caller passes.
     */
    @GET
    Observable<ConsumerMsgBean> getMsg(@Url String url, @Query("userid") int userid);

    /**
     * The token goes in a header, while userid, page and pageSize become query parameters on the
     * caller's URL.
     */
    @GET
    Observable<SystemMsgBean> getSystemMsg(@Header("Authorization") String token, @Url String url, @Query("userid") int userid, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET
    Observable<MsgNumBean> getSystemMsgNum(@Header("Authorization") String token, @Url String url, @Query("userid") int userid);
}
