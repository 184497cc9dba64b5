/*
 * Declares the Retrofit endpoints for the account flow: a token check, a random nickname, login,
 * and completing a profile after registration. Each method returns an unexecuted Call wrapping the
 * server's HttpResponse envelope, and the caller chooses whether to run it synchronously or queue
 * it.
 */
package app.account;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.appbase.biz.login.protocol.ServerLoginResp;
import com.drarirel.funlove.login.service.pojo.RandomNicknameResp;

import app.user3.UserRegisterResp;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AccountApi {
    @POST("/api/checkToken/index")
    Call<HttpResponse<Boolean>> checkToken();

    @GET("/api/user/nickname/random")
    Call<HttpResponse<RandomNicknameResp>> getRandomNickname();

    @POST("/api/login/index")
    @FormUrlEncoded
    Call<HttpResponse<ServerLoginResp>> login(@Field("loginType") String loginType, @Field("phone") String phone, @Field("code") String code, @Field("verificationCode") String verificationCode, @Field("accessToken") String accessToken, @Field("cancel_destroy") int cancelDestroy, @Field("r") String r);

    /**
     * uid and sex are primitives, so they are always present in the form body. The String fields
     * are omitted when null.
     */
    @POST("/api/replenish/index")
    @FormUrlEncoded
    Call<HttpResponse<UserRegisterResp>> replenishProfile(@Field("uid") long uid, @Field("sex") int sex, @Field("age") String age, @Field("username") String username, @Field("avatar") String avatar, @Field("phone") String phone, @Field("sms_code") String smsCode);
}
