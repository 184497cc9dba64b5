package com.drarirel.funlove.appbase.biz.gift.pojo

import com.google.gson.annotations.SerializedName

/**
 * One gift of the gift list or backpack, and one gift event to animate.
 */
class GiftInfo(
    val id: Long = 0,
    val name: String? = null,
    val icon: String? = null,
    @SerializedName("category_id")
    val categoryId: Int = 0,
    val price: Int = 0,
    /** How many the user owns in the backpack. */
    val num: Float = 0f,
    val intimacy: Float = 0f,
    @SerializedName("is_limited")
    val isLimited: Boolean = false,
    @SerializedName("limit_tips")
    val limitTips: String? = null,
    @SerializedName("activity_banner")
    val activityBanner: String? = null,
    @SerializedName("activity_banner_jump_url")
    val activityBannerJumpUrl: String? = null,
    @SerializedName("lucky_value_activity")
    val luckyValueActivity: Int = 0,
    /** 0 plays a small image that floats up; 1 plays a full-screen SVGA or VAP animation. */
    @SerializedName("anim_type")
    val animType: Int = 0,
    /** "img" for an image gift. */
    @SerializedName("res_type")
    val resType: String? = null,
    @SerializedName("gift_source")
    val giftSource: String? = null,
    @SerializedName("gift_source_mp4")
    val giftSourceMp4: String? = null,
    val width: Int = 0,
    val height: Int = 0,
    /** Shows quick send again once the full-screen animation has ended. */
    @SerializedName("quick_send_after_anim")
    val quickSendAfterAnim: Int = 0
) {
    /** Set locally: the current user sent this gift. */
    var isSendBySelf: Boolean = false

    /** Set locally: played only as a preview, never offered for quick send. */
    var preview: Boolean = false

    /** Set locally: the lucky gift whose draw gave this gift. */
    var luckyGift: GiftInfo? = null

    @Transient
    var selected: Boolean = false

    fun showLuckyValueActivity(): Boolean = luckyValueActivity == 1

    fun showQuickSendViewAfterAnimEnd(): Boolean = quickSendAfterAnim == 1

    fun updateSelect(select: Boolean) {
        selected = select
    }

    override fun toString(): String = "GiftInfo(id=$id, animType=$animType, resType=$resType)"
}
