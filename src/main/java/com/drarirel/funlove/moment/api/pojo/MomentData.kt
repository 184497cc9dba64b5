package com.drarirel.funlove.moment.api.pojo

import java.io.Serializable

/**
 * Moment state kept by the moment model for the app: the post being sent, if any.
 */
data class MomentData(
    var postData: MomentPostData? = null
) : Serializable {
    /** The form Java callers use to leave postData out (bit 1 of mask): no post being sent. */
    constructor(postData: MomentPostData?, mask: Int, marker: Any?) : this(if (mask and 1 != 0) null else postData)
}
