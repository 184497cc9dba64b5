/*
 * Backs a recommendation screen with three flows that each end by posting to LiveData: loading the
 * recommend tabs, sending a batch greeting to a list of users, and fetching the batch greet list.
 * Each flow issues one asynchronous request, through HttpMaster or through the user API service
 * found via Axis. Its callback converts the outcome into a value that observers read from tabs,
 * greetUids or batchGreet. Only fetchBatchGreetList keeps state between calls: the greetRequesting
 * flag, and a per-user cooldown time held in CommonDBCache. loadingState changes only from
 * outside, through setLoading.
 */
package recommend;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.home.R;
import com.drarirel.funlove.home.api.RecommendTabInfo;
import com.drarirel.funlove.recommend.home.multigreet.GetBatchGreetListResp;
import com.drarirel.funlove.user.api.IUserApiService;
import com.dorrolia.baseutil.db.CommonDBCache;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.core.axis.Axis;

import tabrequest.GetRecommendTabsRequest;

import kotlin.collections.CollectionsKt;

import result.ApiResult;
import result.ApiResult2;
import callback.ResultCallback;
import result.HttpResult;

import app.network.callback.ResponseCallback;

import greet.BatchGreetListRequest;

import java.util.ArrayList;
import java.util.List;

import resource.ResourceUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import session.UserSession;

import user.UserManager;

public final class RecommendViewModel extends AndroidViewModel {

    public static final Companion Companion = new Companion(null);
    /**
     * The second type argument carries the request's isAutoShow flag, so observers can tell an
     * automatic check from a manual one.
     */
    public final MutableLiveData<ApiResult<GetBatchGreetListResp, Boolean, HttpErrorRsp>> batchGreetData = new MutableLiveData<>();
    public final LiveData<ApiResult<GetBatchGreetListResp, Boolean, HttpErrorRsp>> batchGreet = batchGreetData;
    public final MutableLiveData<HttpErrorRsp> errorData = new MutableLiveData<>();
    public final LiveData<HttpErrorRsp> error = errorData;
    /**
     * Holds the greeted uids on both success and failure, so observers know which users a result
     * refers to.
     */
    public final MutableLiveData<HttpResult<List<Long>, HttpErrorRsp>> greetUidsData = new MutableLiveData<>();
    public final LiveData<HttpResult<List<Long>, HttpErrorRsp>> greetUids = greetUidsData;

    /**
     * True while a batch greet list request is in flight; both callbacks clear it, and
     * fetchBatchGreetList returns early while it is set, so only one request runs at a time.
     */
    public boolean greetRequesting;
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Set to null when the tabs request fails, so observers must treat null as a failure rather
     * than as an empty list.
     */
    public final MutableLiveData<List<RecommendTabInfo>> tabsData = new MutableLiveData<>();
    public final LiveData<List<RecommendTabInfo>> tabs = tabsData;

