package com.drarirel.funlove.appbase.biz.user.pojo

import java.io.Serializable
import yq.c_2

data class AvatarScoreBean(
    val score: Int? = 0,
    @c_2("is_notice")
    var isNotice: Int?,
    @c_2("notice_msg")
    var noticeMsg: String = "",//通知内容

    @c_2("score_desc")
    var scoreDesc: String = "",
    @c_2("suggestion")
    var suggestion: String?,
    @c_2("main_reason")
    var mainReason: String?, // 主要原因
    @c_2("deduction_reason")
    var deductionReason: String?,
    @c_2("has_score")
    var hasScore: Int?//是否有分数 1是有
) : Serializable {
    /**
     * Only exactly 1 counts; null or any other value means no score.
     */
    fun isHasScore():Boolean{
        return hasScore == 1
    }
    /**
     * Same rule: null or anything but 1 means no notice.
     */
    fun isNeedNotice():Boolean{
        return isNotice == 1
    }
}
