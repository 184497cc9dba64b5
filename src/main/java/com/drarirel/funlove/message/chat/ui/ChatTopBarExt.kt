@file:JvmName("ChatTopBarExt")

package com.drarirel.funlove.message.chat.ui

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo

/** The user's blacked state as the server gives it (1: blacked), for Java callers. */
fun blackedStateOf(userInfo: UserInfo): Int = userInfo.isBlacked
