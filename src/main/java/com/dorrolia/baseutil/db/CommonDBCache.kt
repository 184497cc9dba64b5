package com.dorrolia.baseutil.db

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.StringRes
import com.dorrolia.baseutil.AppContextHolder

/**
 * Small key-value store on SharedPreferences. A key is either a string or a string resource whose
 * text is the key. put stores by the value's type; a value of another type is stored as its text.
 */
object CommonDBCache {

    private const val PREFS_NAME = "common_db_cache"

    private val prefs: SharedPreferences
        get() = AppContextHolder.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private fun key(@StringRes keyRes: Int): String = AppContextHolder.context.getString(keyRes)

    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun put(@StringRes key: Int, value: Any?) = put(key(key), value)

    fun getString(key: String, default: String?): String? = prefs.getString(key, default)

    fun getString(@StringRes key: Int, default: String?): String? = getString(key(key), default)

    fun getInt(key: String, default: Int): Int = prefs.getInt(key, default)

    fun getInt(@StringRes key: Int, default: Int): Int = getInt(key(key), default)

    fun getLong(key: String, default: Long): Long = prefs.getLong(key, default)

    fun getLong(@StringRes key: Int, default: Long): Long = getLong(key(key), default)

    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun getBoolean(@StringRes key: Int, default: Boolean): Boolean = getBoolean(key(key), default)
}
