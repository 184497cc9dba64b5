package com.drarirel.funlove.pay.pointsexchange.pojo

import com.google.gson.annotations.SerializedName

/** Answer of PayApi.getPointsList: the goods that points can be withdrawn as. */
class PointsGoodsResp(
    @SerializedName("list") val list: List<PointsGoods>?
)
