/*
 * Declares the Retrofit endpoints the app calls. Each returns an RxJava Observable that makes its
 * HTTP request only when subscribed and emits one result. Most app-server calls take the user
 * token as a per-call Authorization header and decode into BaseResponse<T>. The cloud-phone batch
 * calls instead take an X-Auth-Token header and decode straight into job beans, and getToken wraps
 * its body in a Response so the status and headers stay readable. Form-encoded POSTs send each
 * @Field as text: primitives are always present, and null objects are dropped, so optional fields
 * can be passed as null.
 */
package com.brisanor.android.retrofit;

import com.brisanor.android.adapter.expandableview.ExpandableGroupEntity;
import com.brisanor.android.bean.ActivityBannerBean;
import com.brisanor.android.bean.ActivityInfo;
import com.brisanor.android.bean.AuthInfo;
import com.brisanor.android.bean.CloudPhoneInfoBean;
import com.brisanor.android.bean.FindBean;
import com.brisanor.android.bean.OrderBean;
import com.brisanor.android.bean.OrderPriceBean;
import com.brisanor.android.bean.OrderRecordBean;
import com.brisanor.android.bean.PhoneList;
import com.brisanor.android.bean.PopupBean;
import com.brisanor.android.bean.RenewPrice;
import com.brisanor.android.bean.ResetPhoneJob;
import com.brisanor.android.bean.RestartPhoneJob;
import com.brisanor.android.bean.RetreshTimeBean;
import com.brisanor.android.bean.SaleOrderBean;
import com.brisanor.android.bean.SelectTicketBean;
import com.brisanor.android.bean.ServerBean;
import com.brisanor.android.bean.ServerPriceBean;
import com.brisanor.android.bean.ServiceInfoBean;
import com.brisanor.android.bean.ShareInviteBean;
import com.brisanor.android.bean.ShutDownPhoneJob;
import com.brisanor.android.bean.TicketBean;
import com.brisanor.android.bean.TipsWindowBean;
import com.brisanor.android.bean.TokenBean;
import com.brisanor.android.bean.TokenResponseBody;
import com.brisanor.android.bean.UpdateBean;
import com.brisanor.android.bean.UserBean;
import com.brisanor.android.bean.VIPLevelBean;
import com.brisanor.android.bean.VIPPriceBean;
import com.brisanor.android.bean.group.GroupPhoneBean;
import com.brisanor.android.bean.group.PhoneListWithNumBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Each method carries a static urlname header, with a value of test, manage, cph or iam, which
 * Retrofit sends as an ordinary request header; the interface itself picks no host by it. Every
 * path begins with "/", so Retrofit resolves it against the root of the base URL and drops any
 * path the base URL carries.
 */
public interface IApiService {

    /**
     * 不带token
     */
    @GET("/api/config/getVersion")
    @Headers({"urlname:test"})
    Observable<BaseResponse<UpdateBean>> getVersion();

    /**
     * 不带token
     */
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/login")
    Observable<BaseResponse<TokenBean>> login(@Field("phone") String phone,
                                              @Field("code") String code,
                                              @Field("type") int type,
                                              @Field("localPhone") String localPhone,
                                              @Field("password") String password);

    /**
     * 微信登录
     *
     * @param code
     * @return
     */
    @FormUrlEncoded
    @Headers({"urlname:test"})
    @POST("/api/wechatLogin")
    Observable<BaseResponse<TokenBean>> wxLogin(@Field("code") String code);

    /**
     * 注册
     */
    @Headers({"urlname:manage"})
    @POST("/v1/user/login")
    Observable<BaseResponse> register(@Body RequestBody body);


    /**
     * 不带token
     */
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/sendCode")
    Observable<BaseResponse> sendCode(@Field("phone") String phone);

    /**
     * 修改用户信息
     * job ,nickname,img ,地址,生日,性别
     */
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/user/update")
    Observable<BaseResponse> updateUserInfo(
            @Header("Authorization") String token,
            @Field("birthday") String birthday,
            @Field("userIcon") String userIcon,
            @Field("job") String job,
            @Field("userNick") String userNick,
            @Field("region") String region,
            @Field("sex") String sex
    );

    /**
     * 获取用户信息
     */
    @Headers({"urlname:test"})
    @POST("/api/user/info")
    Observable<BaseResponse<UserBean>> getUserInfo(@Header("Authorization") String token);

