/*
 * Holds one VIP package parsed from JSON, plus a selection flag that list code sets through
 * updateSelect so observers of KVO_SELECT see the change.
 */
package com.drarirel.funlove.pay.vip.protocol

import com.dorrolia.baseutil.event.kvo.KvoFieldAnnotation
import com.google.gson.annotations.SerializedName
import kvo.KvoModel

/** One VIP package on sale; kvo_select tells the list which package is picked. */
class VipPackages(
    @SerializedName("id") val goodsId: String,
    @SerializedName("name") val name: String?,
    @SerializedName("tag") val tag: String?,
    @SerializedName("daily_average") val dailyAverage: String?,
    @SerializedName("bottom_tips") val bottomTips: String?,
    @SerializedName("unit") val unit: String?
) : KvoModel() {

    /**
     * Transient, so Gson neither reads nor writes it; the private setter leaves updateSelect as
     * the outside way to change it.
     */
    @field:KvoFieldAnnotation(name = KVO_SELECT)
    @Transient
    var isSelected: Boolean = false
        private set

    fun updateSelect(selected: Boolean) {
        setValue(KVO_SELECT, selected)
    }

    companion object {
        const val KVO_SELECT = "kvo_select"
    }
}
