/*
 * Handles a package-info response for one type by merging it into the shared UserPackageModel
 * cache, then passes the raw data to the listener. Failures are logged and forwarded.
 */
package app.user2;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.user.api.pojo.UserPackageInfo;
import com.dorrolia.baseutil.log.FMLog;

import callback.ResultCallback;

import app.network.callback.ResponseCallback;

public final class UserPackageCallback implements ResponseCallback<UserPackageInfo> {

    public final int type;
    public final ResultCallback<UserPackageInfo> listener;
    public final UserPackageModel model;

    public UserPackageCallback(int type, ResultCallback<UserPackageInfo> listener,
                               UserPackageModel model) {
        this.type = type;
        this.listener = listener;
        this.model = model;
    }

    @Override
    public void onSuccess(DataFrom from, UserPackageInfo data) {
        FMLog.INSTANCE.error("UserPackageModel", "getUserPackageInfoByType onSuccess, " + "type=" + this.type);
        // An empty cache takes the first response of any type, so with type 1 the object just
        // cached then gets its own count copied onto it.
        if (this.model.getPackageInfo() == null) {
            this.model.setPackageInfo(data);
        }
        // Type 0 replaces the cache, type 1 copies only the free message card count, and other
        // types leave it as it is.
        if (data != null) {
            int type = this.type;
            if (type != 0) {
                if (type == 1) {
                    UserPackageInfo packageInfo = this.model.getPackageInfo();
                    if (packageInfo != null) {
                        packageInfo.setFreeMessageCardNum(data.getFreeMessageCardNum());
                    }
                }
            } else {
                this.model.setPackageInfo(data);
            }
        }
        // The listener is called even when data is null.
        this.listener.onSuccess(data);
    }

    @Override
    public void onFail(DataFrom from, HttpErrorRsp error) {
        FMLog.INSTANCE.error("UserPackageModel", "getUserPackageInfoByType onFail, type=" + this.type + ", " + error);
        this.listener.onFail(null, error);
    }
}