    /**
     * 意见反馈类型
     *
     * @return
     */
    @Headers({"urlname:test"})
    @POST("/api/suggest/getNormalSuggest")
    Observable<BaseResponse<List<String>>> getSuggestType();

    /**
     * 创建意见反馈
     *
     * @param type
     * @param phone
     * @return
     */
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/suggest/create")
    Observable<BaseResponse> createSuggest(
            @Header("Authorization") String token,
            @Field("content") String content,
            @Field("images") String images,
            @Field("phone") String phone,
            @Field("type") String type);

    /**
     * 获取用户电话列表
     *
     * @return
     */
    @Headers({"urlname:cph"})
    @GET("/v1/PROJECT_ID/cloud-phone/phones")
    Observable<PhoneList> getPhoneList(@Header("X-Auth-Token") String token);

    /**
     * Unlike the app-server calls, the batch reset, restart and stop calls send a RequestBody
     * built by the caller unchanged, so its content and media type are the caller's to set. The
     * reply decodes directly into a job bean, with no BaseResponse wrapper around it.
     */
    @Headers({"urlname:cph"})
    @POST("/v1/PROJECT_ID/cloud-phone/phones/batch-reset")
    Observable<ResetPhoneJob> resetPhones(@Header("X-Auth-Token") String token, @Body RequestBody body);

    /**
     * Same X-Auth-Token header and caller-built body as the batch reset call; only the path and
     * the decoded job type differ.
     */
    @Headers({"urlname:cph"})
    @POST("/v1/PROJECT_ID/cloud-phone/phones/batch-restart")
    Observable<RestartPhoneJob> restartPhones(@Header("X-Auth-Token") String token, @Body RequestBody body);

    /**
     * Third of the batch calls. Because the return type is not wrapped in Response, a non-2xx
     * reply reaches the subscriber as an error rather than as a ShutDownPhoneJob.
     */
    @Headers({"urlname:cph"})
    @POST("/v1/PROJECT_ID/cloud-phone/phones/batch-stop")
    Observable<ShutDownPhoneJob> shutDownPhones(@Header("X-Auth-Token") String token, @Body RequestBody body);

    /**
     * 获取token
     *
     * @param nocatalog
     * @param body
     * @return
     */
    @Headers({"urlname:iam"})
    @POST("/v3/auth/tokens")
    Observable<Response<TokenResponseBody>> getToken(@Query("nocatalog") boolean nocatalog, @Body RequestBody body);

    /**
     * 获取公共token
     *
     * @return
     */
    @Headers({"urlname:test"})
    @POST("/api/user/getQiniuToken")
    Observable<BaseResponse> getQiniuToken();

    /**
     * @param openId
     * @param phone
     * @param code
     * @return
     */
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/wechatLoginBindPhone")
    Observable<BaseResponse<TokenBean>> bindWX(@Field("openId") String openId,
                                               @Field("phone") String phone,
                                               @Field("code") String code);

    /**
     * 修改密码
     *
     * @param code
     * @param password
     * @return
     */
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/user/changePassword")
    Observable<BaseResponse> changePsw(@Header("Authorization") String token,
                                       @Field("code") String code,
                                       @Field("password") String password);

    /**
     * 不带token
     */
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/user/forgetPassword")
    Observable<BaseResponse> forgetPsw(@Field("code") String code,
                                       @Field("password") String password,
                                       @Field("phone") String phone);

    /**
     * 摇云手机服务列表
     *
     * @param type
     * @return
     */
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/goods/list")
    Observable<BaseResponse<List<ServerBean>>> goodServerList(
            @Header("Authorization") String token,
            @Field("type") String type);

    /**
     * VIP服务列表
     *
     * @param type
     * @return
     */
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/goods/list")
    Observable<BaseResponse<List<VIPLevelBean>>> goodVIPList(@Header("Authorization") String token,
                                                             @Field("type") String type);

    /**
     * 套餐价格列表
     *
     * @return
     */
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/goods/priceList")
    Observable<BaseResponse<List<VIPPriceBean>>> priceList(@Header("Authorization") String token,
                                                           @Field("goodsName") String goodName,
                                                           @Field("type") String type);

    /**
     * 服务价格列表
     *
     * @return
     */
    @Headers("urlname:test")
    @FormUrlEncoded
    @POST("/api/goods/priceList")
    Observable<BaseResponse<List<ServerPriceBean>>> serverPriceList(@Header("Authorization") String token,
                                                                    @Field("goodsName") String goodName,
                                                                    @Field("type") String type);


