/*
 * Handles the result of the app configure request. On success it passes the data to the caller's
 * callback, clears the shared requesting flag and caches the data in ServerAppConfigModel. When
 * the data is non-null, it also saves it to the file cache and sends its fields to the video,
 * notification and page index managers. On failure it clears the flag and passes null to the
 * callback.
 */
package app.config.manager;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import app.network.callback.ResponseCallback;

import com.drarirel.funlove.appbase.biz.config.AppConfigureData;
import com.dorrolia.baseutil.cache.FileCacheManager;
import com.dorrolia.baseutil.log.FMLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppConfigureCallback implements ResponseCallback<AppConfigureData> {

    private final Function1<? super AppConfigureData, Unit> callback;

    public AppConfigureCallback(Function1<? super AppConfigureData, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(DataFrom dataFrom, AppConfigureData data) {
        FMLog.INSTANCE.info("ServerAppConfigModel", "getAppConfigure onSuccess rsp=" + data);
        if (null != callback) {
            callback.invoke(data);
        }
        ServerAppConfigModel.setRequesting(false);
        // A null response is still stored, which leaves the cache empty, so the next
        // getAppConfigure call starts another fetch.
        ServerAppConfigModel.setCachedConfig(data);
        if (null == data) {
            return;
        }
        FileCacheManager.INSTANCE.save(data, "/common/app_configure");
        VideoShowConfigManager.INSTANCE.saveVideoShowInHome(data.getVideoShowInHome());
        PushNotificationManager.INSTANCE.setClearAllNotification(data.getClearAllNotification());
        PageIndexManager.INSTANCE.savePageIndex(data);
    }

    @Override
    public void onFail(DataFrom dataFrom, HttpErrorRsp error) {
        FMLog.INSTANCE.error("ServerAppConfigModel", "getAppConfigure onFail code=" + error);
        ServerAppConfigModel.setRequesting(false);
        if (null != callback) {
            callback.invoke(null);
        }
    }
}
