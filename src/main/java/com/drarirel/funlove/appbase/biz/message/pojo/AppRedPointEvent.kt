package com.drarirel.funlove.appbase.biz.message.pojo

/**
 * A red point count the server pushes (custom notification type 15) for one main tab ("message",
 * "moment", "me") or for the new fans ("fans").
 */
class AppRedPointEvent(
    val tab: String? = null,
    val num: Int = 0,
)
