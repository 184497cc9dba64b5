package com.drarirel.funlove.moment.api.pojo

import java.io.Serializable

/**
 * Moment state kept by the moment model for the app: the post being sent, if any.
 */
data class MomentData(
    var postData: MomentPostData? = null
) : Serializable
