package com.drarirel.funlove.appbase.biz.message.pojo

/**
 * A dialog the server asks the app to show (custom notification type 20): its texts, the links
 * its two buttons open, and whether a tap outside closes it (1) or not.
 */
class AppDialog(
    val title: String? = null,
    val message: String? = null,
    val positive: String? = null,
    val negative: String? = null,
    val positiveJumpUrl: String? = null,
    val negativeJumpUrl: String? = null,
    val canceledOnTouchOutside: Int = 1,
)
