package com.drarirel.funlove.pay.pointsexchange.pojo

import com.dorrolia.baseutil.event.kvo.KvoFieldAnnotation
import com.google.gson.annotations.SerializedName
import kvo.KvoModel

/**
 * A diamond amount that points exchange for (PayApi.getDiamondChangeList): its id, the points it
 * costs and the bonus diamonds given with it. The selection is observable (kvo_select).
 */
class PointsDiamondGoods : KvoModel() {
    @SerializedName("id")
    var id: Long = 0

    @SerializedName("diamonds")
    var diamonds: Int = 0

    @SerializedName("points")
    var points: Int = 0

    @SerializedName("give")
    var give: Int = 0

    /** Chosen in the exchange list; not sent by the server. */
    @Transient
    @field:KvoFieldAnnotation(name = "kvo_select")
    var isSelected: Boolean = false
        private set

    fun updateSelect(selected: Boolean) {
        setValue("kvo_select", selected)
    }
}
