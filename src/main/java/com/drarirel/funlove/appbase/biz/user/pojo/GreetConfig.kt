/*
 * Gson model of greeting settings in which every parameter has a default, so Kotlin also generates
 * a no-argument constructor. Built without arguments, an instance holds type TYPE_TEXT, num 0 and
 * total TOTAL_MAX.
 */
package com.drarirel.funlove.appbase.biz.user.pojo

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class GreetConfig(
    @SerializedName("type")
    val type: Int = TYPE_TEXT,
    @SerializedName("num")
    val num: Int = 0,
    @SerializedName("total")
    val total: Int = TOTAL_MAX,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("is_ai_greet_on")
    var aiGreetOn: Int? = null
) : Serializable {

    companion object {
        const val STATUS_OPEN = 1
        const val TYPE_TEXT = 1
        const val TYPE_PICTURE = 2
        const val TYPE_VOICE = 3
        const val TOTAL_MAX = 10
    }

    /**
     * Only aiGreetOn equal to 1 counts as on; the default null gives false.
     */
    fun isAutoAiGreetOn(): Boolean {
        return aiGreetOn == 1
    }
}
