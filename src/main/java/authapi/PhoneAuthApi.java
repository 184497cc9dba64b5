package authapi;

import app.idauth.FaceAuthResp;
import cn.com.funmeet.network.respon.HttpResponse;
import com.drarirel.funlove.me.idauth.IdAuthResp;
import com.drarirel.funlove.me.phoneauth.PhoneAuthResp;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The server's identity checks: the real-name check, the face check and binding a phone. */
public interface PhoneAuthApi {

    @FormUrlEncoded
    @POST("/api/user/idAuth")
    Call<HttpResponse<IdAuthResp>> idAuth(@Field("idNo") String idNo, @Field("name") String name);

    @FormUrlEncoded
    @POST("/api/user/faceAuth")
    Call<HttpResponse<FaceAuthResp>> faceAuth(@Field("name") String name, @Field("idNo") String idNo);

    @FormUrlEncoded
    @POST("/api/user/bindPhone")
    Call<HttpResponse<PhoneAuthResp>> bindPhone(@Field("phone") String phone, @Field("code") String code,
            @Field("accessToken") String accessToken);

    /** Binds the invitation code of the user who invited this one. */
    @FormUrlEncoded
    @POST("/api/user/submitInvite")
    Call<HttpResponse<Object>> submitInvite(@Field("invite") String invite);
}
