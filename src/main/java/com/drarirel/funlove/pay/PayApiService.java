/*
 * Registered implementation of the pay service interface. Most calls forward to one PayModel; the
 * balance check goes straight through HttpMaster, and other calls open purchase or points screens.
 * init registers an IM notification listener under key 2 whose diamond values update the cached
 * balance. onExit removes that listener and clears the cached cash data, so init belongs at the
 * start of use and onExit at the end. The dialog launchers fall back to the current activity when
 * given no context.
 */
package com.drarirel.funlove.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import cn.com.funmeet.network.HttpMaster;

import com.drarirel.funlove.appbase.biz.im.custom.ImCustomNotification;
import com.drarirel.funlove.appbase.biz.im.custom.ImCustomNtfContent;
import com.drarirel.funlove.pay.api.IPayApiService;
import com.drarirel.funlove.pay.api.UserCashData;
import com.drarirel.funlove.pay.api.pojo.PayUnifiedRespV2;
import com.drarirel.funlove.pay.diamondpurchase.DiamondPurchaseActivity;
import com.drarirel.funlove.pay.diamondpurchase.DiamondPurchaseBaseActivity;
import com.drarirel.funlove.pay.diamondpurchase.DiamondPurchaseBaseFragment;
import com.drarirel.funlove.pay.diamondpurchasedialog.DiamondPurchaseActivityDialog;
import com.drarirel.funlove.pay.diamondpurchasedialog.FastDiamondPurchaseActivityDialog;
import com.drarirel.funlove.pay.pointsexchange.PointsExchangeActivity;
import com.drarirel.funlove.pay.pointshistory.PointsLogActivity;
import com.dorrolia.annotation.ServiceRegister;
import com.dorrolia.baseutil.log.FMLog;

import app.activity.ActivityStackManager;
import app.network.callback.ResponseCallback;

import callback.ResultCallback;

import notification.ImCustomNotificationCenter;
import notification.ImCustomNotificationListener;

import pay.PayModel;
import pay.discount.DiscountRechargeManager;
import pay.order.QueryOrderResp;
import pay.request.GetRoomRequest;

import wallet.CheckPayTypeBalanceEnoughResp;
import wallet.PayChannelListResp;
import wallet.PayFragmentHost;

@Keep
@ServiceRegister(serviceInterface = IPayApiService.class)
public final class PayApiService implements IPayApiService {
    public static final Companion Companion = new Companion();
    public static final String TAG = "PayApiService";
    /**
     * Holds the cached user cash data that getUserCashData, updateUserCashData, updateUserDiamond
     * and onExit all read or change.
     */
    private final PayModel mPayModel = new PayModel();
    // Keeps the cached diamond balance in sync with IM notifications
    private final ImCustomNotificationListener mNimCustomNotification = new ImCustomNotificationListener() {
        @Override
        public void onImNotificationReceive(ImCustomNotification ntf) {
            FMLog.INSTANCE.debug(TAG, "onImNotificationReceive ntf=" + ntf);
            ImCustomNtfContent content = ntf.getNtfContent();
            // Notifications without content are ignored; otherwise their diamond value replaces
            // the cached balance through updateUserDiamond.
            if (content == null) {
                return;
            }
            PayApiService.this.updateUserDiamond(content.getDiamond());
        }
    };

    public static final class Companion {
        public Companion() {
        }
    }

    @Override
    public void checkOrder(String tradeNo, ResponseCallback<QueryOrderResp> callback) {
        this.mPayModel.checkOrder(tradeNo, callback);
    }

    @Override
    public void checkPayTypeBalanceEnough(long uid, String type, int source, String roomId, ResultCallback<CheckPayTypeBalanceEnoughResp> listener) {
        FMLog.INSTANCE.info(TAG, "checkPayTypeBalanceEnough uid=" + uid + ", type=" + type + ", source=" + source + ", roomId=" + roomId);
        // A new callback per request carries this call's source and type, so the response is
        // tagged with them before the listener sees it.
        HttpMaster.INSTANCE.request(new GetRoomRequest(uid, type, source, roomId), new BalanceCheckCallback(listener, source, type));
    }

    @Override
    public void getPayChannelList(String source, ResponseCallback<PayChannelListResp> callback) {
        this.mPayModel.getPayChannelList(source, callback);
    }

    @Override
    public PayFragmentHost getPurchaseFragment() {
        return new DiamondPurchaseBaseFragment();
    }

    @Override
    public UserCashData getUserCashData(boolean refresh) {
        // With refresh true an update is requested before the cached data is read; with false the
        // cache is only read.
        if (refresh) {
            this.mPayModel.updateUserCashData();
        }
        return this.mPayModel.getUserCashData();
    }

