/*
 * Gson-mapped result of the ID check; a positive diamonds value makes IdAuthActivity show a reward
 * dialog.
 */
package com.drarirel.funlove.me.idauth

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IdAuthResp(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("idNo")
    var idNo: String = "",
    @SerializedName("diamonds")
    val diamonds: Int = 0
) : Serializable
