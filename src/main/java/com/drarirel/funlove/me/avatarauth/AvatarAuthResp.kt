package com.drarirel.funlove.me.avatarauth

import java.io.Serializable
import yq.c_2

/**
 * Every field is nullable with a default, so a missing reward detail stays null.
 */
data class AvatarAuthResp(
    @c_2("reward_detail") val rewardDetail: String? = null
) : Serializable
