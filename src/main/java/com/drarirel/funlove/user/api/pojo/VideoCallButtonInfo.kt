package com.drarirel.funlove.user.api.pojo

import com.google.gson.annotations.SerializedName

/** The server's answer of this name for the user service; its fields are added with the screens that read them. */
class VideoCallButtonInfo {
    /** The user the info was requested for; set by the client, not sent by the server. */
    @Transient
    var uid: Long = 0

    /** The call price line shown on the user's card, e.g. "20钻石/分钟". */
    @SerializedName("title")
    var title: String? = null

    /** A line shown before the title for a while (e.g. a discount), empty when none. */
    @SerializedName("subtitle")
    var subtitle: String? = null

    /** How many seconds the subtitle shows before the title replaces it (0: it stays). */
    @SerializedName("subtitle_show_duration")
    var subtitleShowDuration: Int = 0
}
