/*
 * Handles the result of the discount request sent by DiscountRechargeManager.requestDiscount. A
 * failed response ends any running discount countdown, and a successful non-null response starts a
 * new one. Both paths log the data source and the payload.
 */
package pay.discount;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import app.network.callback.ResponseCallback;

import com.drarirel.funlove.pay.bean.NtfDiscountChargeBean;
import com.dorrolia.baseutil.log.FMLog;

public final class DiscountFetchCallback implements ResponseCallback<NtfDiscountChargeBean> {
    @Override
    public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
        FMLog log = FMLog.INSTANCE;
        log.debug("DiscountRechargeManager", "getDiscountRechargeSku= onFail dataFrom" + dataFrom + " errorRsp:" + httpErrorRsp);
        // Tears down only when a countdown exists; dismissDiscount also does nothing without one.
        if (DiscountRechargeManager.getCountDownTimer() != null) {
            DiscountRechargeManager.INSTANCE.dismissDiscount();
        }
    }

    @Override
    public void onSuccess(DataFrom dataFrom, NtfDiscountChargeBean ntfDiscountChargeBean) {
        FMLog.INSTANCE.debug("DiscountRechargeManager", "getDiscountRechargeSku= onSuccess dataFrom" + dataFrom + " rsp:" + ntfDiscountChargeBean);
        // A null body is ignored, which leaves any current countdown running.
        if (ntfDiscountChargeBean != null) {
            DiscountRechargeManager.INSTANCE.startCountdown(ntfDiscountChargeBean);
        }
    }
}
