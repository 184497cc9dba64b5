package com.drarirel.funlove.appbase.biz.im.data

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

/** The kinds of chat session, as the IM knows them. */
enum class EChatMsgSessionType(val nimType: SessionTypeEnum) {
    P2P(SessionTypeEnum.P2P),
    TEAM(SessionTypeEnum.Team),
}
