package activitymodel

import com.drarirel.funlove.recommend.home.activity.protocol.NewUserRewardActivityResp

/** What the recommend page's bottom activities (check-in, new-user reward) tell their host. */
interface RecommendActivityCallback {
    fun showCheckInMenu(hadCheckInToday: Boolean, autoBatchSayHi: Boolean)
    fun triggerCheckIn()
    fun checkInMenuOff()
    fun onNewUserRewardResult(hasReward: Boolean, resp: NewUserRewardActivityResp?)
}
