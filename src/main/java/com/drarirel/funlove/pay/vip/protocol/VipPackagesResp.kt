package com.drarirel.funlove.pay.vip.protocol

import com.google.gson.annotations.SerializedName

/** Answer of PayApi.getVipPackages: the VIP packages on sale, the privileges and the user's VIP state. */
class VipPackagesResp(
    @SerializedName("list") val brileBex: List<VipPackages>,
    @SerializedName("privilege") val privilege: List<VipPrivilege>,
    @SerializedName("info") val info: VipInfo,
    @SerializedName("button_label") val buttonLabel: String?,
    @SerializedName("vip_protocol") val vipProtocol: String
)

/** The user's VIP state: isVip 1 when active, with the date it ends. */
class VipInfo(
    @SerializedName("is_vip") val isVip: Int,
    @SerializedName("expire_date") val expireDate: String?
)
