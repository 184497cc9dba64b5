package com.drarirel.funlove.message.intimacy.protocol

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.google.gson.annotations.SerializedName

/** One user of the intimacy list: the record's id, the user, the pair's intimacy and today's greeting. */
class IntimacyUserListData(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("user_info") val userInfo: UserInfo = UserInfo(),
    @SerializedName("intimacy") val intimacy: Float = 0f,
    @SerializedName("morning_info") val morningInfo: IntimacyUserGoodMorningInfo? = null,
) {
    /** Whether a good-morning greeting went to this user today. */
    fun hadMorningGreetings(): Boolean = morningInfo?.hadSent() == true
}
