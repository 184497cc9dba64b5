/*
 * Declares user, config and reporting HTTP endpoints as a Retrofit interface. Each method returns
 * an unexecuted Call with its body wrapped in HttpResponse, so nothing is sent until the caller
 * executes or enqueues it. Form-encoded POSTs carry their arguments as form fields, and GETs carry
 * them as query parameters. The nested Defaults class forwards Kotlin-style default arguments,
 * choosing values from a bit mask before delegating to openApp or jgBind.
 */
package app.user.api;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.appbase.biz.auth.GetAuthRewardInfoResp;
import com.drarirel.funlove.appbase.biz.beauty.TeBeautyData;
import com.drarirel.funlove.appbase.biz.config.AppConfigureData;
import com.drarirel.funlove.appbase.biz.config.menuconfig.UserMenuConfigItem;
import com.drarirel.funlove.appbase.biz.customerservice.QiyuConfig;
import com.drarirel.funlove.appbase.biz.mix.protocol.GetRedNumResp;
import com.drarirel.funlove.appbase.biz.upgrade.UpgradeResp;
import com.drarirel.funlove.appbase.biz.user.pojo.BeautyUpgradeBean;
import com.drarirel.funlove.appbase.biz.user.pojo.UserConfigInfo;

import java.util.List;

import app.usercheck.UserCheckStatus;

import app.user3.SmsResp;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApi {

    @FormUrlEncoded
    @POST("/api/user/pageHeartBeat")
    public abstract Call<HttpResponse<Object>> pageHeartBeat(
            @Field(
                    "foreground") int isForeground,
            @Field("active") int active, @Field("r") String rsaTime);

    @GET("/api/activationApp")
    public abstract Call<HttpResponse<Object>> activateApp();

    @GET("/api/user/cleanRedNum")
    public abstract Call<HttpResponse<Object>> cleanRedNum(
            @Query("type") int redNumType);

    /**
     * The package list travels as one JSON string in the packages field, not as separate fields.
     */
    @FormUrlEncoded
    @POST("/api/user/scriptMonitor")
    public abstract Call<HttpResponse<Object>> scriptMonitor(
            @Field("packages") String scriptJson);

    @FormUrlEncoded
    @POST("/api/user/open")
    public abstract Call<HttpResponse<Object>> openApp(@Field("app_id") int appId);

    @FormUrlEncoded
    @POST("/api/user/device/JGBind")
    public abstract Call<HttpResponse<Object>> jgBind(
            @Field("registration_id") String registrationId,
            @Field("platform") String platform);


    /**
     * Elements are typed as Object, so callers must interpret each entry themselves.
     */
    @GET("/api/user/beautyDefaultParamsNew")
    public abstract Call<HttpResponse<List<Object>>> getBeautyDefaultParams();

    @FormUrlEncoded
    @POST("/api/common/beautyCameraReport")
    public abstract Call<HttpResponse<Object>> beautyCameraReport(
            @Field("param") String beautyJson);

    @GET("/api/common/getCustomerServiceGroupId")
    public abstract Call<HttpResponse<QiyuConfig>> getCustomerServiceGroupId();

    /**
     * The parameter named source is what is sent as the uid query value.
     */
    @GET("/api/user/checkStatus")
    public abstract Call<HttpResponse<UserCheckStatus>> checkStatus(
            @Query("uid") long source);

    /**
     * A POST with neither form encoding nor a body parameter, so the request carries an empty
     * body.
     */
    @POST("/api/basic/upgrade")
    public abstract Call<HttpResponse<UpgradeResp>> upgrade();


    @GET("/api/common/appConfigure")
    public abstract Call<HttpResponse<AppConfigureData>> getAppConfigure();

    @GET("/api/common/isShowCameraPopup")
    public abstract Call<HttpResponse<BeautyUpgradeBean>> isShowCameraPopup();

    @GET("/api/user/userMenuConfig")
    public abstract Call<HttpResponse<List<UserMenuConfigItem>>> getUserMenuConfig();

    @FormUrlEncoded
    @POST("/api/common/callStatistics")
    public abstract Call<HttpResponse<Object>> callStatistics(
            @Field("content") String content);

    @FormUrlEncoded
    @POST("/api/common/updateNotificationSetting")
    public abstract Call<HttpResponse<Object>> updateNotificationSetting(
            @Field("status") int status);

    @GET("/api/user/beautyCameraParams")
    public abstract Call<HttpResponse<TeBeautyData>> getBeautyCameraParams();


    @FormUrlEncoded
    @POST("/api/user/config/setting")
    public abstract Call<HttpResponse<Object>> setUserConfig(
            @Field("key") String key,
            @Field("value") String value);

    @FormUrlEncoded
    @POST("/api/user/reportSource")
    public abstract Call<HttpResponse<Object>> reportSource(
            @Field("type") int type,
            @Field("from") String from);

    /**
     * to_uid is a boxed Long; when it is null, Retrofit leaves the field out of the form.
     */
    @FormUrlEncoded
    @POST("/api/user/visitPage")
    public abstract Call<HttpResponse<Object>> visitPage(
            @Field("page_id") int pageId, @Field("to_uid") Long mid);

    /**
     * Retrofit sends one mid[] field per list element, so [5, 9] becomes two mid[] pairs, with 5
     * and 9 as their values.
     */
    @FormUrlEncoded
    @POST("/api/user/visitUidRange")
    public abstract Call<HttpResponse<Object>> visitUidRange(@Field("id") int type,
            @Field("mid[]") List<Long> mids);

    /**
     * The type goes out as a string here, whereas cleanRedNum sends its type as an int.
     */
    @GET("/api/user/getRedNum")
    public abstract Call<HttpResponse<GetRedNumResp>> getRedNum(
            @Query("type") String stringType,
            @Query("to_uid") long mid);

    @FormUrlEncoded
    @POST("/api/sms")
    public abstract Call<HttpResponse<SmsResp>> sendSms(@Field("phone") String phone,
            @Field("smsType") int smsType);

    @GET("/api/user/config")
    public abstract Call<HttpResponse<List<UserConfigInfo>>> getUserConfig();

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root.
     */
    @GET("api/user/userAuthReward")
    public abstract Call<HttpResponse<GetAuthRewardInfoResp>> getAuthRewardInfo();

    // Default-argument helpers: bit 1 defaults the app id to 1, bit 2 the platform to "android".
    final class Defaults {

        /**
         * Named for appLaunch but calls openApp. Mask bit 1 replaces appId with 1, and a non-null
         * marker always throws.
         */
        public static Call appLaunch$default(UserApi userApi, int appId, int mask, Object marker) {
            if (marker == null) {
                // Example: appId 5 with mask 1 calls openApp(1), and with mask 0 it calls
                // openApp(5).
                return userApi.openApp((mask & 1) != 0 ? 1 : appId);
            }
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: appLaunch");
        }

        /**
         * Only bit 2 is honoured; registrationId is passed through unchanged whatever the mask.
         */
        public static Call jgBind$default(UserApi userApi, String registrationId, String platform,
                int mask, Object marker) {
            if (marker == null) {
                // Example: mask 3 keeps registrationId and sends "android"; mask 1 leaves platform
                // as given, because bit 1 is ignored.
                return userApi.jgBind(registrationId, (mask & 2) != 0 ? "android" : platform);
            }
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: jgBind");
        }
    }
}
