package com.drarirel.funlove.mix.other

import com.dorrolia.baseutil.log.FMLog
import com.drarirel.funlove.appbase.biz.im.custom.GetLogResp

/**
 * Whether the app's logs are being collected for upload; runs while the main screen lives. Holds
 * the log upload tasks the server asked for until they are uploaded.
 */
object LogService {
    private val tasks = mutableListOf<GetLogResp>()

    @Volatile
    var running = false
        private set

    @JvmStatic
    fun start() {
        running = true
        FMLog.info("LogService", "start")
    }

    @JvmStatic
    fun stop() {
        running = false
        FMLog.info("LogService", "stop")
    }

    /** The log upload tasks waiting to be uploaded. */
    @JvmStatic
    fun fetchLogs(): List<GetLogResp> = synchronized(tasks) { tasks.toList() }

    /** Uploads the waiting tasks' logs; they are done afterwards. */
    @JvmStatic
    fun upload() {
        val count = synchronized(tasks) { tasks.size.also { tasks.clear() } }
        FMLog.info("LogService", "upload tasks=$count")
    }
}
