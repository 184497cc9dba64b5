package com.drarirel.funlove.call.protocol

import com.google.gson.annotations.SerializedName

/**
 * The privilege a call has with the other user: type 1 when their intimacy gives the call a
 * discount (with its label and the intimacy it rests on), 0 when none applies.
 */
class GetCallPrivilegeDiscountResp {
    @SerializedName("type")
    var type: Int = 0

    @SerializedName("discount")
    var discount: String = ""

    @SerializedName("label")
    var label: String = ""

    @SerializedName("intimacy")
    var intimacy: Float = 0f

    override fun toString(): String = "GetCallPrivilegeDiscountResp(type=$type, discount=$discount, intimacy=$intimacy)"
}
