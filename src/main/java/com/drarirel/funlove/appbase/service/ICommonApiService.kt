package com.drarirel.funlove.appbase.service

import android.app.Activity
import android.content.Context

/**
 * App-wide navigation offered to every part, found through Axis.
 */
interface ICommonApiService {

    /** Finishes every activity except the main screen and a running call. */
    fun clearExceptMainAndCalling()

    fun toMain(activity: Activity)

    /** Opens url in the in-app web page, under title when one is given. */
    fun toWebView(context: Context, title: String? = null, url: String)
}
