package com.dorrolia.baseutil

import android.content.Context

/**
 * Holds the application context for the base utilities (CommonDBCache, FileCacheManager,
 * MediaUtil). The Application calls init first thing in onCreate.
 */
object AppContextHolder {

    lateinit var context: Context
        private set

    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
