/*
 * Carries a score result decoded by Gson, where integer flags count as set only when they equal 1.
 */
package com.drarirel.funlove.appbase.biz.user.pojo

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class AvatarScoreBean(
    val score: Int? = 0,
    @SerializedName("is_notice")
    var isNotice: Int?,
    @SerializedName("notice_msg")
    var noticeMsg: String = "",//通知内容

    @SerializedName("score_desc")
    var scoreDesc: String = "",
    @SerializedName("suggestion")
    var suggestion: String?,
    @SerializedName("main_reason")
    var mainReason: String?, // 主要原因
    @SerializedName("deduction_reason")
    var deductionReason: String?,
    @SerializedName("has_score")
    var hasScore: Int?//是否有分数 1是有
) : Serializable {
    /**
     * Only the exact value 1 gives true; null, 0 or any other number gives false.
     */
    fun isHasScore():Boolean{
        return hasScore == 1
    }
    /**
     * Same rule as isHasScore, so a null isNotice gives false.
     */
    fun isNeedNotice():Boolean{
        return isNotice == 1
    }
}
