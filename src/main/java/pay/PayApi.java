/*
 * Declares the pay, wallet, points and log endpoints as Retrofit methods. Callers such as the
 * request classes used by PayModel turn one of these Call objects into an HTTP request. GET
 * methods send their arguments as query parameters. FormUrlEncoded POST methods send them as form
 * fields in the body. Retrofit matches every argument by its annotation name, not by its Java
 * parameter name.
 */
package pay;

import alipay.AliUserIdResp;

import dordanor.DordaNorType;

import cn.com.funmeet.network.respon.HttpResponse;

import coinlog.CoinLogResp;

import com.drarirel.funlove.appbase.biz.pay.pojo.DiamondGoods;
import com.drarirel.funlove.pay.api.pojo.PayUnifiedRespV2;
import com.drarirel.funlove.pay.bean.NtfDiscountChargeBean;
import com.drarirel.funlove.pay.firstRecharge.proto.GetRechargeActivityGoodsListResp;
import com.drarirel.funlove.pay.pointsexchange.pojo.PointsDiamondGoods;
import com.drarirel.funlove.pay.pointsexchange.pojo.PointsGoodsResp;
import com.drarirel.funlove.pay.pointsexchange.protocol.PointsWithdrawResp;
import com.drarirel.funlove.pay.vip.protocol.VipPackagesResp;

import java.util.List;

import retrofit2.Call;

import pay.order.QueryOrderResp;

import recharge.RechargeAgreementStatus;

import points.PointsLogPage;
import points.UserPointsIncomeInfo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import wallet.CheckPayTypeBalanceEnoughResp;
import wallet.GetUserCashResp;
import wallet.PayChannelListResp;

/**
 * Retrofit declarations for pay, wallet and log endpoints. Each call returns a retrofit Call of
 * HttpResponse wrapping the typed payload.
 */
public interface PayApi {

    /**
     * Posts the target user id, an action string, a room source code and a room id as form fields.
     * The result is decoded into CheckPayTypeBalanceEnoughResp.
     */
    @FormUrlEncoded
    @POST("/api/user/check")
    Call<HttpResponse<CheckPayTypeBalanceEnoughResp>> checkUser(
            @Field("to_user_id") long toUserId,
            @Field("type") String action,
            @Field("room_source") int roomSource,
            @Field("room_id") String roomId);

    /**
     * Uses the same page, pageSize and type form keys as getDotLog, but a different path and a
     * different response type, so the two cannot be swapped.
     */
    @FormUrlEncoded
    @POST("/api/message/coinLog")
    Call<HttpResponse<CoinLogResp>> getCoinLog(@Field("page") int page,
                                              @Field("pageSize") int pageSize,
                                              @Field("type") int type);

    /**
     * The Java parameter is named from, but it is sent under the query key src.
     */
    @GET("/api/pay/v3/getPayChannels")
    Call<HttpResponse<PayChannelListResp>> getPayChannels(@Query("src") String from);

    /**
     * The payload is a bare list of DordaNorType rather than a wrapper object. The list can be
     * empty without counting as an error at this layer.
     */
    @GET("/api/message/getLogTypes")
    Call<HttpResponse<List<DordaNorType>>> getLogTypes(@Query("type") int typeValue);

    /**
     * The form keys mix snake_case (first_recharge) and camelCase (goodsId, channelId,
     * targetImId), and cName goes out as lowercase cname. Copy these keys exactly when adding or
     * renaming parameters. The first-recharge flag is sent as an int, not a boolean.
     */
    @FormUrlEncoded
    @POST("/api/pay/v2/unifiedOrder")
    Call<HttpResponse<PayUnifiedRespV2>> createUnifiedOrder(
            @Field("uid") long uid,
            @Field("goodsId") String goodsId,
            @Field("channelId") int channelId,
            @Field("first_recharge") int isFirstRecharge,
            @Field("from") String from,
            @Field("targetImId") String targetImId,
            @Field("cname") String cName);

    /**
     * This method and getDiamondsList return the same DiamondGoods list type from different paths.
     */
    @GET("/api/pay/getCallPageDiamonds")
    Call<HttpResponse<List<DiamondGoods>>> getCallPageDiamonds();

