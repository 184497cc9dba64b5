package com.drarirel.funlove.pay.vip.protocol

/** Answer of PayApi.getVipPackages: the VIP packages on sale. */
class VipPackagesResp
