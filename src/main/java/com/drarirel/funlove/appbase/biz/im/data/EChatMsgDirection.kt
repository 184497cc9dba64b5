package com.drarirel.funlove.appbase.biz.im.data

/** Which way a chat message went: In is received, Out is sent by this account. */
enum class EChatMsgDirection { In, Out }