    /**
     * 创建新订单
     *
     * @param amount
     * @param goodsId
     * @return
     */
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/order/addNewPhone")
    Observable<BaseResponse<OrderBean>> createOrder(@Header("Authorization") String token,
                                                    @Field("amount") int amount,
                                                    @Field("goodsId") long goodsId,
                                                    @Field("userCouponId") long userCouponId);

    /**
     * 创建升级订单
     *
     * @param goodsName
     * @param phoneId
     * @return
     */
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/order/upgradePhone")
    Observable<BaseResponse<OrderBean>> createUpgradeOrder(@Header("Authorization") String token,
                                                           @Field("goodsName") String goodsName,
                                                           @Field("serviceId") String phoneId,
                                                           @Field("userCouponId") long userCouponId);

    /**
     * 获取订单列表
     *
     * @return
     */
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/order/list")
    Observable<BaseResponse<List<OrderRecordBean>>> getOrderList(@Header("Authorization") String token,
                                                                 @Field("orderType") int orderType,
                                                                 @Field("page") int page,
                                                                 @Field("pageSize") int pageSize,
                                                                 @Field("type") String type);

    /**
     * 获取摇云手机列表
     */
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/order/list")
    Observable<BaseResponse<List<OrderRecordBean>>> getServerOrderList(@Header("Authorization") String token,
                                                                       @Field("page") int page,
                                                                       @Field("pageSize") int pageSize,
                                                                       @Field("type") String type);

    /**
     * 获取服务商支付订单信息
     *
     * @return
     */
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/order/getOrderStr")
    Observable<BaseResponse> getOrderStr(@Header("Authorization") String token,
                                         @Field("orderId") String orderId,
                                         @Field("type") String type);

    /**
     * 根据ID查询订单详情
     *
     * @param orderId
     * @return
     */
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/order/getOrderInfo")
    Observable<BaseResponse<OrderRecordBean>> getOrderInfo(@Header("Authorization") String token,
                                                           @Field("orderId") String orderId);

    /**
     * Shares the type, goodsId, amount, serviceId, duration and goodsName fields with
     * getEnableTicketlist and getEnableTicketCount, and adds userCouponId. The int and long fields
     * are always sent, so userCouponId 0 goes out as "userCouponId=0". A null serviceId, duration
     * or goodsName is left out of the form entirely, so the caller can omit any of those three by
     * passing null.
     */
    @FormUrlEncoded
    @Headers({"urlname:test"})
    @POST("/api/order/getOrderPrice")
    Observable<BaseResponse<OrderPriceBean>> getOrderPrice(@Header("Authorization") String token,
                                                           @Field("type") int type,
                                                           @Field("userCouponId") long userCouponId,
                                                           @Field("goodsId") long goodsId,
                                                           @Field("amount") int amount,
                                                           @Field("serviceId") String serviceId,
                                                           @Field("duration") String duration,
                                                           @Field("goodsName") String goodsName);

    /**
     * 使用优惠券
     *
     * @param couponId
     * @param phoneID
     * @return
     */
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/coupon/secondCoupon")
    Observable<BaseResponse> useSecondTicket(@Header("Authorization") String token,
                                             @Field("userCouponId") long couponId,
                                             @Field("serviceId") long phoneID);

    /**
     * @param orderString
     * @return
     */
    @FormUrlEncoded
    @Headers({"urlname:test"})
    @POST("/api/order/wechatPayCheck")
    Observable<BaseResponse> checkWechatResponse(@Header("Authorization") String token,
                                                 @Field("orderId") String orderString);

    /**
     * The orderString argument is sent under the form key orderId, the same key
     * checkWechatResponse uses. The reply carries no typed payload, so the caller reads the
     * outcome from the bare BaseResponse.
     */
    @FormUrlEncoded
    @Headers({"urlname:test"})
    @POST("/api/order/checkAlipayResponse")
    Observable<BaseResponse> checkAlipyResponse(@Header("Authorization") String token,
                                                @Field("orderId") String orderString);


    /**
     * payChannel is an int and is always posted as its decimal text. The result is a raw
     * BaseResponse, which leaves the payload type unspecified, so any payment data in it must be
     * read by the caller from the wrapper.
     */
    @FormUrlEncoded
    @Headers({"urlname:test"})
    @POST("/api/order/pay")
    Observable<BaseResponse> payOrder(@Header("Authorization") String token,
                                      @Field("orderId") String orderId,
                                      @Field("payChannel") int payChannel);


