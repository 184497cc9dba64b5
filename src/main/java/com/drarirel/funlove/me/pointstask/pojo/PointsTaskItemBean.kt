package com.drarirel.funlove.me.pointstask.pojo

import com.google.gson.annotations.SerializedName

/** The points tasks, in their groups, and the points they have paid out in all. */
class PointsTaskItemBean {
    @SerializedName("new_register_list")
    var newRegisterList: List<DailyBean> = emptyList()

    @SerializedName("auth_list")
    var authList: List<DailyBean> = emptyList()

    @SerializedName("daily_list")
    var dailyList: List<DailyBean> = emptyList()

    @SerializedName("total_reward")
    var totalReward: String = ""

    /**
     * One task. type 2 is the daily check-in; status 0 not done (the button opens jumpUrl),
     * 1 done with its reward to claim, 2 claimed.
     */
    class DailyBean {
        var id: Int = 0

        @SerializedName("is_finish")
        var isFinish: Boolean = false

        var type: Int = 0
        var status: Int = 0
        var title: String = ""
        var desc: String = ""
        var reward: String = ""
        var button: String = ""

        @SerializedName("jump_url")
        var jumpUrl: String = ""
    }
}
