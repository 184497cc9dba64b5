package com.dorrolia.baseutil.log

import android.util.Log

/**
 * The app's logger. Each level writes to android.util.Log under the caller's tag.
 */
object FMLog {

    /** The logger under the names its Java callers reach it by. */
    @JvmField
    val instance: FMLog = this

    @JvmField
    val Companion: FMLog = this

    fun verbose(tag: String?, msg: String?) {
        Log.v(tag, msg.orEmpty())
    }

    fun debug(tag: String?, msg: String?) {
        Log.d(tag, msg.orEmpty())
    }

    fun d(tag: String?, msg: String?) = debug(tag, msg)

    fun log(tag: String?, msg: String?) = debug(tag, msg)

    fun info(tag: String?, msg: String?) {
        Log.i(tag, msg.orEmpty())
    }

    fun warn(tag: String?, msg: String?) {
        Log.w(tag, msg.orEmpty())
    }

    @JvmOverloads
    fun error(tag: String?, msg: String?, tr: Throwable? = null) {
        Log.e(tag, msg.orEmpty(), tr)
    }

    /** An error under the app's own tag. */
    fun error(msg: String?) = error(TAG, msg)

    private const val TAG = "FMLog"
}
