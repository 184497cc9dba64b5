/*
 * Gson model pairing a show flag with the "show_gif" string, stored as pic.
 */
package com.drarirel.funlove.appbase.biz.user.pojo

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class BeautyUpgradeBean(
    @SerializedName("show")
    val show: Int,
    @SerializedName("show_gif")
    val pic: String
) : Serializable {

    /**
     * True only when show equals 1.
     */
    fun needShowGuideDialog():Boolean{
       return show == 1
    }
}
