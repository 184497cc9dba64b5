package com.drarirel.funlove.me.pointstask.pojo

import com.google.gson.annotations.SerializedName

/** The points tasks, in their groups. */
class PointsTaskItemBean {
    @SerializedName("new_register_list")
    var newRegisterList: List<DailyBean>? = null

    @SerializedName("auth_list")
    var authList: List<DailyBean>? = null

    class DailyBean {
        var id: Int = 0

        @SerializedName("is_finish")
        var isFinish: Boolean = false
    }
}
