package com.dorrolia.share

/** Where a share goes: a WeChat chat or the WeChat moments timeline. */
enum class ShareTarget {
    WeChatSession,
    WeChatTimeline
}
