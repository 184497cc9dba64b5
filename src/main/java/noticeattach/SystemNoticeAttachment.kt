package noticeattach

import message.CustomMessageInfo

/** The system notice messages' link, action and data, under the chat's name for them. */
typealias SystemNoticeAttachment = CustomMessageInfo
