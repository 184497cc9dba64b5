package com.drarirel.funlove.home.api

import android.app.Activity

/**
 * The recommend (home) part as seen by the others, found through Axis.
 */
interface IRecommendApiService {

    /** Class name of the fragment that shows the recommend tab. */
    fun recommendFragmentName(): String

    fun toUserSearch(activity: Activity)
}
