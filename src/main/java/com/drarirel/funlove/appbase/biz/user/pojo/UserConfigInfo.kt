/*
 * Maps one named configuration entry from JSON. Its string value is read as an on/off flag and is
 * changed through the KVO mechanism.
 */
package com.drarirel.funlove.appbase.biz.user.pojo

import com.dorrolia.baseutil.event.kvo.KvoFieldAnnotation
import com.google.gson.annotations.SerializedName
import kvo.KvoModel

data class UserConfigInfo(
    @SerializedName(value = "config_name")
    val configName: String = "",
    @SerializedName(value = "key")
    val key: String = "",
    @SerializedName(value = "value")
    @KvoFieldAnnotation(name = KVO_VALUE)
    val value: String = "",
    @SerializedName(value = "desc")
    val desc: String = "",
) : KvoModel() {
    companion object {
        const val CONFIG_TRUE = "1"
        const val CONFIG_FALSE = "0"

        const val KVO_VALUE = "kvo_value"
    }

    /**
     * Only the exact string "1" counts as on, so "0", "" or "true" all give false.
     */
    fun on(): Boolean = value == CONFIG_TRUE


    /**
     * Writes through setValue under KVO_VALUE, the name annotated on value, since value itself is
     * read-only.
     */
    fun updateValue(value: String) {
        this.setValue(KVO_VALUE, value)
    }
}
