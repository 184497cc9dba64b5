package com.drarirel.funlove.mix.other

import com.dorrolia.baseutil.log.FMLog

/** Whether the app's logs are being collected for upload; runs while the main screen lives. */
object LogService {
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
}
