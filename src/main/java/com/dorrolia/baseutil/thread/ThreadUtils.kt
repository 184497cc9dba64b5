/*
 * Schedules and cancels main-thread runnables on one handler, reachable from Java as static
 * methods.
 */
package com.dorrolia.baseutil.thread

import android.os.Handler
import android.os.Looper

/**
 * Posts tasks to the main thread.
 */
object ThreadUtils {

    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun postDelayed(task: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(task, delayMillis)
    }

    @JvmStatic
    fun runDelayed(task: Runnable, delayMillis: Long) = postDelayed(task, delayMillis)

    @JvmStatic
    fun removeCallbacks(task: Runnable) {
        // This drops only tasks posted through this object's handler, not those posted through
        // FMTaskExecutor's.
        mainHandler.removeCallbacks(task)
    }
}
