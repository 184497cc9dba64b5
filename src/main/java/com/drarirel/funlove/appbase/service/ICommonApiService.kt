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

    /** Opens url in the in-app web page, as toWebView does. */
    fun openUrl(context: Context, title: String? = null, url: String) = toWebView(context, title, url)

    fun openWebPage(context: Context, title: String? = null, url: String) = toWebView(context, title, url)

    /** The form with left-out arguments that Java callers use: bit 2 of mask leaves out title. */
    object DefaultImpls {
        @JvmStatic
        fun openWebPage(service: ICommonApiService, context: Context, title: String?, url: String, mask: Int, marker: Any?) =
            service.openWebPage(context, if (mask and 2 != 0) null else title, url)
    }
}
