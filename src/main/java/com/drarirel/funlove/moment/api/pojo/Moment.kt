/*
 * Holds one feed post as decoded by Gson and lets other code observe changes to its comment count,
 * like count, like flag and video call tag. Each of those four fields has a KvoFieldAnnotation
 * name matching a KVO_ constant. The update methods change them through KvoModel.setValue with
 * that name, not by assignment; three of them are declared val. Fields without SerializedName,
 * such as momentTabId, are matched by Gson under their Kotlin names. The type code also serves as
 * the list item type.
 */
package com.drarirel.funlove.moment.api.pojo

import adapter.ItemTypeProvider
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.moment.api.R
import com.dorrolia.baseutil.event.kvo.KvoFieldAnnotation
import kvo.KvoModel
import resource.ResourceUtils
import textutil.StringUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Moment(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("uid")
    val uid: Long = 0L,
    @SerializedName("type")
    val type: Int = TYPE_TEXT_IMG,
    @SerializedName("content")
    val content: String = "",
    @SerializedName("floor_num")
    @KvoFieldAnnotation(name = KVO_COMMENT_NUM)
    val commentNum: Int = 0,
    @SerializedName("like_num")
    @KvoFieldAnnotation(name = KVO_LIKE_NUM)
    val likeNum: Int = 0,
    @SerializedName("is_top")
    val isTop: Int = 0,
    @SerializedName("is_recommend")
    val isRecommend: Int = 0,
    @SerializedName("current_city")
    var currentCity: String? = "",
    @SerializedName("is_like")
    @KvoFieldAnnotation(name = KVO_LIKED)
    val liked: Int = 0,
    @SerializedName("time")
    val time: String = "",
    @SerializedName("user_info")
    val user: UserInfo? = null,
    @SerializedName("images")
    val imageList: List<MomentMediaInfo> = emptyList(),
    @SerializedName("videos")
    val videoList: List<MomentMediaInfo> = emptyList(),
    var momentTabId: Int = 1,
    @KvoFieldAnnotation(name = KVO_VIDEO_CALL_TAG)
    var videoCallTag: String = "",
    var photoPosition: Int = 0,
    var defaultExpandCollapse: Boolean = false,
    var isUploadVisit: Boolean = false
) : KvoModel(), Serializable, ItemTypeProvider {
    /**
     * TYPE_ values are compared against the decoded type field, and LIKE_ values against the
     * is_like integer.
     */
    companion object {
        const val TYPE_TEXT_IMG = 1
        const val TYPE_AUDIO = 2
        const val TYPE_VIDEO = 3
        const val LIKE_FALSE = 0
        const val LIKE_TRUE = 1
        const val KVO_COMMENT_NUM = "kvo_comment_num"
        const val KVO_LIKE_NUM = "kvo_like_num"
        const val KVO_LIKED = "kvo_like"
        const val KVO_VIDEO_CALL_TAG = "kvo_video_call_tag"
    }

    fun isVideo() = type == TYPE_VIDEO

    /**
     * Returns true for a video post or for any post with at least one image. An audio post with no
     * images gives false.
     */
    fun isMedia() = type == TYPE_VIDEO || imageList.isNotEmpty()

    /**
     * Reads the current count and writes one more, so 3 becomes 4. Each call adds one again.
     */
    fun incCommentNum() {
        setValue(KVO_COMMENT_NUM, commentNum + 1)
    }

    /**
     * No lower bound is applied, so a count of 0 becomes -1.
     */
    fun decCommentNum() {
        setValue(KVO_COMMENT_NUM, commentNum - 1)
    }

    fun isLiked() = liked == LIKE_TRUE

    override fun getItemType() = type

    /**
     * Uses the text if there is any, otherwise a picture label if there are images, otherwise an
     * empty string. A post with only videos and no text therefore gets an empty string.
     */
    fun getNotificationContent(): String {
        val commentForNotification = if (StringUtils.isNotNullOrEmpty(content)) {
            content
        } else if (imageList.isNotEmpty()) {
            ResourceUtils.getString(R.string.moment_notification_content_picture)
        } else {
            ""
        }
        return commentForNotification
    }

    /**
     * Acts only when operate differs from liked, so asking for the current state changes nothing.
     * Example: liked 0, likeNum 5, operate 1 gives likeNum 6 and liked 1; a second call with 1
     * changes nothing. Any differing operate other than LIKE_TRUE takes the unlike path.
     */
    fun tryUpdateLikeStatusWithOperate(operate: Int) {
        var needNotify = true
        if (operate == liked) {
            needNotify = false
        }
        if (needNotify) {
            if (operate == LIKE_TRUE) {
                updateLike()
            } else {
                updateUnlike()
            }
        }
    }

    /**
     * Sets the count first, then the flag, in two setValue calls. Calling this directly skips the
     * check in tryUpdateLikeStatusWithOperate, so a repeated call adds another like.
     */
    fun updateLike() {
        setValue(KVO_LIKE_NUM, likeNum + 1)
        setValue(KVO_LIKED, LIKE_TRUE)
    }

    /**
     * Mirrors updateLike. Like decCommentNum, it can push likeNum below zero.
     */
    fun updateUnlike() {
        setValue(KVO_LIKE_NUM, likeNum - 1)
        setValue(KVO_LIKED, LIKE_FALSE)
    }

    /**
     * Uses setValue with KVO_VIDEO_CALL_TAG like the other tracked fields, even though
     * videoCallTag is a var.
     */
    fun updateVideoCallTag(tag: String) {
        setValue(KVO_VIDEO_CALL_TAG, tag)
    }
}
