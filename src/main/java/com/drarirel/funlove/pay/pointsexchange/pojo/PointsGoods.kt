package com.drarirel.funlove.pay.pointsexchange.pojo

import com.dorrolia.baseutil.event.kvo.KvoFieldAnnotation
import com.google.gson.annotations.SerializedName
import kvo.KvoModel

/**
 * Cash that points are withdrawn as (PayApi.getPointsList): the goods id, the points it costs, the
 * cash in fen, its tag and the channels it can be paid out through. The selection is observable
 * (kvo_select).
 */
class PointsGoods : KvoModel() {
    @SerializedName("goods_id")
    var goodsId: String = ""

    @SerializedName("points")
    var points: Int = 0

    @SerializedName("fee")
    var fee: Int = 0

    @SerializedName("tag")
    var tag: String? = null

    @SerializedName("channels")
    var channelList: List<PointsWithdrawChannelItem> = emptyList()

    @Transient
    @field:KvoFieldAnnotation(name = "kvo_select")
    var isSelected: Boolean = false
        private set

    fun updateSelect(selected: Boolean) {
        setValue("kvo_select", selected)
    }
}

/** A channel a withdrawal goes out through ("alipay"), with the tag shown beside it. */
class PointsWithdrawChannelItem(
    @SerializedName("channel") val channel: String,
    @SerializedName("tag") val tag: String?
)
