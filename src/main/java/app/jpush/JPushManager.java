/*
 * Sets up the JPush SDK and reports the device's registration id to the server. init turns off SDK
 * logging and auto wakeup, initializes the SDK, grants collection auth, and caches the
 * registration id. ensureRegistered fetches the id again if it is missing, sends it through
 * bindJg, and reports whether a non-empty id is known. bindJg sends a BindRequest and only logs
 * the outcome.
 */
package app.jpush;

import android.content.Context;

import app.appinfo.AppInfo;
import app.network.callback.ResponseCallback;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;
import cn.jiguang.api.JCoreInterface;
import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.internal.JConstants;
import cn.jpush.android.api.JPushInterface;

import com.dorrolia.baseutil.log.FMLog;

import kotlin.jvm.internal.Intrinsics;

public final class JPushManager {

    private static final String TAG = "FunLoveJPushManager";
    /**
     * Static and mutable, shared by all callers; it stays null until init or ensureRegistered
     * assigns it.
     */
    public static String registrationId;
    public static final JPushManager instance = new JPushManager();

    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        JConstants.CMD_TO_PRINT_ALL_LOG = false;
        JPushInterface.setDebugMode(false);
        JCoreInterface.setDebugMode(false);
        JCollectionAuth.enableAutoWakeup(context, false);
        JPushInterface.init(context);
        // Collection auth is granted right after initialization.
        setAuth(context, true);
        registrationId = JPushInterface.getRegistrationID(context);
        FMLog.INSTANCE.info(TAG, "id=" + registrationId);
    }

    public final void setAuth(Context context, boolean auth) {
        Intrinsics.checkNotNullParameter(context, "context");
        FMLog.INSTANCE.info(TAG, "setAuth auth=" + auth);
        JCollectionAuth.setAuth(context, auth);
    }

    public final boolean ensureRegistered() {
        // The registration id may not have been available yet at init time
        if (registrationId == null || registrationId.length() == 0) {
            registrationId = JPushInterface.getRegistrationID(AppInfo.INSTANCE.getApplicationContext());
        }

        // This local shadows the static field and holds its current value after the refresh above.
        String registrationId = JPushManager.registrationId;
        if (registrationId != null) {
            // An empty id passes this null check, but bindJg then returns without sending a
            // request.
            instance.bindJg(registrationId);
        }

        String registrationId2 = JPushManager.registrationId;
        // True only for a non-empty id; the result does not depend on whether the bind request
        // succeeds.
        return ((registrationId2 == null) || registrationId2.length() == 0) ? false : true;
    }

    public final void bindJg(String registrationId1) {
        FMLog.INSTANCE.info(TAG, "bindJg=" + registrationId1);
        // An empty id is logged and skipped, so no request goes out.
        if (registrationId1.length() == 0) {
            return;
        }
        BindRequest request = new BindRequest(registrationId1);
        HttpMaster.INSTANCE.request(request, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(DataFrom from, Object o) {
                FMLog.INSTANCE.info(TAG, "ProJGBind onSuccess rsp=" + o);
            }

            @Override
            public void onFail(DataFrom from, HttpErrorRsp rsp) {
                FMLog.INSTANCE.info(TAG, "ProJGBind onFail code=" + rsp);
            }
        });
    }
}