    public RecommendViewModel(Application application) {
        super(application);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final LiveData<List<RecommendTabInfo>> getTabs() {
        return this.tabs;
    }

    public final MutableLiveData<Boolean> getLoadingState() {
        return this.loadingState;
    }

    public final LiveData<HttpErrorRsp> getError() {
        return this.error;
    }

    public final void loadRecommendTabs() {
        FMLog.INSTANCE.debug("RecommendViewModel", "getRecommendTabs");
        HttpMaster.INSTANCE.request(new GetRecommendTabsRequest(), new ResponseCallback<List<RecommendTabInfo>>() {
            @Override
            public void onSuccess(DataFrom from, List<RecommendTabInfo> list) {
                FMLog.INSTANCE.debug("RecommendViewModel", "getRecommendTabs success size=" + list);
                tabsData.setValue(list);
            }

            @Override
            public void onFail(DataFrom from, HttpErrorRsp rsp) {
                FMLog.INSTANCE.info("RecommendViewModel", "getRecommendTabs failed " + rsp);
                tabsData.setValue(null);
            }
        });
    }

    public final void setLoading(boolean loading) {
        this.loadingState.setValue(loading);
    }

    public final void startBatchGreet(List<? extends UserInfo> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // collectionSizeOrDefault gives the list's size here, so the uid list is allocated at its
        // final size, and the uids keep the order of the users.
        final List<Long> uidList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (UserInfo it : list) {
            uidList.add(it.getUid());
        }
        FMLog.INSTANCE.info("RecommendViewModel", "startBatchGreet uidList=" + uidList);
        ResultCallback callback = new ResultCallback() {

            @Override
            public void onResult(Object value, HttpErrorRsp rsp) {
                handleResult((Boolean) value, rsp);
            }

            public void handleResult(boolean value, HttpErrorRsp rsp) {
                // value reports whether the greeting went through; the same uid list is posted
                // either way, and the error is attached only on failure.
                if (value) {
                    greetUidsData.setValue(ApiResult2.Companion.success(uidList, null));
                } else {
                    greetUidsData.setValue(ApiResult2.Companion.failure(uidList, rsp));
                }
            }

            public void handleSuccess(boolean value) {
                ResultCallback.DefaultImpls.onSuccess(this, value);
            }

            @Override
            public void onSuccess(Object value) {
                handleSuccess((Boolean) value);
            }
        };
        IUserApiService service = Axis.Companion.getService(IUserApiService.class);
        // An empty user list is still sent as an empty uid list; without a registered service
        // nothing is sent and greetUids is not updated.
        if (service != null) {
            IUserApiService.DefaultImpls.sayHiByServer$default(service, uidList, 1, true, callback, null, 16, null);
        }
    }

    public final void fetchBatchGreetList(final boolean isAutoShow) {
        UserInfo user = UserManager.INSTANCE.getCurrentUser();
        // Female users whose avatar is not authenticated are held back only from the automatic
        // check; a manual request with isAutoShow false still goes through.
        if (user != null && user.isFemale()) {
            UserInfo currentUser = UserManager.INSTANCE.getCurrentUser();
            if (!(currentUser != null && currentUser.isAvatarAuth()) && isAutoShow) {
                FMLog.INSTANCE.info("RecommendViewModel", "getBatchGreetList but curr have not auth avatar");
                return;
            }
        }
        if (isAutoShow) {
            // The key includes the current uid, so each account on the device has its own
            // cooldown.
            String key = ResourceUtils.getString(R.string.db_next_auto_check_batch_greet_time, UserSession.instance.getUid());
            // the next check time is stored in seconds
            long nextCheckTime = CommonDBCache.INSTANCE.getLong(key, 0L);
            // Milliseconds are divided down to seconds before comparing, so with a stored 1000 and
            // a current time of 999 seconds the check is skipped, and at 1000 or later it runs.
            if (nextCheckTime > System.currentTimeMillis() / 1000) {
                FMLog.INSTANCE.debug("RecommendViewModel", "getBatchGreetList but cooling " + nextCheckTime);
                return;
            }
        }
        FMLog.INSTANCE.info("RecommendViewModel", "getBatchGreetList " + this.greetRequesting);
        if (this.greetRequesting) {
            return;
        }
        this.greetRequesting = true;
        HttpMaster.INSTANCE.request(new BatchGreetListRequest(isAutoShow), new ResponseCallback<GetBatchGreetListResp>() {
            @Override
            public void onSuccess(DataFrom from, GetBatchGreetListResp resp) {
                FMLog.INSTANCE.info("RecommendViewModel", "checkNeedShowMultiGreetDialog onSuccess=" + resp);
                // A success with a null body is posted as a failure with no error attached, since
                // the success flag is resp != null.
                batchGreetData.setValue(ApiResult2.Companion.create(resp != null, resp, isAutoShow, null));
                // Only automatic checks push the cooldown forward, so manual requests never delay
                // the next automatic one.
                if (resp != null && isAutoShow) {
                    String key = ResourceUtils.getString(R.string.db_next_auto_check_batch_greet_time, UserSession.instance.getUid());
                    CommonDBCache.INSTANCE.put(key, resp.getExpire());
                }
                greetRequesting = false;
            }

            @Override
            public void onFail(DataFrom from, HttpErrorRsp rsp) {
                FMLog.INSTANCE.info("RecommendViewModel", "checkNeedShowMultiGreetDialog onFail=" + rsp);
                batchGreetData.setValue(ApiResult2.Companion.failureWithCheck(null, isAutoShow, rsp));
                greetRequesting = false;
            }
        });
    }

    public final LiveData<ApiResult<GetBatchGreetListResp, Boolean, HttpErrorRsp>> getBatchGreet() {
        return this.batchGreet;
    }

    public final LiveData<HttpResult<List<Long>, HttpErrorRsp>> getGreetUids() {
        return this.greetUids;
    }
}
