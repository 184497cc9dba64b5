/*
 * Keeps a clear-all-notifications flag in CommonDBCache and cancels the app's notifications when
 * that flag reads 1. It also reports the notification permission status to the server, skipping
 * repeats of lastReportedStatus. That value lives only in memory, so a new process sends its first
 * status again.
 */
package app.config.manager

import android.app.NotificationManager
import android.content.Context
import app.appinfo.AppInfo
import app.network.callback.SimpleResponseCallback
import cn.com.funmeet.network.HttpMaster
import com.drarirel.funlove.appbase.R
import com.dorrolia.baseutil.db.CommonDBCache
import com.dorrolia.baseutil.log.FMLog
import app.userrequest.ValueRequest

object PushNotificationManager {
    private const val TAG = "PushNotificationManager"


    private var lastReportedStatus: Int? = null


    /**
     * 检查是否需要清除所有通知
     */
    fun clearAllNotifications() {
        // Any exception from the cache read or the system service is swallowed, and notifications
        // stay in place.
        runCatching {
            val isEnable = isClearAllNotificationEnabled()
            FMLog.info(TAG, "checkClearAllNotification:$isEnable")
            //判断是否需要清除所有通知
            if (isEnable) {
                val notificationManager: NotificationManager =
                    AppInfo.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancelAll()
            }
        }
    }

    /**
     * 是否需要清除所有通知
     */
    fun isClearAllNotificationEnabled(): Boolean {
        // Only a stored 1 enables clearing; a missing key defaults to 0.
        val value =
            CommonDBCache.getInt(R.string.db_clear_all_notification, 0) == 1
        return value
    }

    /**
     * 设置是否需要清除所有通知
     */
    fun setClearAllNotification(status: Int) {
        runCatching {
            FMLog.info(TAG, "setClearAllNotification:$status")
            CommonDBCache.put(R.string.db_clear_all_notification, status)
        }
    }

    /**
     * 上报通知权限状态
     */
    fun reportPermissionStatus(isEnabled: Int) {
        //拦截重复上报
        val shouldReport =
            isEnabled != -1 && (lastReportedStatus == null || isEnabled != lastReportedStatus)
        // A status of -1 is never sent and leaves the last value untouched: calls of 1, 1, -1, 0
        // send only 1 and then 0.
        val status = if (shouldReport) isEnabled else null
        if (status != null) {
            // The status is recorded before the request, so a failed request is not retried until
            // a different status comes in.
            lastReportedStatus = status
            FMLog.info(TAG, "reportPermissionStatus status:$isEnabled")
            HttpMaster.request(
                ValueRequest(isEnabled),
                ReportStatusCallback()
            )
        }
    }

    class ReportStatusCallback : SimpleResponseCallback<Any?>()
}
