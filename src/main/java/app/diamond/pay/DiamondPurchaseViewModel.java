/*
 * Holds the state of a diamond purchase screen in three LiveData streams: the first app banner,
 * the recharge agreement status, and a paid order. A payment is confirmed through a
 * PayOrderChecker that startPayCheck creates for each order. When that checker sees the trade
 * succeed, it calls orderCallback, which publishes the order to observers. Only one checker is
 * kept at a time, and replacing it, cancelling it or clearing the model marks the current one
 * finished so its later responses are ignored.
 */
package app.diamond.pay;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.mix.api.IMixApiService;
import com.drarirel.funlove.pay.api.pojo.PayUnifiedRespV2;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.core.axis.Axis;

import app.banner.AppBannerInfo;
import app.network.callback.ResponseCallback;
import kotlin.Unit;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import recharge.RechargeAgreementRequest;
import recharge.RechargeAgreementStatus;

public final class DiamondPurchaseViewModel extends AndroidViewModel {
    public static final Companion Companion = new Companion(null);

    /**
     * Each pair is one object: the mutable field is written here, and the LiveData view beside it
     * is what the getters hand out to observers.
     */
    public final MutableLiveData<PayUnifiedRespV2> payOrderMutable = new MutableLiveData<>();
    public final LiveData<PayUnifiedRespV2> payOrderData = payOrderMutable;

    public final MutableLiveData<AppBannerInfo> bannersMutable = new MutableLiveData<>();
    public final LiveData<AppBannerInfo> bannersData = bannersMutable;

    public final MutableLiveData<RechargeAgreementStatus> agreementMutable = new MutableLiveData<>();
    public final LiveData<RechargeAgreementStatus> agreementData = agreementMutable;

    /**
     * The current checker, or null before the first startPayCheck; stopping a checker does not
     * clear this reference.
     */
    public PayOrderChecker orderChecker;

    public DiamondPurchaseViewModel(Application app) {
        super(app);
    }

    public final LiveData<AppBannerInfo> getBanners() {
        return bannersData;
    }

    public final LiveData<PayUnifiedRespV2> getPayOrder() {
        return payOrderData;
    }

    public final LiveData<RechargeAgreementStatus> getAgreementStatus() {
        return agreementData;
    }

    public final void loadRechargeAgreement() {
        RechargeAgreementRequest req = new RechargeAgreementRequest();
        HttpMaster.INSTANCE.request(req, new ResponseCallback<RechargeAgreementStatus>() {
            @Override
            public void onSuccess(DataFrom dataFrom, RechargeAgreementStatus rechargeAgreementStatus) {
                FMLog.INSTANCE.info(
                    "DiamondPurchaseVM",
                    "getRechargeAgreementCheckedStatus success="
                        + rechargeAgreementStatus);
                // A null body leaves the last status in place rather than clearing it, and a
                // failed request only logs, so observers keep what they had.
                if (rechargeAgreementStatus != null) {
                    agreementMutable.setValue(rechargeAgreementStatus);
                }
            }

            @Override
            public void onFail(DataFrom dataFrom, HttpErrorRsp rsp) {
                FMLog.INSTANCE.info("DiamondPurchaseVM", "getRechargeAgreementCheckedStatus failed=" + rsp);
            }
        });
    }

    @Override
    public void onCleared() {
        // Marks the checker finished so a query still in flight cannot publish to a cleared
        // model's LiveData.
        PayOrderChecker payOrderChecker = this.orderChecker;
        if (payOrderChecker != null) {
            payOrderChecker.markFinished();
        }
    }

    public final void startPayCheck(PayUnifiedRespV2 order) {
        // Finishing the old checker first drops a late SUCCESS for the previous order, so it
        // cannot be published in place of the new one.
        PayOrderChecker previousChecker = this.orderChecker;
        if (previousChecker != null) {
            previousChecker.markFinished();
        }

        PayOrderChecker newChecker = new PayOrderChecker(order, this.orderCallback);
        // The first query is sent right away; any later ones come only from checkOrder.
        newChecker.checkOrder();
        this.orderChecker = newChecker;
    }

    public final void checkOrder() {
        // Sends one more query for the current order and does nothing before startPayCheck; if the
        // checker is already finished, the request still goes out but its answer is dropped.
        PayOrderChecker currentChecker = orderChecker;
        if (currentChecker != null) {
            currentChecker.checkOrder();
        }
    }

    public final void cancelCheck() {
        // The checker stays stored, so a later checkOrder still sends a request whose result is
        // ignored.
        PayOrderChecker currentChecker = orderChecker;
        if (currentChecker != null) {
            currentChecker.markFinished();
        }
    }

    public final void loadBanners() {
        Function1<List<AppBannerInfo>, Unit> function1 = new Function1<List<AppBannerInfo>, Unit>() {
            public void handleBanners(List<AppBannerInfo> list) {
                if (list != null) {
                    // Only the first banner is used; a null or empty list leaves the current value
                    // unchanged.
                    AppBannerInfo bannerInfo = CollectionsKt.firstOrNull(list);
                    if (bannerInfo != null) {
                        bannersMutable.setValue(bannerInfo);
                    }
                }
            }

            @Override
            public Unit invoke(List<AppBannerInfo> list) {
                handleBanners(list);
                return Unit.INSTANCE;
            }
        };

        // When no IMixApiService is registered the call is skipped and no banner is ever posted.
        IMixApiService mix = Axis.Companion.getService(IMixApiService.class);

        if (mix != null) {
            mix.getAppAdBannerList(5, function1);
        }

    }

    /**
     * Passed to every PayOrderChecker; it runs once a checker sees the trade state SUCCESS and
     * posts that checker's order.
     */
    public final Function1<PayUnifiedRespV2, Unit> orderCallback = new Function1<PayUnifiedRespV2, Unit>() {
        @Override
        public Unit invoke(PayUnifiedRespV2 order) {
            handleOrder(order);
            return Unit.INSTANCE;
        }

        public void handleOrder(PayUnifiedRespV2 order) {
            payOrderMutable.setValue(order);
        }
    };

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
