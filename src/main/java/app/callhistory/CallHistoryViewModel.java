/*
 * Loads call history page by page and deletes single entries through HttpMaster, publishing
 * outcomes as LiveData. A page load posts a result keyed by page number to pageResult. A deletion
 * posts an item-level success or failure, carrying the deleted item, to items. A successful load
 * of page 1 also stamps lastRefreshTime and posts CallHistoryUpdatedEvent on the default EventBus.
 */
package app.callhistory;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callhistory.CallHistoryByTimeRequest;
import callhistory.CallHistoryPageRequest;
import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.message.callhistory.GetCallHistoryListResp;
import com.drarirel.funlove.message.callhistory.protocol.CallHistoryItem;
import com.dorrolia.baseutil.log.FMLog;

import event.CallHistoryUpdatedEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.network.callback.ResponseCallback;
import result.BaseResponse;
import result.ApiResult;
import result.ResultFactory;

import java.util.List;

public final class CallHistoryViewModel extends AndroidViewModel {

    public static final Companion Companion = new Companion(null);
    /**
     * Stays 0 until a load succeeds, so loadNextPage first asks for page 1. Example: after page 3
     * succeeds, loadNextPage asks for 4. If page 4 fails, currentPage stays 3 and the next call
     * retries 4.
     */
    public int currentPage;
    /**
     * Set only when page 1 loads successfully; 0 before that.
     */
    public long lastRefreshTime;
    public final LiveData<BaseResponse<CallHistoryItem>> items;
    public final MutableLiveData<ApiResult<Integer, GetCallHistoryListResp, HttpErrorRsp>> mutablePageResult = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<CallHistoryItem>> mutableItems = new MutableLiveData<>();
    /**
     * Read-only alias of mutablePageResult, so observers cannot post. items aliases mutableItems
     * the same way in the constructor.
     */
    public final LiveData<ApiResult<Integer, GetCallHistoryListResp, HttpErrorRsp>> pageResult = this.mutablePageResult;

    public CallHistoryViewModel(Application application) {
        super(application);
        this.items = this.mutableItems;
    }

    public final LiveData<BaseResponse<CallHistoryItem>> getItems() {
        return this.items;
    }

    public final LiveData<ApiResult<Integer, GetCallHistoryListResp, HttpErrorRsp>> getPageResult() {
        return this.pageResult;
    }

    public final void loadNextPage() {
        loadCallHistory(this.currentPage + 1);
    }

    /**
     * The request is built from the item id and its user's uid. Either outcome posts a result
     * wrapping the same item. postValue keeps only the latest pending value, so two deletions
     * finishing close together may reach observers as one.
     */
    public final void deleteCallHistory(CallHistoryItem callHistoryItem) {
        FMLog.INSTANCE.debug("IntimacyUserListViewModel", "deleteCallHistory id=" + callHistoryItem.getId());
        CallHistoryByTimeRequest callHistoryByTimeRequest = new CallHistoryByTimeRequest(callHistoryItem.getId(), callHistoryItem.getUser().getUid());
        HttpMaster.INSTANCE.request(callHistoryByTimeRequest, new ResponseCallback<Object>() {
            @Override
            public void onFail(DataFrom from, HttpErrorRsp rsp) {
                FMLog.INSTANCE.debug("IntimacyUserListViewModel", "deleteCallHistory failed id=" + callHistoryItem.getId() + ", " + rsp);
                mutableItems.postValue(ResultFactory.INSTANCE.itemFail(callHistoryItem));
            }

            @Override
            public void onSuccess(DataFrom from, Object resp) {
                FMLog.INSTANCE.debug("IntimacyUserListViewModel", "deleteCallHistory success id=" + callHistoryItem.getId() + ", resp=" + resp);
                mutableItems.postValue(ResultFactory.INSTANCE.itemSuccess(callHistoryItem));
            }
        });
    }

    public final void loadCallHistory(int page) {
        // mask 2: the second argument takes its declared default
        HttpMaster.INSTANCE.request(new CallHistoryPageRequest(page, 0, 2, null), new ResponseCallback<GetCallHistoryListResp>() {
            @Override
            public void onSuccess(DataFrom from, GetCallHistoryListResp resp) {
                // These null-safe extractions feed only the log line.
                Integer totalPage = resp != null ? Integer.valueOf(resp.getTotalPage()) : null;
                List<CallHistoryItem> list;
                Integer size;
                if (resp != null && (list = resp.getList()) != null) {
                    size = list.size();
                } else {
                    size = null;
                }
                FMLog.INSTANCE.debug("IntimacyUserListViewModel", "getCallHistory success totalPage=" + totalPage
                        + ", size=" + size + ", total=" + (resp != null ? Integer.valueOf(resp.getTotal()) : null));
                // Page 1 counts as a full refresh: the time is recorded and other listeners are
                // notified through the event.
                if (page == 1) {
                    lastRefreshTime = System.currentTimeMillis();
                    org.greenrobot.eventbus.EventBus.getDefault().post(new CallHistoryUpdatedEvent());
                }
                // Updated only here, before posting, so an observer reacting to the result already
                // sees the new page number.
                currentPage = page;
                mutablePageResult.postValue(ResultFactory.INSTANCE.keyedSuccess(page, resp));
            }

            @Override
            public void onFail(DataFrom from, HttpErrorRsp rsp) {
                FMLog.INSTANCE.debug("IntimacyUserListViewModel", "getCallHistory failed " + rsp);
                // The page number stays as the key with a null payload, so observers can tell
                // which page failed.
                mutablePageResult.postValue(ResultFactory.INSTANCE.keyedFail(page, null));
            }
        });
    }

    public final void loadFirstPage() {
        loadCallHistory(1);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
