package com.drarirel.funlove.user.api.pojo

import com.google.gson.annotations.SerializedName

/** The user's follow, fan and intimate-friend counts (/api/user/userFollowInfo). */
class GetFollowersAndFansResp {
    @SerializedName("follow_num")
    var followNum: Int = 0

    @SerializedName("fans_num")
    var fansNum: Int = 0

    /** Shown as it comes, so it is kept as text. */
    @SerializedName("intimacy_num")
    var intimacyNum: String? = null
}
