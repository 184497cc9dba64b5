package com.drarirel.funlove.appbase.biz.message.pojo

/**
 * An in-app push (custom notification type 14) shown as a floating notice: who it is about, its
 * texts, and the link its button opens.
 */
class AppCommonPush(
    val imId: String? = null,
    val icon: String? = null,
    val name: String? = null,
    val content: String? = null,
    val jumpUrl: String? = null,
    val button: String? = null,
)