    @GET("/api/pay/rechargeAgreementCheckStatus")
    Call<HttpResponse<RechargeAgreementStatus>> getRechargeAgreementCheckStatus();

    /**
     * The int type is sent as a query parameter and chooses which income view the server returns.
     */
    @GET("/api/pay/getUserPointsIncome")
    Call<HttpResponse<UserPointsIncomeInfo>> getUserPointsIncome(@Query("type") int type);

    @GET("/api/user/getLimitRechargeSkuPackage")
    Call<HttpResponse<NtfDiscountChargeBean>> getLimitRechargeSkuPackage();

    @GET("/api/user/vipPackages")
    Call<HttpResponse<VipPackagesResp>> getVipPackages(@Query("from") String from);

    /**
     * The payload is decoded as a plain String, not a structured object.
     */
    @GET("/api/pay/getAliAuthInfo")
    Call<HttpResponse<String>> getAliAuthInfo(@Query("uid") long userId);

    /**
     * Even though this call binds data, it is a GET, so both ids go in the URL query. The local
     * uid and the external userid differ only by key name.
     */
    @GET("/api/pay/bindAliUseridWithUid")
    Call<HttpResponse<Object>> bindAliUserId(@Query("uid") long userId, @Query("userid") String aliUserId);

    @GET("/api/pay/v2/getPointsList")
    Call<HttpResponse<PointsGoodsResp>> getPointsList();

    /**
     * Same form fields as getCoinLog, decoded into a PointsLogPage.
     */
    @FormUrlEncoded
    @POST("/api/message/dotLog")
    Call<HttpResponse<PointsLogPage>> getDotLog(@Field("page") int page,
                                               @Field("pageSize") int pageSize,
                                               @Field("type") int type);

    @GET("/api/pay/rechargeActivity")
    Call<HttpResponse<GetRechargeActivityGoodsListResp>> getRechargeActivity();

    @GET("/api/pay/getDiamondsList")
    Call<HttpResponse<List<DiamondGoods>>> getDiamondsList();

    /**
     * The order number goes out under the snake_case key order_no.
     */
    @GET("/api/pay/v2/queryOrder")
    Call<HttpResponse<QueryOrderResp>> queryOrder(@Query("order_no") String orderNo);

    @GET("/api/pay/diamondChangeList")
    Call<HttpResponse<List<PointsDiamondGoods>>> getDiamondChangeList();

    /**
     * All four values are form fields. The type int is sent next to free-form content and ext
     * strings.
     */
    @FormUrlEncoded
    @POST("/api/pay/reportThirdPartyPayResult")
    Call<HttpResponse<Object>> reportThirdPartyPayResult(@Field("trade_no") String tradeNo,
                                                        @Field("type") int type,
                                                        @Field("content") String content,
                                                        @Field("ext") String ext);

    /**
     * The user id is passed explicitly; callers supply it from the session.
     */
    @GET("/api/pay/getUserCash")
    Call<HttpResponse<GetUserCashResp>> getUserCash(@Query("uid") long uid);

    /**
     * The diamond package id is a long sent as diamond_id. The result payload is untyped.
     */
    @FormUrlEncoded
    @POST("/api/pay/points2Diamond")
    Call<HttpResponse<Object>> exchangePointsToDiamond(@Field("uid") long uid, @Field("diamond_id") long diamondId);

    @GET("/api/pay/getAliUserIdByUid")
    Call<HttpResponse<AliUserIdResp>> getAliUserIdByUid(@Query("uid") long userId);

    /**
     * Two channel values are sent together: a String under channel and an int under channel_id.
     * Both must be supplied. The external account id goes under userid, as in bindAliUserId.
     */
    @FormUrlEncoded
    @POST("/api/pay/pointsWithdraw")
    Call<HttpResponse<PointsWithdrawResp>> withdrawPoints(
            @Field("uid") long userId,
            @Field("userid") String aliUserId,
            @Field("goodsId") String goodsId,
            @Field("channel") String channelId,
            @Field("channel_id") int channelIdInt);
}
