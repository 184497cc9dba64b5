package com.dorrolia.baseutil.thread

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs tasks on a background pool, or on the main thread (now or after a delay).
 */
class FMTaskExecutor private constructor() {

    private val background: ExecutorService = Executors.newCachedThreadPool()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Runs the task on a background thread. */
    fun execute(task: Runnable) {
        background.execute(task)
    }

    fun executeInBackground(task: Runnable) = execute(task)

    fun addTask(task: Runnable) = execute(task)

    /** Runs the task on the main thread: at once when already there, else posted. */
    fun executeOnMain(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run()
        } else {
            mainHandler.post(task)
        }
    }

    /** Runs the task on the main thread after delayMillis. */
    fun postDelayed(task: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(task, delayMillis)
    }

    fun executeDelayed(task: Runnable, delayMillis: Long) = postDelayed(task, delayMillis)

    /** Runs the task on the main thread after the current work. */
    fun post(task: Runnable) {
        mainHandler.post(task)
    }

    /** Drops a task posted with postDelayed that has not run yet. */
    fun removeCallbacks(task: Runnable) {
        mainHandler.removeCallbacks(task)
    }

    fun removeTask(task: Runnable) = removeCallbacks(task)

    fun remove(task: Runnable) = removeCallbacks(task)

    companion object {
        private val sharedInstance by lazy { FMTaskExecutor() }

        fun getInstance(): FMTaskExecutor = sharedInstance

        val instance: FMTaskExecutor
            @JvmName("instance") get() = sharedInstance
    }
}