    /**
     * goodsId is an int here, while createOrder sends a long; both reach the server as the same
     * decimal text, for example 42 becomes "goodsId=42", so only the Java range differs. serviceId
     * is a String and is dropped from the form when null.
     */
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/order/createServerOrder")
    Observable<BaseResponse<OrderBean>> createServerOrder(@Header("Authorization") String token,
                                                          @Field("goodsId") int goodsId,
                                                          @Field("serviceId") String serviceId);


    /**
     * Posts duration and serviceId as strings, which are dropped when null. userCouponId is a
     * primitive and is always posted, so the caller must pass some value even when no coupon is
     * chosen. Like the other order-creating calls, the reply decodes into OrderBean.
     */
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/order/renewPhone")
    Observable<BaseResponse<OrderBean>> createRenewOrder(@Header("Authorization") String token,
                                                         @Field("duration") String duration,
                                                         @Field("serviceId") String serviceId,
                                                         @Field("userCouponId") long userCouponId);

    /**
     * Posts to the same /api/service/getAllList path as getAllList below but decodes the list into
     * GroupPhoneBean items. Having no parameters besides the header, Retrofit sends this POST with
     * an empty body.
     */
    @Headers({"urlname:test"})
    @POST("/api/service/getAllList")
    Observable<BaseResponse<List<GroupPhoneBean>>> getAllPhone(@Header("Authorization") String token);

    /**
     * Sends the same request as getAllPhone and decodes the same JSON into ExpandableGroupEntity
     * items, a type from the adapter package. A change in the server's list shape therefore
     * affects both methods.
     */
    @Headers({"urlname:test"})
    @POST("/api/service/getAllList")
    Observable<BaseResponse<List<ExpandableGroupEntity>>> getAllList(@Header("Authorization") String token);


    /**
     * Posts one serviceId and decodes the reply into AuthInfo, the same type that cancelAuth and
     * uploadFile return.
     */
    @FormUrlEncoded
    @Headers({"urlname:test"})
    @POST("/api/service/getAuthInfo")
    Observable<BaseResponse<AuthInfo>> getAuthInfo(@Header("Authorization") String token, @Field("serviceId") String serviceId);

    /**
     * Keys the request on logId rather than on serviceId, unlike getAuthInfo, yet decodes the
     * reply into the same AuthInfo type.
     */
    @FormUrlEncoded
    @Headers({"urlname:test"})
    @POST("/api/service/cancelAuth")
    Observable<BaseResponse<AuthInfo>> cancelAuth(@Header("Authorization") String token, @Field("logId") String logId);


    /**
     * Shares the /api/service/restartPhone path with startPhoneNewOrRestart. This variant posts
     * only serviceId as a String and reads no payload. The other variant adds width, height and a
     * type flag and reads back a CloudPhoneInfoBean.
     */
    @FormUrlEncoded
    @Headers({"urlname:test"})
    @POST("/api/service/restartPhone")
    Observable<BaseResponse> restartCPH(@Header("Authorization") String token, @Field("serviceId") String serviceId);

    /**
     * Posts only serviceId and reads a bare BaseResponse, so success or failure has to be judged
     * from the wrapper's own fields.
     */
    @FormUrlEncoded
    @Headers({"urlname:test"})
    @POST("/api/service/resettingPhone")
    Observable<BaseResponse> resetCPH(@Header("Authorization") String token, @Field("serviceId") String serviceId);

    /**
     * Sends phone, serviceId and days together in one form. days is a primitive int and is always
     * posted, for example 7 goes out as "days=7", while a null phone or serviceId is dropped.
     */
    @FormUrlEncoded
    @Headers({"urlname:test"})
    @POST("/api/service/authByPhone")
    Observable<BaseResponse> authCPH(@Header("Authorization") String token, @Field("phone") String phone,
                                     @Field("serviceId") String serviceId,
                                     @Field("days") int days);

    /**
     * Posts the code under the key code to useConvertCode. exchangeService posts to the different
     * useAuthCode path under the key authCode, so the two calls are not interchangeable.
     */
    @FormUrlEncoded
    @Headers({"urlname:test"})
    @POST("/api/service/useConvertCode")
    Observable<BaseResponse> exchangeCPH(@Header("Authorization") String token, @Field("code") String code);

