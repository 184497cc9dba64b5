package com.drarirel.funlove.appbase.biz.im.attachment

import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo
import com.google.gson.Gson
import org.json.JSONObject

/**
 * A gift given in the chat (custom type 1001): {"gift": GiftInfo as JSON, "num": count}. With a
 * lucky gift, luckyGiftId names the gift drawn from and time is when it was given.
 */
class GiftAttachment @JvmOverloads constructor(
    val giftInfo: GiftInfo,
    val num: Int,
    val luckyGiftId: Long = 0L,
    private val sendTime: Long = 0L,
) : BaseCustomAttachment(1001, 0) {

    /** The form Java callers give defaults in: a set bit of mask takes that argument's default (bit 1 the first). */
    constructor(giftInfo: GiftInfo, num: Int, luckyGiftId: Long, sendTime: Long, mask: Int, marker: Any?) : this(
        giftInfo, num, if (mask and 4 != 0) 0L else luckyGiftId, if (mask and 8 != 0) 0L else sendTime
    )

    override fun packData(): JSONObject =
        JSONObject().put("gift", Gson().toJson(giftInfo)).put("num", num).put("lucky_gift_id", luckyGiftId)

    override fun getTime(): Long = sendTime
}
