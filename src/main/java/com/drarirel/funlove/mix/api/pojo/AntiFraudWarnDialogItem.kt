package com.drarirel.funlove.mix.api.pojo

/**
 * Anti-fraud warning: the icon to download, the page it links to, and where the icon was saved.
 */
data class AntiFraudWarnDialogItem(
    val icon: String? = null,
    val jumpUrl: String? = null,
    var localPath: String? = null
)
