/*
 * Verification outcome: the activity toasts when result is false with errCode 403, and otherwise
 * shows it on the result page.
 */
package com.drarirel.funlove.me.avatarauth

import com.drarirel.funlove.appbase.biz.im.custom.IMNtfNewUserRewardTaskCompleteNotify
import java.io.Serializable

data class AvatarAuthResult(
    var result: Boolean,
    val avatarUrl: String?,
    val avatarPath: String,
    var error: String,
    val errCode: Int,
    val rewardTaskCompleteNotify: IMNtfNewUserRewardTaskCompleteNotify? = null
) : Serializable
