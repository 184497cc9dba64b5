package events

import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.netease.nimlib.sdk.msg.model.IMMessage

/** The user was blacked or let off (the chat screen's name for BlackUserEvent). */
typealias BlackSuccessEvent = app.event.BlackUserEvent

/** A chat's history was cleared (the chat screen's name for OnChatHistoryClearEvent). */
typealias ChatHistoryClearEvent = app.event.OnChatHistoryClearEvent

/** A call was asked for (the chat screen's name for CallRequestEvent). */
typealias CreateCallEvent = app.event.CallRequestEvent

/** Greetings were sent (the chat screen's name for SayHiResultEvent). */
typealias GreetSendResultEvent = app.event.SayHiResultEvent

/** The IM signed in (again): open chats reload their latest messages. */
class ImLoginSuccessEvent

/** The intimacy with the user uid rose a level (the chat screen's name for UserIdEvent). */
typealias IntimacyUpgradeEvent = app.event.UserIdEvent

/** The chat with this user was left (the page stopped or switched to another chat). */
class LeaveChatEvent(val userInfo: UserInfo)

/** A message was recalled; revokeInfo is the notice shown in its place. */
class RevokeEvent(val revokeMessage: IMMessage, val revokeInfo: String?)

/** A gift message was sent from outside the chat page (the gift panel of another screen). */
class SendGiftMsgEvent(val message: FLIMMessage)

/** A link asked for the gift panel of the open chat. */
class ShowGiftEvent(val roleId: Int?, val voiceId: Long?, val talkId: Int)

/** The user uid was deleted or banned (the chat screen's name for UserStatusEvent). */
typealias UserDeleteEvent = app.event.UserStatusEvent

/** The backpack's new-gift mark was seen. */
class GiftBackpackRedCleanEvent

/** A gift went off sale: gift panels reload their lists. */
class GiftOfflineEvent

/** The discount recharge offer was tapped: the recharge page opens with it. */
class DiscountRechargePayEvent(val discountInfo: app.event.DiscountRechargeCountDownEvent?)
