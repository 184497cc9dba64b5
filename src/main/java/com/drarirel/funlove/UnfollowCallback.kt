/*
 * When confirmed, asks the fragment's view model to unfollow the user passed in at construction,
 * so the dialog never touches the list itself.
 */
package com.drarirel.funlove

import com.drarirel.funlove.recommend.service.VideoShowUserInfo
import callback.ConfirmCallback

class UnfollowCallback(
    private val fragment: VideoShowListFragment,
    private val info: VideoShowUserInfo,
) : ConfirmCallback {
    override fun onConfirm() {
        fragment.viewModel.unfollow(info)
    }
}
