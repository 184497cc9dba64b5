package com.drarirel.funlove.appbase.biz.user.pojo

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.dorrolia.baseutil.event.kvo.KvoFieldAnnotation
import kvo.KvoModel

/**
 * One saved greeting: its id, its type (1 text, 2 image, 3 voice), its text (or the address of its
 * picture or voice), a voice's length, a picture's size, its review status and the id of an AI
 * greeting it came from (0 when none).
 */
data class GreetItemData(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("type") val type: Int = 0,
    @SerializedName("content") var content: String = "",
    @SerializedName("duration") val duration: Int = 0,
    @SerializedName("image_width") var imageWidth: Int = 0,
    @SerializedName("image_height") var imageHeight: Int = 0,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("say_hi_id") val aiGreetId: Long = 0,
) : KvoModel(), Serializable {

    /** The form Java callers give defaults in: a set bit of mask takes that argument's default (bit 1 the first). */
    constructor(
        id: Long, type: Int, content: String, duration: Int, imageWidth: Int, imageHeight: Int, status: Int,
        aiGreetId: Long, mask: Int, marker: Any?
    ) : this(
        if (mask and 1 != 0) 0 else id, if (mask and 2 != 0) 0 else type, if (mask and 4 != 0) "" else content,
        if (mask and 8 != 0) 0 else duration, if (mask and 16 != 0) 0 else imageWidth,
        if (mask and 32 != 0) 0 else imageHeight, if (mask and 64 != 0) 0 else status,
        if (mask and 128 != 0) 0 else aiGreetId
    )

    /** A free slot of the picture list, shown as an "add" button. */
    @Transient
    var isAdd: Boolean = false

    /** Whether this voice greeting is playing now; rows follow it as "kvo_play". */
    @Transient
    @KvoFieldAnnotation(name = "kvo_play")
    var isPlay: Boolean = false

    /** Milliseconds left of a playing voice greeting; rows follow it as "kvo_remain_duration". */
    @Transient
    @KvoFieldAnnotation(name = "kvo_remain_duration")
    var remainDuration: Int = 0

    fun updatePlay(play: Boolean) = setValue("kvo_play", play)

    fun updateRemainDuration(remain: Int) = setValue("kvo_remain_duration", remain)

    /** Status 1: the greeting waits for review. */
    fun isInReview(): Boolean = status == 1
}
