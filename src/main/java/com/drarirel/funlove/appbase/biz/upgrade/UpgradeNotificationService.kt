/*
 * Downloads an upgrade package in the background and mirrors its progress in a single
 * notification. onStartCommand takes an UpgradeResp from the intent and starts a download through
 * DownloadManager, whose shared listener feeds updateNotification; that method records the
 * download status and redraws the notification. Tapping the notification sends a package-scoped
 * broadcast back to NotificationClickReceiver, which uses the stored status and UpgradeResp to
 * retry a failed download or open the install dialog. The receiver is registered in onCreate and
 * unregistered in onDestroy, so it lives as long as the service.
 */
package com.drarirel.funlove.appbase.biz.upgrade

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.context.AppContext
import app.appinfo.AppInfo
import cn.com.funmeet.fileloader.download.FileDownloadData
import com.drarirel.funlove.appbase.R
import com.dorrolia.baseutil.log.FMLog
import app.download.DownloadManager
import upload.DownloadPathHelper
import download.DownloadListener
import toast.ToastUtil
import app.upgrade.UpgradeModel

class UpgradeNotificationService : Service() {

    /**
     * Shared by the click broadcast and the receiver's filter, built from the package name.
     */
    private val actionName = AppInfo.applicationContext.packageName + ".upgrade.notification"

    private var notificationBuilder: NotificationCompat.Builder? = null
    private var notificationManager: NotificationManager? = null
    private var clickReceiver: NotificationClickReceiver? = null
    private var upgradeResp: UpgradeResp? = null
    private var downloadListener: DownloadListener? = null
    /**
     * Last download status copied in updateNotification; 0 until the first listener callback
     * arrives.
     */
    private var status: Int = 0

    /**
     * Last percent drawn; -1 forces the next progress callback to redraw.
     */
    private var progress: Int = -1

    inner class NotificationClickReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val action = intent?.action ?: return
            if (actionName != action) return
            // Any other status, including a download still running, ignores the tap.
            when (status) {
                // 下载失败，重新下载
                2 -> {
                    upgradeResp?.let { startDownload(it) }
                }
                // 下载完成，安装
                4 -> {
                    upgradeResp?.let {
                        // The file path is recomputed from the URL rather than taken from the
                        // download callback.
                        val savePath = DownloadPathHelper.getSavePath(AppContext.context, it.downloadUrl)
                        UpgradeModel.INSTANCE.showInstallDialog(savePath)
                    }
                }
                else -> return
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        registerClickReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterClickReceiver()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val upgradeData = intent?.getSerializableExtra("data")
        // A missing or wrong-typed extra, including the null intent a sticky restart delivers,
        // leaves the service idle but running.
        val upgradeResp = upgradeData as? UpgradeResp ?: return START_STICKY
        startDownload(upgradeResp)
        return START_STICKY
    }

