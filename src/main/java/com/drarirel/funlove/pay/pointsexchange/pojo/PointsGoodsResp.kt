package com.drarirel.funlove.pay.pointsexchange.pojo

/** Answer of PayApi.getPointsList: the goods that points can be exchanged for. */
class PointsGoodsResp
