/*
 * View model for the invite-code entry screen. submitFeedback sends the entered text through
 * SubmitFeedbackRequest. On success it shows a toast, posts true to loading, and writes the code
 * into the cached user info. On failure it logs the error, posts false, and toasts the server
 * message.
 */
package userinfo.edit;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.network.callback.ResponseCallback;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.dorrolia.baseutil.log.FMLog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtil;

import user.UserManager;

public final class UserInfoContentEditViewModel extends AndroidViewModel {

    public static final Companion companion = new Companion(null);
    public static final int MAX_LINES = 8;
    /**
     * Written only by submitFeedback's callbacks: true after a successful submit, false after a
     * failure. Observers read it through loadingData.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final LiveData<Boolean> loadingData = loading;

    public UserInfoContentEditViewModel(Application application) {
        super(application);
    }

    public final LiveData<Boolean> getLoadingData() {
        return loadingData;
    }

    public final void submitFeedback(final String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        HttpMaster.INSTANCE.request(new SubmitFeedbackRequest(content), new ResponseCallback<Object>() {
            @Override
            public void onSuccess(DataFrom dataFrom, Object data) {
                FMLog log = FMLog.INSTANCE;
                log.debug("UserInfoContentEditViewModel", "submitFeedback onSuccess rsp=" + data);
                ToastUtil.showToast$default(ToastUtil.INSTANCE, "提交成功", 0, 0L, 0, 0, 30, null);
                UserInfoContentEditViewModel.this.loading.setValue(Boolean.TRUE);
                UserInfo userInfo = UserManager.INSTANCE.getUserInfo();
                // Without cached user info the bind code is not stored locally, although the
                // server call has already succeeded.
                if (userInfo == null) {
                    return;
                }
                // The submitted text is stored as the user's bind code only after the server
                // accepts it.
                userInfo.updateBindCode(content);
            }

            @Override
            public void onFail(DataFrom dataFrom, HttpErrorRsp errorRsp) {
                FMLog log = FMLog.INSTANCE;
                StringBuilder builder = new StringBuilder();
                builder.append("submitFeedback onFail code=");
                // Both code and message are read null-safely, because the failure callback may get
                // no error object.
                builder.append(errorRsp == null ? null : Integer.valueOf(errorRsp.code));
                builder.append(", msg=");
                builder.append(errorRsp != null ? errorRsp.message : null);
                log.debug("UserInfoContentEditViewModel", builder.toString());
                UserInfoContentEditViewModel.this.loading.setValue(Boolean.FALSE);
                // When errorRsp is null, the toast is given a null message.
                ToastUtil.showToast$default(ToastUtil.INSTANCE, errorRsp == null ? null : errorRsp.message, 0, 0L, 0, 0, 30, null);
            }
        });
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
