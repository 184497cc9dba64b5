package com.drarirel.funlove.message.chat.pojo

import yq.c_2
import java.io.Serializable

/**
 * Every field is required with no default, so each must be supplied at construction.
 */
data class AiChatRecommendBean(
	@c_2("chat_template_id")
    var chatTemplateId: Long,
	@c_2("chat_user_id")
    var chatUserId: Long,
	@c_2("chat_receive_user_id")
    var chatReceiveUserId: Long,
	@c_2("chat_template_content")
    var chatTemplateContent: String,
	@c_2("chat_cname")
    var chatCname: String,
	@c_2("users_chat_id")
    var usersChatId: Long,
	@c_2("is_call")
    var isCall: Int,
	@c_2("chat_msg_id")
    var chatMsgId: String
) : Serializable
