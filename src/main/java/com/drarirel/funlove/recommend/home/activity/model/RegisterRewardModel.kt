package com.drarirel.funlove.recommend.home.activity.model

import activitymodel.RecommendActivityCallback
import android.app.Dialog

/**
 * The register reward dialog of a new user. While it shows, the other bottom dialogs wait.
 */
class RegisterRewardModel(private var callback: RecommendActivityCallback?) {
    private var dialog: Dialog? = null

    fun attach(dialog: Dialog) {
        this.dialog = dialog
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun onCleared() {
        dialog = null
        callback = null
    }
}
