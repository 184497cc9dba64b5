package com.drarirel.funlove.appbase.biz.user.pojo

import java.io.Serializable
import yq.c_2

data class BeautyUpgradeBean(
    @c_2("show")
    val show: Int,
    @c_2("show_gif")
    val pic: String
) : Serializable {

    /**
     * Only show == 1 shows the guide; any other value hides it.
     */
    fun needShowGuideDialog():Boolean{
       return show == 1
    }
}
