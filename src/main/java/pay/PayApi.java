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

import kw.b_2;

import pay.order.QueryOrderResp;

import payment.RechargeAgreementStatus;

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
 * Retrofit declarations for pay, wallet and log endpoints. Each call returns a b_2 stream of
 * HttpResponse wrapping the typed payload.
 */
public interface PayApi {

    @FormUrlEncoded
    @POST("/api/user/check")
    b_2<HttpResponse<CheckPayTypeBalanceEnoughResp>> checkUser(
            @Field("to_user_id") long toUserId,
            @Field("type") String action,
            @Field("room_source") int roomSource,
            @Field("room_id") String roomId);

    /**
     * page, pageSize and type are posted as form fields here, not sent as query parameters.
     */
    @FormUrlEncoded
    @POST("/api/message/coinLog")
    b_2<HttpResponse<CoinLogResp>> getCoinLog(@Field("page") int page,
                                              @Field("pageSize") int pageSize,
                                              @Field("type") int type);

    @GET("/api/pay/v3/getPayChannels")
    b_2<HttpResponse<PayChannelListResp>> getPayChannels(@Query("src") String from);

    @GET("/api/message/getLogTypes")
    b_2<HttpResponse<List<DordaNorType>>> getLogTypes(@Query("type") int typeValue);

    /**
     * Values are sent as named form fields, so parameter order does not matter, but the key
     * strings must match what the server expects.
     */
    @FormUrlEncoded
    @POST("/api/pay/v2/unifiedOrder")
    b_2<HttpResponse<PayUnifiedRespV2>> createUnifiedOrder(
            @Field("uid") long uid,
            @Field("goodsId") String goodsId,
            @Field("channelId") int channelId,
            @Field("first_recharge") int isFirstRecharge,
            @Field("from") String from,
            @Field("targetImId") String targetImId,
            @Field("cname") String cName);

    @GET("/api/pay/getCallPageDiamonds")
    b_2<HttpResponse<List<DiamondGoods>>> getCallPageDiamonds();

    @GET("/api/pay/rechargeAgreementCheckStatus")
    b_2<HttpResponse<RechargeAgreementStatus>> getRechargeAgreementCheckStatus();

    @GET("/api/pay/getUserPointsIncome")
    b_2<HttpResponse<UserPointsIncomeInfo>> getUserPointsIncome(@Query("type") int type);

    @GET("/api/user/getLimitRechargeSkuPackage")
    b_2<HttpResponse<NtfDiscountChargeBean>> getLimitRechargeSkuPackage();

    @GET("/api/user/vipPackages")
    b_2<HttpResponse<VipPackagesResp>> getVipPackages(@Query("from") String from);

    @GET("/api/pay/getAliAuthInfo")
    b_2<HttpResponse<String>> getAliAuthInfo(@Query("uid") long userId);

    /**
     * Binding is a GET; both ids travel as query parameters.
     */
    @GET("/api/pay/bindAliUseridWithUid")
    b_2<HttpResponse<Object>> bindAliUserId(@Query("uid") long userId, @Query("userid") String aliUserId);

    @GET("/api/pay/v2/getPointsList")
    b_2<HttpResponse<PointsGoodsResp>> getPointsList();

    /**
     * Same paging fields as getCoinLog, posted as a form.
     */
    @FormUrlEncoded
    @POST("/api/message/dotLog")
    b_2<HttpResponse<PointsLogPage>> getDotLog(@Field("page") int page,
                                               @Field("pageSize") int pageSize,
                                               @Field("type") int type);

    @GET("/api/pay/rechargeActivity")
    b_2<HttpResponse<GetRechargeActivityGoodsListResp>> getRechargeActivity();

    @GET("/api/pay/getDiamondsList")
    b_2<HttpResponse<List<DiamondGoods>>> getDiamondsList();

    @GET("/api/pay/v2/queryOrder")
    b_2<HttpResponse<QueryOrderResp>> queryOrder(@Query("order_no") String orderNo);

    @GET("/api/pay/diamondChangeList")
    b_2<HttpResponse<List<PointsDiamondGoods>>> getDiamondChangeList();

    @FormUrlEncoded
    @POST("/api/pay/reportThirdPartyPayResult")
    b_2<HttpResponse<Object>> reportThirdPartyPayResult(@Field("trade_no") String tradeNo,
                                                        @Field("type") int type,
                                                        @Field("content") String content,
                                                        @Field("ext") String ext);

    @GET("/api/pay/getUserCash")
    b_2<HttpResponse<GetUserCashResp>> getUserCash(@Query("uid") long uid);

    @FormUrlEncoded
    @POST("/api/pay/points2Diamond")
    b_2<HttpResponse<Object>> exchangePointsToDiamond(@Field("uid") long uid, @Field("diamond_id") long diamondId);

    @GET("/api/pay/getAliUserIdByUid")
    b_2<HttpResponse<AliUserIdResp>> getAliUserIdByUid(@Query("uid") long userId);

    /**
     * Both channel forms are posted: channel as a string and channel_id as an int.
     */
    @FormUrlEncoded
    @POST("/api/pay/pointsWithdraw")
    b_2<HttpResponse<PointsWithdrawResp>> withdrawPoints(
            @Field("uid") long userId,
            @Field("userid") String aliUserId,
            @Field("goodsId") String goodsId,
            @Field("channel") String channelId,
            @Field("channel_id") int channelIdInt);
}
