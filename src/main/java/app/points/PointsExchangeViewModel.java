/*
 * Loads the diamond goods that can be bought with points and submits a points exchange for one of
 * them, publishing each outcome through LiveData for the screen to observe. Both operations send a
 * request object through HttpMaster and write the callback result into a MutableLiveData whose
 * read-only alias is exposed to observers. A successful exchange also asks the pay service, if
 * registered, to refresh the user's cash data.
 */
package app.points;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.network.callback.HttpResponseCallback;
import app.network.callback.ResponseCallback;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;
import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.pay.api.IPayApiService;
import com.drarirel.funlove.pay.pointsexchange.pojo.PointsDiamondGoods;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.core.axis.Axis;

import exchange.PointsExchangeRequest;
import exchange.PointsGoodsListRequest;

import java.util.List;

import result.ApiResult2;
import result.BaseResponse;

import session.UserSession;

public final class PointsExchangeViewModel extends AndroidViewModel {
    public static final Companion Companion = new Companion();

    public final MutableLiveData<List<PointsDiamondGoods>> mutablePointsList = new MutableLiveData<>();
    /**
     * Same object as mutablePointsList, typed as LiveData so readers through this field cannot set
     * values.
     */
    public final LiveData<List<PointsDiamondGoods>> pointsList = mutablePointsList;

    public final MutableLiveData<BaseResponse<HttpErrorRsp>> mutableExchangeResult = new MutableLiveData<>();
    /**
     * Holds only the latest exchange outcome, so a later exchange overwrites an earlier one before
     * observers may see it.
     */
    public final LiveData<BaseResponse<HttpErrorRsp>> exchangeResult = mutableExchangeResult;

    public PointsExchangeViewModel(Application application) {
        super(application);
    }

    public final LiveData<List<PointsDiamondGoods>> getPointsList() {
        return pointsList;
    }

    public final LiveData<BaseResponse<HttpErrorRsp>> getExchangeResult() {
        return exchangeResult;
    }

    public final void loadPointsList() {
        HttpMaster.INSTANCE.request(new PointsGoodsListRequest(), new ResponseCallback<List<? extends PointsDiamondGoods>>() {
            @Override
            public void onSuccess(DataFrom dataFrom, List<? extends PointsDiamondGoods> list) {
                mutablePointsList.setValue((List<PointsDiamondGoods>) list);
                FMLog.INSTANCE.debug("PointsExchangeViewModel", "getPointsList success:" + (list != null ? Integer.valueOf(list.size()) : null));
            }

            @Override
            public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
                // Clearing to null marks a failed load, though a success delivering a null list
                // looks the same to observers.
                mutablePointsList.setValue(null);
                FMLog.INSTANCE.debug("PointsExchangeViewModel", "getPointsList failed code:" + (httpErrorRsp != null ? Integer.valueOf(httpErrorRsp.code) : null) + " msg:" + (httpErrorRsp != null ? httpErrorRsp.message : null));
            }
        });
    }

    public final void exchangeGoods(final PointsDiamondGoods goods) {
        // goods must be non-null since its id is read here; the user id is read from UserSession
        // at call time.
        HttpMaster.INSTANCE.request(new PointsExchangeRequest(UserSession.INSTANCE.getUserId(), goods.getId()), new HttpResponseCallback<Object>() {
            @Override
            public void onResponse(DataFrom dataFrom, HttpResponse<Object> httpResponse, Object response) {
                // The response body is ignored; observers only learn that the exchange went
                // through.
                mutableExchangeResult.setValue(ApiResult2.INSTANCE.success(null));
                IPayApiService iPayApiService = Axis.Companion.getService(IPayApiService.class);
                // The service may be absent, in which case the cash refresh is skipped while
                // success is already published.
                if (iPayApiService != null) {
                    iPayApiService.updateUserCashData();
                }
            }

            @Override
            public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
                mutableExchangeResult.setValue(ApiResult2.INSTANCE.error(httpErrorRsp));
                FMLog.INSTANCE.debug("PointsExchangeViewModel", "withdrawGoods failed code:" + (httpErrorRsp != null ? Integer.valueOf(httpErrorRsp.code) : null) + " msg:" + (httpErrorRsp != null ? httpErrorRsp.message : null));
            }
        });
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
