package com.drarirel.funlove.message.chat

/** The chat screen's name for what opens the next unread chat (MessageOpenAction). */
typealias NextUnreadMsgCallback = MessageOpenAction
