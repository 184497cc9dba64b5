package com.drarirel.funlove.pay.pointsexchange.pojo

import com.google.gson.annotations.SerializedName

/** A diamond amount that points exchange for (PayApi.getDiamondChangeList), with its bonus. */
data class PointsDiamondGoods(
    @SerializedName("diamonds")
    var diamonds: Int = 0,
    @SerializedName("give")
    var give: Int = 0,
    /** Chosen in the exchange list; not sent by the server. */
    var isSelected: Boolean = false
)
