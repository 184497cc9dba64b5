package com.drarirel.funlove.pay.firstRecharge.proto

/** Answer of PayApi.getRechargeActivity: the first-recharge goods. */
class GetRechargeActivityGoodsListResp