    /**
     * Has no form fields, so Retrofit posts an empty body carrying only the Authorization header.
     * The reply decodes into RetreshTimeBean, the same type that refreshTime returns.
     */
    @Headers({"urlname:test"})
    @POST("/api/service/joinTestQueue")
    Observable<BaseResponse<RetreshTimeBean>> tryCPH(@Header("Authorization") String token);

    /**
     * Takes no fields and returns a bare BaseResponse; as with tryCPH, the POST body is empty.
     */
    @Headers({"urlname:test"})
    @POST("/api/service/quitTestQueue")
    Observable<BaseResponse> quitQueue(@Header("Authorization") String token);


    /**
     * Makes the same kind of empty-body POST as tryCPH and returns the same RetreshTimeBean type,
     * so callers can handle both replies with one code path.
     */
    @Headers({"urlname:test"})
    @POST("/api/service/refreshTestQueueTime")
    Observable<BaseResponse<RetreshTimeBean>> refreshTime(@Header("Authorization") String token);


    @Multipart
    @POST("/api/devices/fileUpload")
    Observable<BaseResponse<AuthInfo>> uploadFile(@Part MultipartBody.Part file, @Part("serial") String serial);

    /**
     * Sends both a single serviceId and a serviceIds string. Because serviceIds is one form field,
     * several ids must be joined into a single string by the caller. The boolean type goes out as
     * "true" or "false", and width and height are posted as strings.
     */
    @FormUrlEncoded
    @Headers({"urlname:test"})
    @POST("/api/service/groupControlRestartPhone")
    Observable<BaseResponse<CloudPhoneInfoBean>> startGroupControlNewOrRestart(@Header("Authorization") String token,
                                                                               @Field("width") String width,
                                                                               @Field("height") String height,
                                                                               @Field("type") boolean type,
                                                                               @Field("serviceId") String serviceId,
                                                                               @Field("serviceIds") String serviceIds);


    /**
     * Uses the same path as restartCPH but adds width, height and the boolean type, and sends
     * serviceId as an int, for example 15 is posted as "serviceId=15". The reply decodes into
     * CloudPhoneInfoBean.
     */
    @FormUrlEncoded
    @Headers({"urlname:test"})
    @POST("/api/service/restartPhone")
    Observable<BaseResponse<CloudPhoneInfoBean>> startPhoneNewOrRestart(@Header("Authorization") String token,
                                                                        @Field("width") String width,
                                                                        @Field("height") String height,
                                                                        @Field("type") boolean type,
                                                                        @Field("serviceId") int serviceId);

    /**
     * All four non-token fields are posted together. num and phoneLevel are ints and are always
     * present, while a null duration or phone is left out. The reply decodes into SaleOrderBean
     * rather than OrderBean.
     */
    @FormUrlEncoded
    @Headers({"urlname:test"})
    @POST("/api/order/createAdminOrder")
    Observable<BaseResponse<SaleOrderBean>> createSaleOrder(@Header("Authorization") String token, @Field("duration") String duration, @Field("num") int num, @Field("phone") String phone, @Field("phoneLevel") int phoneLevel);

    /**
     * serviceId is an int here, although most service calls take it as a String; both forms end up
     * as the same decimal text in the form body.
     */
    @FormUrlEncoded
    @Headers({"urlname:test"})
    @POST("/api/service/getServiceInfo")
    Observable<BaseResponse<ServiceInfoBean>> getServiceInfo(@Header("Authorization") String token, @Field("serviceId") int serviceId);


    /**
     * Posts serviceId as a String and decodes the reply into a list of RenewPrice items inside
     * BaseResponse.
     */
    @FormUrlEncoded
    @Headers({"urlname:test"})
    @POST("/api/service/getPhoneRenewPrice")
    Observable<BaseResponse<List<RenewPrice>>> getPhoneRenewPrice(@Header("Authorization") String token, @Field("serviceId") String serviceId);

    /**
     * Shares the goodsName and serviceId fields with getPhoneUpgradeNum. The reply is a raw
     * BaseResponse, so this interface does not fix the shape of the price, and the caller must
     * read it from the wrapper.
     */
    @FormUrlEncoded
    @Headers({"urlname:test"})
    @POST("/api/service/getPhoneUpgradePrice")
    Observable<BaseResponse> getPhoneUpgradePrice(@Header("Authorization") String token, @Field("goodsName") String goodsName,
                                                  @Field("serviceId") String serviceId);

