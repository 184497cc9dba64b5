/*
 * Declares the payment operations a caller can use without knowing the implementation: listing pay
 * channels, placing a unified order, checking a balance or an order, reading and refreshing the
 * user's cash data, and opening purchase, discount and points screens. Results of the asynchronous
 * calls arrive later through ResponseCallback or ResultCallback rather than as return values.
 * DefaultImpls holds static helpers that take a bit mask of omitted arguments, fill each flagged
 * one with a fixed default, and forward to the matching method on the service passed in. A
 * non-null marker makes each of those helpers throw instead.
 */
package com.drarirel.funlove.pay.api;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import com.drarirel.funlove.pay.api.pojo.PayUnifiedRespV2;

import app.network.callback.ResponseCallback;

import callback.ResultCallback;

import wallet.CheckPayTypeBalanceEnoughResp;
import wallet.PayFragmentHost;
import wallet.PayChannelListResp;

import pay.order.QueryOrderResp;

@Keep
public interface IPayApiService {
    void getPayChannelList(String source, ResponseCallback<PayChannelListResp> callback);

    PayFragmentHost getPurchaseFragment();

    /**
     * The mask helper getUserCashData$default passes false for refresh when that argument is
     * omitted.
     */
    UserCashData getUserCashData(boolean refresh);

    void init();

    boolean isDiscountRechargeDialogShowing();

    void onExit();

    void payUnifiedOrder(String productId, int payType, String source, String extra, int count, String scene, ResponseCallback<PayUnifiedRespV2> callback);

    void reportThirdPartyPayResult(String addCashSource, int payType, String productId, String extra);

    void showDiamondPurchaseDialog(Context context, String source, String title, String extra);

    /**
     * Same dialog as the four-argument form plus a scene value; each overload has its own mask
     * helper below.
     */
    void showDiamondPurchaseDialog(Context context, String source, String title, String extra, String scene);

    void showDiscountRechargeDialog(Activity context, String content);

    void showFastDiamondPurchaseDialog(Context context, String source, String productId, String title, int count, String extra, String scene);

    void toDiamondPurchaseActivity(Context context, String source, String title, String extra);

    /**
     * Two overloads are declared, with and without a starting tab.
     */
    void toPointsExchangeActivity(Context context, int tab);

    void toPointsExchangeActivity(Context context);

    void toPointsLogActivity(Activity activity, int type);

    void updateUserCashData();

    void updateUserDiamond(float diamond);

    void checkPayTypeBalanceEnough(long amount, String payType, int scene, String source, ResultCallback<CheckPayTypeBalanceEnoughResp> callback);

    void checkOrder(String orderId, ResponseCallback<QueryOrderResp> callback);

    // Static helpers that fill in default arguments for the interface methods.
    public static final class DefaultImpls {
        /**
         * Bits in mask follow the argument order after service: 1 addCashSource, 2 payType, 4
         * productId, 8 extra. Only bit 8 is honoured here, so mask 8 turns a call with extra "x"
         * into reportThirdPartyPayResult(addCashSource, payType, productId, "").
         */
        public static void reportThirdPartyPayResult$default(IPayApiService service, String addCashSource, int payType, String productId, String extra, int mask, Object marker) {
            if (marker == null) {
                if ((mask & 8) != 0) {
                    extra = "";
                }
                service.reportThirdPartyPayResult(addCashSource, payType, productId, extra);
                return;
            }
            // Reached only when marker is non-null; callers must pass null to get the defaulting
            // behaviour.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: reportThirdPartyPayResult");
        }

        public static void getPayChannelList$default(IPayApiService service, String source, ResponseCallback callback, int mask, Object marker) {
            if (marker == null) {
                // Bit 1 marks source as omitted and replaces it with the empty string; the
                // callback is always passed through unchanged.
                service.getPayChannelList((mask & 1) != 0 ? "" : source, callback);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPayChannelList");
        }

        public static UserCashData getUserCashData$default(IPayApiService service, boolean refresh, int mask, Object marker) {
            if (marker == null) {
                // Bit 1 marks refresh as omitted, and the value sent on is then false.
                return service.getUserCashData((mask & 1) != 0 ? false : refresh);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserCashData");
        }

        /**
         * Bits 1, 4 and 8 null out context, title and extra; bit 2 (source) is never defaulted.
         * For mask 12, title and extra become null while context and source pass through as given.
         */
        public static void showDiamondPurchaseDialog$default(IPayApiService service, Context context, String source, String title, String extra, int mask, Object marker) {
            if (marker == null) {
                if ((mask & 1) != 0) {
                    context = null;
                }
                if ((mask & 4) != 0) {
                    title = null;
                }
                if ((mask & 8) != 0) {
                    extra = null;
                }
                service.showDiamondPurchaseDialog(context, source, title, extra);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showDiamondPurchaseDialog");
        }

        /**
         * Same scheme as the four-argument helper, with bit 16 also nulling scene; mask 31 leaves
         * only source as given.
         */
        public static void showDiamondPurchaseDialog$default(IPayApiService service, Context context, String source, String title, String extra, String scene, int mask, Object marker) {
            if (marker == null) {
                if ((mask & 1) != 0) {
                    context = null;
                }
                if ((mask & 4) != 0) {
                    title = null;
                }
                if ((mask & 8) != 0) {
                    extra = null;
                }
                if ((mask & 16) != 0) {
                    scene = null;
                }
                service.showDiamondPurchaseDialog(context, source, title, extra, scene);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showDiamondPurchaseDialog");
        }

        /**
         * Unlike the dialog helpers, context is not defaultable here: only bit 4 (title) and bit 8
         * (extra) are checked, and each flagged one becomes null.
         */
        public static void toDiamondPurchaseActivity$default(IPayApiService service, Context context, String source, String title, String extra, int mask, Object marker) {
            if (marker == null) {
                if ((mask & 4) != 0) {
                    title = null;
                }
                if ((mask & 8) != 0) {
                    extra = null;
                }
                service.toDiamondPurchaseActivity(context, source, title, extra);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toDiamondPurchaseActivity");
        }

        // The default implementation does nothing.
        public static void showDiscountRechargeDialog(IPayApiService service, Activity context, String content) {
        }
    }
}
