package com.drarirel.funlove.appbase.biz.user.pojo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The real-name certificate of a user: the certified name and ID number. It counts as authorized
 * only when both are filled in.
 */
data class IdAuthCert(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("idNo")
    val idNo: String? = null,
) : Serializable {

    fun isAuth(): Boolean = !name.isNullOrEmpty() && !idNo.isNullOrEmpty()

    /** The same answer, for callers that read it as a property. */
    val isAuth: Boolean
        @JvmName("isAuthProperty") get() = isAuth()
}
