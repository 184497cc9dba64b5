package com.drarirel.funlove.appbase.biz.message.pojo

/** A red point count the server pushes (custom notification type 15) for one main tab. */
class AppRedPointEvent(
    val tab: String? = null,
    val num: Int = 0,
)