    @Override
    public void init() {
        ImCustomNotificationCenter.INSTANCE.register(2, this.mNimCustomNotification);
    }

    @Override
    public boolean isDiscountRechargeDialogShowing() {
        return DiscountRechargeManager.INSTANCE.isDiscountShowing();
    }

    @Override
    public void onExit() {
        // Uses the same key and listener instance as init, so it removes exactly the registration
        // that init made.
        ImCustomNotificationCenter.INSTANCE.unregister(2, this.mNimCustomNotification);
        this.mPayModel.clearUserCashData();
    }

    @Override
    public void payUnifiedOrder(String goodsId, int payType, String from, String imId, int sourceType, String extra, ResponseCallback<PayUnifiedRespV2> callback) {
        this.mPayModel.payUnifiedOrder(goodsId, payType, from, imId, sourceType, extra, callback);
    }

    @Override
    public void reportThirdPartyPayResult(String tradeNo, int status, String content, String ext) {
        this.mPayModel.reportThirdPartyPayResult(tradeNo, status, content, ext);
    }

    @Override
    public void showDiamondPurchaseDialog(Context context, String from, String imId, String cname) {
        FMLog.INSTANCE.debug(TAG, "showDiamondPurchaseDialog from=" + from + ", imId=" + imId);
        // A null context falls back to the top activity; if there is none, the request is dropped
        // without launching anything.
        if (context == null) {
            Activity currentActivity = ActivityStackManager.INSTANCE.getCurrentActivity();
            if (currentActivity != null) {
                DiamondPurchaseActivityDialog.Launcher.start(currentActivity, from, imId, cname);
                return;
            }
            return;
        }
        DiamondPurchaseActivityDialog.Launcher.start(context, from, imId, cname);
    }

    @Override
    public void showDiscountRechargeDialog(Activity activity, String content) {
        // Runs the interface's default behaviour first, then has the discount manager show the
        // dialog.
        IPayApiService.DefaultImpls.showDiscountRechargeDialog(this, activity, content);
        DiscountRechargeManager.INSTANCE.showDiscountRecharge(activity, content);
    }

    @Override
    public void showFastDiamondPurchaseDialog(Context context, String from, String imId, String cname, int finishTime, String title, String targetAvatar) {
        FMLog.INSTANCE.debug(TAG, "showFastDiamondPurchaseDialog from=" + from + ", imId=" + imId + ", cname=" + cname + ", finishTime=" + finishTime + ", title=" + title + ", targetAvatar=" + targetAvatar);
        if (context == null) {
            Activity currentActivity = ActivityStackManager.INSTANCE.getCurrentActivity();
            if (currentActivity != null) {
                FastDiamondPurchaseActivityDialog.FastLauncher.start(currentActivity, from, imId, cname, finishTime, title, targetAvatar);
                return;
            }
            return;
        }
        FastDiamondPurchaseActivityDialog.FastLauncher.start(context, from, imId, cname, finishTime, title, targetAvatar);
    }

    @Override
    public void toDiamondPurchaseActivity(Context context, String from, String imId, String cname) {
        Intent intent = new Intent(context, DiamondPurchaseActivity.class);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, or the
        // platform rejects the start.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("from", from);
        intent.putExtra("target_imid", imId);
        intent.putExtra("cname", cname);
        context.startActivity(intent);
    }

    @Override
    public void toPointsExchangeActivity(Context context) {
        // Opens the exchange screen with position 0 selected.
        toPointsExchangeActivity(context, 0);
    }

    @Override
    public void toPointsLogActivity(Activity activity, int index) {
        PointsLogActivity.Companion.open(activity, index);
    }

    @Override
    public void updateUserCashData() {
        this.mPayModel.updateUserCashData();
    }

    @Override
    public void updateUserDiamond(float diamond) {
        FMLog.INSTANCE.debug(TAG, "updateUserDiamond diamond=" + diamond);
        // The float from the caller or the IM notification goes through unchanged.
        this.mPayModel.updateDiamonds2(diamond);
    }

    @Override
    public void toPointsExchangeActivity(Context context, int selectedPosition) {
        Intent intent = new Intent(context, PointsExchangeActivity.class);
        intent.putExtra("selected_position", selectedPosition);
        // setFlags replaces all flags, so FLAG_ACTIVITY_NEW_TASK is the only one set, and only for
        // non-activity contexts.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void showDiamondPurchaseDialog(Context context, String from, String imId, String cname, String extra) {
        // The extra is stored through the companion setter rather than in an intent, and it is set
        // before the launch, including when a null context with no current activity skips the
        // launch.
        DiamondPurchaseBaseActivity.Companion.setExtra(extra);
        showDiamondPurchaseDialog(context, from, imId, cname);
    }
}
