package com.drarirel.funlove.pay.vip.protocol

import com.google.gson.annotations.SerializedName

/** One VIP privilege: its icon and title in the list, its subtitle in the privilege dialog. */
class VipPrivilege(
    @SerializedName("icon") val icon: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?
)
