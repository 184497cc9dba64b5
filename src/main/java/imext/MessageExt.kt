package imext

import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo
import com.drarirel.funlove.appbase.biz.im.attachment.GiftAttachment
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

/** The gift a gift message carries, null for other messages. */
fun FLIMMessage.fetchGiftInfo(): GiftInfo? = (nimMessage.attachment as? GiftAttachment)?.giftInfo

/** The uploaded file's address of a picture or video message (its local path before upload). */
fun FLIMMessage.fetchImageUrl(): String? {
    val attachment = nimMessage.attachment as? FileAttachment ?: return null
    return attachment.url?.takeIf { it.isNotEmpty() } ?: attachment.path
}

/** A picture's width in pixels, 0 when unknown. */
fun FLIMMessage.fetchImageWidth(): Long = ((nimMessage.attachment as? ImageAttachment)?.width ?: 0).toLong()

/** The text to put back into the input when a sent text is edited again. */
fun FLIMMessage.fetchReEditContent(): String? =
    if (nimMessage.msgType == MsgTypeEnum.text) nimMessage.content else null

/** Whether the message is a same-city greeting (flagged so in its remote extension). */
fun IMMessage.isSameCityHi(): Boolean = remoteExtension?.get("same_city_hi") == 1
