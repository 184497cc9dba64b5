/*
 * Requests pages of blacked users from the user API service and publishes each outcome to
 * observers through LiveData. loadFirstPage and loadNextPage both lead into loadBlackUserList,
 * whose callback turns the returned page number and response into an ApiResult and posts it to
 * blackUsersData. currentPage is the only state kept between calls, and it moves only when a page
 * arrives with data.
 */
package intimacy3;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.user.api.IUserApiService;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.core.axis.Axis;

import result.ApiResult;
import result.ApiResult2;
import callback.BiCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;

import userlist.BlackUserListResp;

public final class IntimacyUserListViewModel extends AndroidViewModel {

    public static final Companion Companion = new Companion(null);
    /**
     * Written only inside this class; blackUsers on the next line is the same object, typed as
     * read-only LiveData for observers.
     */
    public final MutableLiveData<ApiResult<Integer, BlackUserListResp, HttpErrorRsp>> blackUsersData = new MutableLiveData<>();
    public final LiveData<ApiResult<Integer, BlackUserListResp, HttpErrorRsp>> blackUsers = blackUsersData;

    /**
     * Last page that came back with data; a failed load leaves it unchanged, so with currentPage 3
     * a failed loadNextPage asks for page 4 again on the next call.
     */
    public int currentPage = 1;

    public IntimacyUserListViewModel(Application application) {
        super(application);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final LiveData<ApiResult<Integer, BlackUserListResp, HttpErrorRsp>> getBlackUsers() {
        return this.blackUsers;
    }

    public final void loadFirstPage() {
        loadBlackUserList(1);
    }

    public final void loadNextPage() {
        loadBlackUserList(this.currentPage + 1);
    }

    public final void loadBlackUserList(int page) {
        FMLog.INSTANCE.debug("IntimacyUserListViewModel", "getBlackUserList page=" + page);
        BiCallback callback = new BiCallback() {

            @Override
            public void onResult(Object resultPage, Object list, HttpErrorRsp rsp) {
                handleResult(((Number) resultPage).intValue(), (BlackUserListResp) list, rsp);
            }

            public void handleResult(int resultPage, BlackUserListResp list, HttpErrorRsp rsp) {
                ApiResult result;
                if (list != null) {
                    currentPage = resultPage;
                    result = ApiResult2.Companion.successWithPage(resultPage, list, null);
                } else {
                    result = ApiResult2.Companion.failureWithCheck(resultPage, null, rsp);
                }
                // LiveData.setValue may only be called on the main thread, so this relies on the
                // service delivering the callback there.
                blackUsersData.setValue(result);
            }
        };
        IUserApiService service = Axis.Companion.getService(IUserApiService.class);
        // With no service registered, nothing is requested and no result is ever posted.
        if (service != null) {
            service.getBlackedUserList(page, callback);
        }
    }
}
