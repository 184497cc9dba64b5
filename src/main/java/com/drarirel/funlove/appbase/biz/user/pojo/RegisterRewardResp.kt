/*
 * Carries the registration reward list together with optional display info.
 */
package com.drarirel.funlove.appbase.biz.user.pojo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RegisterRewardResp(
    @SerializedName("list")
    val list: List<RegisterRewardItem> = emptyList(),
    @SerializedName("show_info")
    val showInfo: ShowInfoResp?
):Serializable {
    /**
     * True when the list is empty, so a response with zero items counts as already received.
     */
    fun haveReceived(): Boolean {
        return list.isEmpty()
    }
}
