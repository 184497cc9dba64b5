/*
 * Upgrade info read from JSON through Gson field names; it is Serializable so
 * UpgradeNotificationService can receive it as the "data" intent extra.
 */
package com.drarirel.funlove.appbase.biz.upgrade

import com.google.gson.annotations.SerializedName
import textutil.StringUtils
import java.io.Serializable

data class UpgradeResp(

    @SerializedName("download_url")
    val downloadUrl: String = "",

    @SerializedName("latest_version_code")
    val latestVersionCode: Int = 0,

    @SerializedName("latest_version_name")
    val latestVersionName: String? = null,

    @SerializedName("min_version_code")
    val minVersionCode: Int = 0,

    @SerializedName("max_version_code")
    val maxVersionCode: Int = 0,

    @SerializedName("upgrade_content")
    val upgradeContent: String? = null,

    @SerializedName("force")
    val force: Int = 0,


) : Serializable {
    /**
     * True only when force equals 1; 0 or any other value gives false.
     */
    fun force(): Boolean {
        return if (UPGRADE_FORCE_TRUE == force) {
            true
        } else false
    }

    companion object {
        const val UPGRADE_FORCE_FALSE = 0

        const val UPGRADE_FORCE_TRUE = 1
    }

    /**
     * Needs a non-empty URL, upgradeContent that passes StringUtils.isNotEmpty, and
     * latestVersionCode above 0; the default values fail the URL and version checks.
     */
    fun isDataValid(): Boolean {
        return downloadUrl.isNotEmpty()
                && StringUtils.isNotEmpty(upgradeContent)
                && latestVersionCode > 0
    }
}