    /**
     * Posts the same two fields as getPhoneUpgradePrice to a separate path. The untyped
     * BaseResponse leaves the caller to interpret the payload.
     */
    @FormUrlEncoded
    @Headers({"urlname:test"})
    @POST("/api/service/getPhoneUpgradeNum")
    Observable<BaseResponse> getPhoneUpgradeNum(@Header("Authorization") String token, @Field("goodsName") String goodsName,
                                                @Field("serviceId") String serviceId);


    /**
     * Requests a paged list for one groupId. page and pageSize are always posted, while a null
     * groupId is dropped from the form. The reply is a PhoneListWithNumBean rather than a bare
     * list.
     */
    @FormUrlEncoded
    @Headers({"urlname:test"})
    @POST("/api/service/list")
    Observable<BaseResponse<PhoneListWithNumBean>> getHomeListNum(@Header("Authorization") String token, @Field("groupId") String groupId,
                                                                  @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Sends the int id together with the new name; a null name is dropped from the form rather
     * than sent empty.
     */
    @FormUrlEncoded
    @Headers({"urlname:test"})
    @POST("/api/service/setPhoneName")
    Observable<BaseResponse> updatePhoneName(@Header("Authorization") String token,
                                             @Field("id") int id, @Field("name") String name);


    /**
     * enable is posted as "true" or "false". Paging works as in the other list calls, and the
     * result is a single TicketBean rather than a List.
     */
    @FormUrlEncoded
    @Headers({"urlname:test"})
    @POST("/api/coupon/list")
    Observable<BaseResponse<TicketBean>> getTicket(@Header("Authorization") String token, @Field("enable") boolean enable,
                                                   @Field("page") int page, @Field("pageSize") int pageSize);


    /**
     * Takes the same order description as getOrderPrice without userCouponId. The caller can
     * therefore reuse the same values to list the usable coupons and then price the order with the
     * chosen one.
     */
    @FormUrlEncoded
    @Headers({"urlname:test"})
    @POST("/api/coupon/getEnableCoupon")
    Observable<BaseResponse<List<SelectTicketBean>>> getEnableTicketlist(@Header("Authorization") String token, @Field("type") int type,
                                                                         @Field("goodsId") long goodsId,
                                                                         @Field("amount") int amount,
                                                                         @Field("serviceId") String serviceId,
                                                                         @Field("duration") String duration,
                                                                         @Field("goodsName") String goodsName);

    /**
     * Posts fields identical to those of getEnableTicketlist to a separate path. It returns an
     * untyped BaseResponse whose payload type is left open.
     */
    @FormUrlEncoded
    @Headers({"urlname:test"})
    @POST("/api/coupon/getEnableCouponAmount")
    Observable<BaseResponse> getEnableTicketCount(@Header("Authorization") String token, @Field("type") int type,
                                                  @Field("goodsId") long goodsId,
                                                  @Field("amount") int amount,
                                                  @Field("serviceId") String serviceId,
                                                  @Field("duration") String duration,
                                                  @Field("goodsName") String goodsName);

    /**
     * Posts only userCouponId, with no serviceId, unlike useSecondTicket, which also names the
     * phone.
     */
    @FormUrlEncoded
    @Headers({"urlname:test"})
    @POST("/api/coupon/phoneCoupon")
    Observable<BaseResponse> usePhoneTicket(@Header("Authorization") String token,
                                            @Field("userCouponId") long userCouponId);


    /**
     * Posts the code under the key authCode to useAuthCode. Compare exchangeCPH, which posts under
     * the key code to a different path.
     */
    @FormUrlEncoded
    @Headers({"urlname:test"})
    @POST("/api/service/useAuthCode")
    Observable<BaseResponse> exchangeService(@Header("Authorization") String token, @Field("authCode") String authCode);


    //分组列表
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/group/list")
    Observable<BaseResponse<List<GroupPhoneBean>>> getGroupList(@Header("Authorization") String token,
                                                                @Field("page") int page,
                                                                @Field("pageSize") int pageSize);

    //新建分组
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/group/add")
    Observable<BaseResponse> addGroup(@Header("Authorization") String token,
                                      @Field("groupName") String groupName);

    //修改分组
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/group/update")
    Observable<BaseResponse> updateGroup(@Header("Authorization") String token,
                                         @Field("groupId") int groupId,
                                         @Field("groupName") String groupName);

    //删除分组
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/group/delete")
    Observable<BaseResponse> deleteGroup(@Header("Authorization") String token,
                                         @Field("groupId") int groupId);


    //移动分组
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/service/moveGroup")
    Observable<BaseResponse> moveGroup(@Header("Authorization") String token,
                                       @Field("groupId") int groupId,
                                       @Field("serviceId") String serviceId);

    /**
     * Posts the serviceId string and, like moveGroup, returns only a bare BaseResponse.
     */
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/service/quitGroupControl")
    Observable<BaseResponse> quitGroupControl(@Header("Authorization") String token,
                                              @Field("serviceId") String serviceId);

    //分组排序
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/group/groupSort")
    Observable<BaseResponse> sortGroup(@Header("Authorization") String token,
                                       @Field("sortList") String sortList);


    //取消账号
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/user/destroyUser")
    Observable<BaseResponse> cancelAccount(@Header("Authorization") String token,
                                           @Field("code") String code);

    //关注页列表
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/systemNotice/list")
    Observable<BaseResponse<List<FindBean>>> findList(@Header("Authorization") String token,
                                                      @Field("type") String type,
                                                      @Field("page") int page,
                                                      @Field("pageSize") int pageSize);

    //详情
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/systemNotice/info")
    Observable<BaseResponse<FindBean>> findInfo(@Field("id") int id);

    //点赞
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/systemNotice/like")
    Observable<BaseResponse> findLike(@Header("Authorization") String token,
                                      @Field("id") int id);

    //分享数量
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/systemNotice/share")
    Observable<BaseResponse> findShare(@Field("id") String id);

    //搜索
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/systemNotice/search")
    Observable<BaseResponse<List<FindBean>>> findSearch(@Header("Authorization") String token,
                                                        @Field("type") String type,
                                                        @Field("keyword") String keyword,
                                                        @Field("page") int page,
                                                        @Field("pageSize") int pageSize);


    /**
     * Has no form fields, so the POST is sent with an empty body. The list of TipsWindowBean items
     * comes back wrapped in BaseResponse.
     */
    @Headers({"urlname:test"})
    @POST("/api/openApp")
    Observable<BaseResponse<List<TipsWindowBean>>> getTipsWindow(@Header("Authorization") String token);


    /**
     * Sends no Authorization header, only the urlname tag, and has no fields, so the POST body is
     * empty.
     */
    @Headers({"urlname:test"})
    @POST("/api/activity/list")
    Observable<BaseResponse<List<ActivityBannerBean>>> getActivityBanner();

    /**
     * Makes a token-only POST with an empty body and lists ActivityInfo entries;
     * getActivityPicInfo fetches a single entry of the same type by descId.
     */
    @Headers({"urlname:test"})
    @POST("/api/popUpDesc/list")
    Observable<BaseResponse<List<ActivityInfo>>> getActivityList(@Header("Authorization") String token);


    /**
     * descId is a long and is always posted as its decimal text.
     */
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/popUpDesc/info")
    Observable<BaseResponse<ActivityInfo>> getActivityPicInfo(@Header("Authorization") String token, @Field("descId") long descId);


    /**
     * This is the only GET among the popup and activity calls. The token still travels as a
     * header, since a GET has no form body.
     */
    @GET("/api/popUp/group/list")
    @Headers({"urlname:test"})
    Observable<BaseResponse<List<PopupBean>>> getActivityPic(@Header("Authorization") String token);


    /**
     * The reply's payload decodes into a plain String inside BaseResponse.
     */
    @Headers({"urlname:test"})
    @POST("/api/user/getInviteCode")
    Observable<BaseResponse<String>> getInviteCode(@Header("Authorization") String token);

    /**
     * Paged like the other list calls, but it returns a single ShareInviteBean rather than a List.
     */
    @Headers({"urlname:test"})
    @FormUrlEncoded
    @POST("/api/activity/inviteLog")
    Observable<BaseResponse<ShareInviteBean>> getShareData(@Header("Authorization") String token,
                                                           @Field("page") int page,
                                                           @Field("pageSize") int pageSize);

    /**
     * Sends the same path, header and orderId field as getOrderInfo and decodes into the same
     * type, so the two methods produce identical requests.
     */
    @FormUrlEncoded
    @Headers({"urlname:test"})
    @POST("/api/order/getOrderInfo")
    Observable<BaseResponse<OrderRecordBean>> getOrderInfoV2(@Header("Authorization") String token, @Field("orderId") String orderId);


}
