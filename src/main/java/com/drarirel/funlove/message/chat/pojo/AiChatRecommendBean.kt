/*
 * Holds one AI chat template recommendation parsed by Gson, with each property bound to its
 * snake_case JSON key.
 */
package com.drarirel.funlove.message.chat.pojo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson can create this without calling the constructor, so a missing key may leave a non-null
 * String property null.
 */
data class AiChatRecommendBean(
	@SerializedName("chat_template_id")
    var chatTemplateId: Long,
	@SerializedName("chat_user_id")
    var chatUserId: Long,
	@SerializedName("chat_receive_user_id")
    var chatReceiveUserId: Long,
	@SerializedName("chat_template_content")
    var chatTemplateContent: String,
	@SerializedName("chat_cname")
    var chatCname: String,
	@SerializedName("users_chat_id")
    var usersChatId: Long,
	@SerializedName("is_call")
    var isCall: Int,
	@SerializedName("chat_msg_id")
    var chatMsgId: String
) : Serializable
