/*
 * Loads a paged user list from the server and publishes each page through LiveData. It also
 * publishes the outcome of deleting a user or sending one a morning greeting. refresh and
 * checkNeedRefresh request page 1, and loadNextPage requests the page after the last one that
 * succeeded. The page size comes from pageSize, which defaults to 1. Callbacks publish with
 * postValue, so they may run on any thread, and several posts made close together can reach
 * observers as only the latest.
 */
package intimacy.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.network.callback.ResponseCallback;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.message.intimacy.protocol.GetIntimacyUserListResp;
import com.drarirel.funlove.message.intimacy.protocol.IntimacyUserGoodMorningInfo;
import com.drarirel.funlove.message.intimacy.protocol.IntimacyUserListData;
import com.dorrolia.baseutil.log.FMLog;

import intimacy.IntimacyUserListRequest;
import intimacy.IntimacyUserRequest;

import result.ApiResult2;
import result.BaseResponse;
import result.ApiResult;

import greeting.MorningGreetingRequest;

import java.util.List;

public final class IntimacyUserListViewModel extends AndroidViewModel {
    public static final Companion Companion = new Companion();

    /**
     * Each success or failure carries the page number it answers, so observers can tell which page
     * a result belongs to.
     */
    public final MutableLiveData<ApiResult<Integer, GetIntimacyUserListResp, HttpErrorRsp>> mutablePageResult =
            new MutableLiveData<>();
    public final LiveData<ApiResult<Integer, GetIntimacyUserListResp, HttpErrorRsp>> pageResult = mutablePageResult;

    /**
     * The last page that loaded successfully, 0 until one does. A failed load leaves it unchanged.
     */
    public int page;
    /**
     * Sent as the page size of every list request. Only setPageSize changes it, and a new size
     * affects later loadPage calls only.
     */
    public int pageSize = 1;
    /**
     * Milliseconds from System.currentTimeMillis at the last successful page-1 load, and 0 until
     * one succeeds. Nothing in this class reads it.
     */
    public long lastRefreshTime;

    /**
     * Both success and failure carry the row that was meant to be deleted, so observers can find
     * that row.
     */
    public final MutableLiveData<BaseResponse<IntimacyUserListData>> mutableDeleteResult = new MutableLiveData<>();
    public final LiveData<BaseResponse<IntimacyUserListData>> deleteResult = mutableDeleteResult;

    public final MutableLiveData<BaseResponse<HttpErrorRsp>> mutableGreetingResult = new MutableLiveData<>();
    public final LiveData<BaseResponse<HttpErrorRsp>> greetingResult = mutableGreetingResult;
    public IntimacyUserListViewModel(Application application) {
        super(application);
    }


    public final LiveData<ApiResult<Integer, GetIntimacyUserListResp, HttpErrorRsp>> getPageResult() {
        return pageResult;
    }


    public final LiveData<BaseResponse<IntimacyUserListData>> getDeleteResult() {
        return deleteResult;
    }

    public final LiveData<BaseResponse<HttpErrorRsp>> getGreetingResult() {
        return greetingResult;
    }

    /**
     * Refreshes every time it is called; lastRefreshTime is not consulted.
     */
    public final void checkNeedRefresh() {
        FMLog.Companion.debug("IntimacyUserListViewModel", "checkNeedRefreshList");
        refresh();
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void loadPage(int page) {
        IntimacyUserListRequest request = new IntimacyUserListRequest(pageSize, page, 0, 4, null);
        // The callback keeps the requested page. Answers arriving out of order each report their
        // own page, and the last success to arrive decides this.page.
        HttpMaster.INSTANCE.request(request, new ResponseCallback<GetIntimacyUserListResp>() {
            @Override
            public void onSuccess(DataFrom dataFrom, GetIntimacyUserListResp data) {
                FMLog fMLog = FMLog.Companion;
                StringBuilder sb = new StringBuilder();
                sb.append("getIntimacyUserList success totalPage=");
                sb.append(data != null ? Integer.valueOf(data.getTotalPage()) : null);
                sb.append(", size=");
                List<IntimacyUserListData> list = data != null ? data.getList() : null;
                sb.append(list != null ? Integer.valueOf(list.size()) : null);
                sb.append(", total=");
                sb.append(data != null ? Integer.valueOf(data.getTotal()) : null);
                fMLog.debug("IntimacyUserListViewModel", sb.toString());
                // Only a page-1 load counts as a refresh for lastRefreshTime.
                if (page == 1) {
                    lastRefreshTime = System.currentTimeMillis();
                }
                // Set before posting, so by the time observers run, loadNextPage asks for the page
                // after this one.
                IntimacyUserListViewModel.this.page = page;
                mutablePageResult.postValue(ApiResult2.Companion.pageSuccess(page, data));
            }


            @Override
            public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrRsp) {
                FMLog.Companion.debug("IntimacyUserListViewModel", "getIntimacyUserList failed " + (httpErrRsp != null ? Integer.valueOf(httpErrRsp.code) : null) + ' ' + (httpErrRsp != null ? httpErrRsp.message : null));
                // A failure reports its page with no data and leaves this.page alone, so
                // loadNextPage asks for the same page again.
                mutablePageResult.postValue(ApiResult2.Companion.pageFail(page, null));
            }
        });
    }


    public final void refresh() {
        loadPage(1);
    }

    public final void loadNextPage() {
        int nextPage = this.page + 1;
        loadPage(nextPage);
    }

    public final void sendMorningGreeting(final IntimacyUserListData data) {
        // data.getUserInfo() is dereferenced before any request is made, so it must not be null.
        FMLog.Companion.debug("IntimacyUserListViewModel", "morningGreetings targetUid=" + data.getUserInfo().getUid());
        MorningGreetingRequest req = new MorningGreetingRequest(data.getUserInfo().getUid());
        HttpMaster.INSTANCE.request(req, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(DataFrom dataFrom, Object o) {
                FMLog.Companion.debug("IntimacyUserListViewModel", "morningGreetings onSuccess");
                // The success is posted first, and then the row's morning info is set to 1 in
                // place. A row whose morning info is null is left unchanged.
                mutableGreetingResult.postValue(ApiResult2.Companion.success(null));
                IntimacyUserGoodMorningInfo morningInfo = data.getMorningInfo();
                if (morningInfo != null) {
                    morningInfo.updateMorningGreeting(1);
                }
            }

            @Override
            public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrRsp) {
                FMLog.Companion.debug("IntimacyUserListViewModel", "morningGreetings onFail=" + httpErrRsp);
                mutableGreetingResult.postValue(ApiResult2.Companion.fail(httpErrRsp));
            }
        });
    }

    public final void deleteIntimacyUser(final IntimacyUserListData data) {
        // Only the row's id is sent to the server. The row object itself comes back in both
        // results.
        IntimacyUserRequest req = new IntimacyUserRequest(data.getId());
        HttpMaster.INSTANCE.request(req, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(DataFrom dataFrom, Object o) {
                FMLog.Companion.debug("IntimacyUserListViewModel", "deleteIntimacyUser success resp=" + o);
                mutableDeleteResult.postValue(ApiResult2.Companion.success(data));
            }

            @Override
            public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrRsp) {
                FMLog.Companion.debug("IntimacyUserListViewModel", "deleteIntimacyUser failed " + (httpErrRsp != null ? Integer.valueOf(httpErrRsp.code) : null) + ' ' + (httpErrRsp != null ? httpErrRsp.message : null));
                mutableDeleteResult.postValue(ApiResult2.Companion.fail(data));
            }
        });
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
