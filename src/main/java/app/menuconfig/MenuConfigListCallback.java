package app.menuconfig;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.appbase.biz.config.menuconfig.UserMenuConfigItem;
import com.dorrolia.baseutil.log.FMLog;

import app.network.callback.ResponseCallback;

import kotlin.collections.CollectionsKt;

import session.UserSession;

import callback.ResultCallback;

import java.util.List;

/**
 * Completion handler for the menu list request. The uid is the user the request was sent for.
 */
public final class MenuConfigListCallback implements ResponseCallback {
    public final ResultCallback<List<UserMenuConfigItem>> callback;
    public final long uid;

    public MenuConfigListCallback(ResultCallback<List<UserMenuConfigItem>> callback, long uid) {
        this.callback = callback;
        this.uid = uid;
    }

    @Override
    public void onFail(DataFrom argument, HttpErrorRsp result) {
        FMLog.INSTANCE.error("UserMenuConfigManager", "getUserMenuConfigList failed=" + result);
        // The flag is cleared before the callback runs, so the callback can start another fetch.
        UserMenuConfigManager.setFetching(false);
        ResultCallback<List<UserMenuConfigItem>> resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onResult(null, result);
        }

    }

    public void onSuccess(DataFrom argument, List<UserMenuConfigItem> list) {
        FMLog.INSTANCE.info("UserMenuConfigManager", "getUserMenuConfigList onSuccess=" + list);
        // The flag is cleared even when the result is dropped below.
        UserMenuConfigManager.setFetching(false);
        // Drop the result if the logged-in user changed while the request was running.
        if (this.uid != UserSession.INSTANCE.getUid()) {
            // The caller's callback is not called in this case.
            return;
        } else {
            ResultCallback<List<UserMenuConfigItem>> resultCallback = callback;
            if (resultCallback != null) {
                resultCallback.onResult(list, null);
            }

            // Time and list are stored only for the same user. The callback has already run by
            // this point, before the cache is updated. A null list is replaced by CollectionsKt.emptyList(), so
            // setList never receives null.
            UserMenuConfigManager.setLastFetchTime(System.currentTimeMillis());
            UserMenuConfigManager.getMenuConfigData().setList(list == null ? CollectionsKt.emptyList() : list);
        }
    }

    @Override
    public void onSuccess(DataFrom argument, Object data) {
        // Untyped entry point. It casts the payload to a list and delegates.
        onSuccess(argument, (List) data);
    }
}
