package com.drarirel.funlove.moment.api.pojo

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.dorrolia.baseutil.event.kvo.KvoFieldAnnotation
import kvo.KvoModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A comment on a moment, or a reply to another comment. Like state changes only through setValue with the matching KVO_ key, as
 * in Moment.
 */
data class MomentComment(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("uid")
    val uid: Long = 0L,
    @SerializedName("content")
    val content: String = "",
    @SerializedName("like_num")
    @KvoFieldAnnotation(name = KVO_LIKE_NUM)
    val likeNum: Int = 0,
    @SerializedName("is_like")
    @KvoFieldAnnotation(name = KVO_LIKED)
    val liked: Int = 0,
    @SerializedName("user_info")
    val user: UserInfo? = null,
    @SerializedName("time")
    val time: String = "",
    /** The author of the comment this one answers; null for a plain comment on the moment. */
    @SerializedName("reply_user_info")
    val replyUser: UserInfo? = null
) : KvoModel(), Serializable {

    companion object {
        const val KVO_LIKE_NUM = "kvo_like_num"
        const val KVO_LIKED = "kvo_like"
    }

    val isLiked: Boolean
        get() = liked == Moment.LIKE_TRUE

    fun updateLike() {
        setValue(KVO_LIKE_NUM, likeNum + 1)
        setValue(KVO_LIKED, Moment.LIKE_TRUE)
    }

    fun updateUnlike() {
        setValue(KVO_LIKE_NUM, likeNum - 1)
        setValue(KVO_LIKED, Moment.LIKE_FALSE)
    }
}
