/*
 * Holds the app's remote configuration: prices, refresh periods, cooldowns, feature flags, message
 * retention, intimacy thresholds and prompt text, each bound to a JSON key through a
 * serialized-name annotation. Flags are stored as raw Ints and read through helper methods that
 * treat only the value 1 as on. The intimacy and delete thresholds arrive as comma-separated
 * "male,female" strings. Computed properties pick the entry for the current user's gender from the
 * user manager, falling back to a companion default when that entry is missing or does not parse.
 */
package com.drarirel.funlove.appbase.biz.config

import user.UserManager
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so the class can be built with no arguments and any
 * field left unset keeps its default. It is Serializable and, as a data class, compares and copies
 * field by field.
 */
data class AppConfigureData(
    //男性聊天价格，单位：金币
    @SerializedName("price_setting_male")
    val priceSettingMale: Int = 0,
    //女性聊天价格，单位：金币
    @SerializedName("price_setting_female")
    val priceSettingFemale: Int = 0,
    //附近的人、新人和鲸鱼 刷新间隔，单位：秒
    @SerializedName("recommend_list_refresh_period")
    val listRefreshPeriod: Int = LIST_REFRESH_PERIOD,
    @SerializedName("withdraw_times")
    val withdrawMax: Int? = null,
    //美元兑换比例
    @SerializedName("withdraw_rate")
    val withdrawRate: String? = null,
    //男女绑定冷却时间，单位：秒
    @SerializedName("user_bind_cool_time")
    val userBindCoolTime: Int = USER_BIND_COOL_TIME,
    //IM单边消息撤回时间限制，单位：秒
    @SerializedName("im_message_revoke_time")
    val imMessageRevokeTime: Int = IM_MESSAGE_REVOKE_TIME,
    @SerializedName("call_price_setting_tips")
    val callPriceSettingTips: String = "",
    //是否在关注页自动触发免费聊天的气泡
    @SerializedName("show_follow_free_chat_tips")
    val showFollowFreeChatTips: Int = TRUE,
    //亲密度特权
    @SerializedName("intimacy_privilege_enable")
    val intimacyPrivilegeEnable: Int = TRUE,
    @SerializedName("call_reject_cooling_time")
    val callRejectCoolingTime: Int = 10,
    @SerializedName("call_reject_cooling_threshold")
    val callRejectCoolingThreshold: Int = 3,
    //是否在IM中下发收到视频通话消息，用以男生搭讪女生接收视频匹配通知进行视频通话
    @SerializedName("receive_video_pair_in_chat")
    val receiveVideoPairInChat: Int = 0,
    //价格提示语文案
    @SerializedName("chat_price_tips")
    val chatPriceTips: String? = "",
    //积分兑换钻石累计达到阈值后，触发显示钻石充值弹窗
    @SerializedName("points_2_diamond_in_purchase_threshold")
    val points2DiamondInPurchaseThreshold: Int = POINTS_2_DIAMOND_IN_PURCHASE_THRESHOLD,
    //视频通话计时是否以服务器为准
    @SerializedName("call_use_server_time")
    val callUseServerTime: Int = 0,
    //需要显示陌生人消息气泡的时长阈值
    @SerializedName("threshold_4_page_stay_time")
    val threshold4PageStayTime: Int = 0,
    @SerializedName("fast_call_pair_instructions")
    val fastCallPairInstructions: String = "",
    //是否在视频通话中显示 视频匹配 菜单命令入口
    @SerializedName("invite_menu")
    val inviteMenu: Int = 0,
    //是否在视频通话中显示 陌路人、搭讪、付费消息、敢聊、向往 消息气泡
    @SerializedName("show_stranger_float_msg_in_full_call")
    val showStrangerFloatMsgInFullCall: Int = 0,
    //权限开关
    @SerializedName("call_permission_guide")
    val callPermissionGuide: Int = 0,
    //是否显示礼物背包菜单入口
    @SerializedName("backpack_gift_visibility")
    val backpackGiftVisibility: Int = TRUE,
    //IM消息保留期限，单位：天
    @SerializedName("im_retention_period")
    val imRetentionPeriod: Int = 0,
    //IM消息保留数量
    @SerializedName("im_retention_num")
    val imRetentionNum: Int = 0,
    //聊天页暖场白语
    @SerializedName("chat_warm_tips_quai")
    val chatWarmTipsQuai: String? = "",
    //聊天页暖场白语
    @SerializedName("chat_warm_tips_keqin")
    val chatWarmTipsKeqin: String? = "",
    //亲密阈值
    @SerializedName("zero_intimacy_threshold_v2")
    val zeroIntimacyThreshold: String = "",
    @SerializedName("high_intimacy_threshold_v2")
    val highIntimacyThreshold: String = "",
    @SerializedName("delete_threshold_v2")
    val deleteThreshold: String = "",
    @SerializedName("min_intimacy_threshold_v2")
    val minIntimacyThreshold: String = "",
    //动态每日引导
    @SerializedName("check_recommend_moment_task")
    val checkRecommendMomentTask: String? = "1,10,20",
    //大额充值: 支付成功弹窗显示时长，秒
    @SerializedName("pay_success_show_time")
    val paySuccessShowTime: Int? = 4,
    @SerializedName("report_page_exposure")
    val reportPageExposure: Int = TRUE,
    @SerializedName("check_video_show_task")
    val checkVideoShowTask: String? = "90,600",
    @SerializedName("show_video_show_call_button_time")
    val showVideoShowCallButtonTime: Int = DEFAULT_SHOW_VIDEO_SHOW_CALL_BUTTON_TIME,
    @SerializedName("hold_video_show_call_button_time")
    val holdVideoShowCallButtonTime: Int = DEFAULT_HOLD_VIDEO_SHOW_CALL_BUTTON_TIME,
    @SerializedName("video_show_list_refresh_period")
    val videoShowListRefreshPeriod: Int = DEFAULT_VIDEO_SHOW_LIST_REFRESH_PERIOD,
    @SerializedName("video_show_in_chat_new")
    val videoShowInChat: Int = 0,
    @SerializedName("home_page_a_male")
    val homePageAMale: Int? = null,
    @SerializedName("home_page_a_female")
    val homePageAFemale: Int? = null,
    @SerializedName("home_page_b_male")
    val homePageBMale: Int? = null,
    @SerializedName("home_page_b_female")
    val homePageBFemale: Int? = null,
    @SerializedName("private_chat_video_show_time")
    val privateChatVideoShowTime: Long = DEFAULT_PRIVATE_CHAT_VIDEO_SHOW_TIME,
    @SerializedName("video_show_in_home")
    val videoShowInHome: Int = 0,
    @SerializedName("video_show_in_call")
    val videoShowInCall: Int = 0,
    @SerializedName("video_compression_min_limit")
    val videoCompressionMinLimit: Long = DEFAULT_VIDEO_COMPRESSION_MIN_LIMIT,
    @SerializedName("clear_all_notification")
    val clearAllNotification: Int = 0,
    @SerializedName("is_use_faceunity")
    val beautyVersion: Int = 0,
    @SerializedName("greeting_noty_permission_task")
    val checkUserNotyTask: String? = "3,3",
    ) : Serializable {

    // These constants are the fallbacks for the fields and for the threshold parsers. TRUE and
    // FALSE are the Int values the flag fields are compared against.
    companion object {
        const val LIST_REFRESH_PERIOD = 300
        const val IM_MESSAGE_REVOKE_TIME = 600
        /**
         * DELETE_THRESHOLD, ZERO_INTIMACY_THRESHOLD and HIGH_INTIMACY_THRESHOLD are returned by
         * parseGenderLong when the gender entry cannot be read as a Long.
         */
        const val DELETE_THRESHOLD = 32L
        const val ZERO_INTIMACY_THRESHOLD = 24L
        const val HIGH_INTIMACY_THRESHOLD = 48L
        /**
         * Fallback for realMinIntimacyThreshold. It is a Float because that threshold is parsed
         * with toFloatOrNull, unlike the Long thresholds above it.
         */
        const val MIN_INTIMACY_THRESHOLD = 0.3f
        const val TRUE = 1
        const val FALSE = 0
        const val USER_BIND_COOL_TIME = 259200 //3 days
        const val POINTS_2_DIAMOND_IN_PURCHASE_THRESHOLD = 30
        const val DEFAULT_SHOW_VIDEO_SHOW_CALL_BUTTON_TIME = 5
        const val DEFAULT_HOLD_VIDEO_SHOW_CALL_BUTTON_TIME = 3
        const val DEFAULT_VIDEO_SHOW_LIST_REFRESH_PERIOD = 600
        const val DEFAULT_PRIVATE_CHAT_VIDEO_SHOW_TIME: Long = 5
        const val DEFAULT_VIDEO_COMPRESSION_MIN_LIMIT = 3L
    }

    // Recomputed on every read and never cached, so the result follows the currently logged-in
    // user and changes if that user changes.
    val realZeroIntimacyThreshold: Long
        get() = parseGenderLong(zeroIntimacyThreshold, ZERO_INTIMACY_THRESHOLD)

    val realHighIntimacyThreshold: Long
        get() = parseGenderLong(highIntimacyThreshold, HIGH_INTIMACY_THRESHOLD)

    val realDeleteThreshold: Long
        get() = parseGenderLong(deleteThreshold, DELETE_THRESHOLD)

    // Value is "male,female"; the entry for the current user's gender is used
    val realMinIntimacyThreshold: Float
        get() {
            // With no current user, isMale falls back to false, so the female entry at index 1 is
            // used.
            val isMale = UserManager.manager.currentUser()?.isMale ?: false
            val index = if (isMale) {
                0
            } else {
                1
            }
            // Trace: "0.5,0.2" gives 0.5 for a male user and 0.2 for a female user. With "0.5" a
            // female user gets getOrNull(1) as null and so 0.3f. With an empty string, split gives
            // one empty entry that fails toFloatOrNull, so the result is also 0.3f.
            return minIntimacyThreshold
                .split(",")
                .getOrNull(index)
                ?.toFloatOrNull()
                ?: MIN_INTIMACY_THRESHOLD
        }

    // Only exactly 1 counts as enabled here and in the sibling flag helpers. A server value of 2
    // or -1 reads as false.
    fun receiveVideoPairInChat(): Boolean = receiveVideoPairInChat == TRUE

    // Returns the raw threshold as is, with no conversion.
    fun points2DiamondInPurchaseThreshold(): Int = points2DiamondInPurchaseThreshold

    fun showStrangerFloatMsgInFullCall(): Boolean = showStrangerFloatMsgInFullCall == TRUE

    fun inviteMenuVisible(): Boolean = inviteMenu == TRUE

    fun callUseServerTime(): Boolean = callUseServerTime == TRUE

    fun showCallPermissionGuide(): Boolean = callPermissionGuide == TRUE

    fun isBackpackGiftVisible(): Boolean = backpackGiftVisibility == TRUE

    fun isIntimacyPrivilegeEnable(): Boolean = intimacyPrivilegeEnable == TRUE

    fun isReportPageExposure(): Boolean = reportPageExposure == TRUE


    // Returns an empty string when either the price or the template is empty or null, so callers
    // can test the result for emptiness to decide whether to show a tip.
    fun getChatPriceTips(price: String): String {
        if (price.isEmpty()) return ""
        if (chatPriceTips.isNullOrEmpty()) return ""
        // "\$price" is the literal text "$price", not string interpolation. Example: a template
        // "Each message costs $price coins" with price "20" becomes "Each message costs 20 coins".
        // Every occurrence of the placeholder is replaced.
        return chatPriceTips.replace("\$price", price)
    }

    // Value is "male,female"; the entry for the current user's gender is used
    fun parseGenderLong(value: String?, defaultValue: Long): Long {
        // As with realMinIntimacyThreshold, a missing current user selects index 1.
        val isMale = UserManager.manager.currentUser()?.isMale ?: false
        val index = if (isMale) {
            0
        } else {
            1
        }
        // A null value becomes "", which falls through to the default. Trace: "24,30" gives 30 for
        // a female user. "abc,5" gives defaultValue for a male user, because "abc" fails
        // toLongOrNull. Entries are not trimmed, so "24, 30" gives the default for a female user,
        // since " 30" does not parse.
        return (value ?: "")
            .split(",")
            .getOrNull(index)
            ?.toLongOrNull()
            ?: defaultValue
    }
}