    private fun initNotification(context: Context) {
        // Repeat calls reuse the existing builder and manager; both are stored only after the
        // first notify succeeds, so an exception leaves them null and the next call tries again.
        if (null != notificationBuilder && null != notificationManager) return
        try {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val channel = NotificationChannel("download_channel", "下载", importance)
                channel.enableLights(false)
                channel.enableVibration(false)
                channel.setSound(null, null)
                manager.createNotificationChannel(channel)
            }
            val builder =
                NotificationCompat.Builder(context, "download_channel")
                    //设置标题
                    .setContentTitle("正在下载(0%)")
                    //设置通知图标
                    .setSmallIcon(R.drawable.icon_ntf)
                    //设置通知的优先级（最大）
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    //设置点击通知时自动取消通知
                    .setAutoCancel(false)
                    .setSound(null)
                    .setProgress(100, 0, false)
                    .setContentIntent(createContentIntent(context))

            // updateNotification uses the same id 100, so each later notify replaces this
            // notification rather than adding another.
            manager.notify(100, builder.build())

            this@UpgradeNotificationService.notificationBuilder = builder
            this@UpgradeNotificationService.notificationManager = manager
        } catch (e: Exception) {
            FMLog.error("UpgradeNotificationService", "initNotification error=$e")
        }
    }

    /**
     * The broadcast is limited to this package and carries actionName, matching
     * registerClickReceiver's filter; request code 0 with FLAG_UPDATE_CURRENT makes repeated calls
     * update one shared PendingIntent.
     */
    private fun createContentIntent(context: Context): PendingIntent {
        val clickIntent = Intent(actionName)
        clickIntent.setPackage(context.packageName)
        clickIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return PendingIntent
            .getBroadcast(context, 0, clickIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * 注册通知点击监听
     */
    private fun registerClickReceiver() {
        clickReceiver = NotificationClickReceiver()
        val filter = IntentFilter()
        filter.addAction(actionName)
        registerReceiver(clickReceiver, filter)
    }

    private fun unregisterClickReceiver() {
        unregisterReceiver(clickReceiver)
    }

    private fun startDownload(resp: UpgradeResp) {
        // A new request for the URL already downloading (status 1 or 3) is ignored; any other
        // status or a different URL restarts from scratch.
        if (upgradeResp?.downloadUrl == resp.downloadUrl) {
            when (status) {
                1, 3 -> {
                    FMLog.debug("UpgradeNotificationService", "onStartCommand upgrade is loading $resp $status")
                    return
                }
                else -> Unit
            }
        }
        upgradeResp = resp
        status = 0
        progress = -1
        // Created once and reused for every later download, so it always writes into this
        // service's current fields.
        if (null == downloadListener) {
            downloadListener = object : DownloadListener {
                override fun onStart(data: FileDownloadData) {
                    initNotification(applicationContext)
                    updateNotification(data, 0)
                    ToastUtil.showToast(R.string.upgrade_start_to_download)
                    progress = -1
                }

                override fun onProgress(data: FileDownloadData, percent: Int) {
                    // Redraws at most every 10 points: starting from progress -1, 3% draws and
                    // stores 3, 12% is skipped (9 < 10), and 13% draws again.
                    if (percent - progress >= 10 || progress < 0) {
                        updateNotification(data, percent)
                        progress = percent
                    }
                }

                override fun onFailure(data: FileDownloadData, updatePercent: Int) {
                    initNotification(applicationContext)
                    ToastUtil.showToast("安装包下载失败!")
                    // Uses the library's own progress value so the bar stays where the download
                    // stopped.
                    updateNotification(data, data.progress)
                }

                override fun onSuccess(data: FileDownloadData, url: String, savePath: String) {
                    initNotification(applicationContext)
                    FMLog.debug("UpgradeNotificationService", "downloadSuccess")
                    updateNotification(data, 100)
                }
            }
        }

        DownloadManager.download(
            context = AppContext.context,
            url = resp.downloadUrl,
            autoRetry = true,
            quickMode = true,
            listener = downloadListener,
        )
    }

    private fun updateNotification(data: FileDownloadData, percent: Int) {
        // status is recorded before the builder check, so taps still branch correctly even if the
        // notification could not be created.
        status = data.status
        FMLog.debug("UpgradeNotificationService", "updateNotification ${data.status}, $percent")
        val builder = notificationBuilder ?: return
        when (data.status) {
            1 -> {
                builder.setContentTitle("正在下载(0%)")
                builder.setProgress(100, 0, false)
            }
            3 -> {
                builder.setContentTitle("正在下载($percent%)")
                builder.setProgress(100, percent, false)
            }
            4 -> {
                builder.setContentTitle("下载完成 点击安装")
                builder.setAutoCancel(true)
                builder.setProgress(100, percent, false)
                // Completion opens the install dialog right away and also makes the notification
                // tappable.
                UpgradeModel.INSTANCE.showInstallDialog(data.savePath)
            }
            2 -> {
                builder.setContentTitle("下载失败 点击重试")
            }
            else -> Unit
        }
        notificationManager?.notify(100, builder.build())
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

}
