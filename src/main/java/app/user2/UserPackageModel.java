package app.user2;

import cn.com.funmeet.network.HttpMaster;

import com.drarirel.funlove.appbase.biz.im.custom.IMNtfUserInfoUpdate;
import com.drarirel.funlove.appbase.biz.im.custom.ImCustomNotification;
import com.drarirel.funlove.user.api.pojo.UserPackageInfo;
import com.dorrolia.baseutil.log.FMLog;

import callback.ResultCallback;

import notification.ImCustomNotificationCenter;
import notification.ImCustomNotificationListener;

/**
 * Caches package info. Fetches fill it through UserPackageCallback, and content type 17 IM
 * notifications can seed or update its free message card count.
 */
public final class UserPackageModel {

    public static final Companion Companion = new Companion();

    public UserPackageInfo packageInfo;

    /**
     * This listener seeds an empty cache, or updates the count on the cached packageInfo when it
     * is already set.
     */
    public final ImCustomNotificationListener notificationListener = new ImCustomNotificationListener() {
        @Override
        public void onImNotificationReceive(ImCustomNotification ntf) {
            // 17: user info update notification
            if (ntf.getContentType() == 17) {
                IMNtfUserInfoUpdate imNotification = ntf.getImNotification(IMNtfUserInfoUpdate.class);
                FMLog.INSTANCE.info("UserPackageModel", "onImNotificationReceive freeMessageCardNum=" + (imNotification != null ? Integer.valueOf(imNotification.getFreeMessageCardNum()) : null));
                // Needs notification type 1. A null payload is only logged.
                if (imNotification != null && imNotification.getType() == 1) {
                    // The instance is stored first so the count copied below lands on the cached
                    // object.
                    if (UserPackageModel.this.getPackageInfo() == null) {
                        UserPackageModel.this.setPackageInfo(new UserPackageInfo(null, 1, null));
                    }
                    UserPackageInfo packageInfo = UserPackageModel.this.getPackageInfo();
                    if (packageInfo != null) {
                        packageInfo.setFreeMessageCardNum(imNotification.getFreeMessageCardNum());
                    }
                }
            }
        }
    };

    /**
     * The listener is registered under the same content type it checks. The center keeps it until
     * unregisterNotification is called, so each instance needs that call when it is dropped.
     */
    public UserPackageModel() {
        ImCustomNotificationCenter.INSTANCE.addListener(17, this.notificationListener);
    }

    public final void fetchPackageInfo(boolean force, int type, ResultCallback<UserPackageInfo> listener) {
        FMLog.INSTANCE.info("UserPackageModel", "getUserPackageInfoByType force=" + force + ", type=" + type);
        // Type 1 is answered from the cached free message card count unless forced
        if (!force && type == 1) {
            UserPackageInfo userPackageInfo = this.packageInfo;
            // Cached info whose free message card count is null still goes to the network.
            if ((userPackageInfo != null ? userPackageInfo.getFreeMessageCardNum() : null) != null) {
                listener.onSuccess(this.packageInfo);
                return;
            }
        }
        // The callback merges the response into this model before the caller's listener sees it.
        HttpMaster.INSTANCE.request(new userrequest.GetPackageInfoByTypeRequest(type), new UserPackageCallback(type, listener, this));
    }

    public final void unregisterNotification() {
        ImCustomNotificationCenter.INSTANCE.removeListener(17, this.notificationListener);
    }

    public final UserPackageInfo getPackageInfo() {
        return this.packageInfo;
    }

    public final void setPackageInfo(UserPackageInfo userPackageInfo) {
        this.packageInfo = userPackageInfo;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
