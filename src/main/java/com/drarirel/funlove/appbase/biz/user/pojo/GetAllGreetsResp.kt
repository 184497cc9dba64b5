/*
 * Groups greeting items decoded by Gson into text, image and audio lists, each of which may be
 * null. Each of the three getters picks one random item from its list. The emptiness check before
 * each pick makes the getter return null instead of letting random() throw on an empty list.
 */
package com.drarirel.funlove.appbase.biz.user.pojo

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class GetAllGreetsResp(
    @SerializedName("text")
    val text: List<GreetItemData>?,
    @SerializedName("img")
    val img: List<GreetItemData>?,
    @SerializedName("audio")
    val audio: List<GreetItemData>?
) : Serializable {
    fun getRandomAudioGreet(): GreetItemData? {
        return if (audio.isNullOrEmpty()) {
            null
        } else {
            audio.random()
        }
    }

    fun getRandomImageGreet(): GreetItemData? {

        return if (img.isNullOrEmpty()) {
            null
        } else {
            img.random()
        }
    }

    fun getRandomTextGreet(): GreetItemData? {
        return if (text.isNullOrEmpty()) {
            null
        } else {
            text.random()
        }
    }

    /**
     * True only when all three lists are null or empty; when false, at least one getter returns an
     * item.
     */
    fun isEmpty(): Boolean {
        return text.isNullOrEmpty() &&
                img.isNullOrEmpty() &&
                audio.isNullOrEmpty()

    }
}
