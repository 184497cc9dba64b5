/*
 * Shows the invite profile counts: today's invites, the total and their labels. The whole view is
 * clickable, but it opens InvitedUserActivity only after setInviteProfileResp has stored a profile
 * whose totalInvitedNum is above zero. Each call to setInviteProfileResp replaces the stored
 * profile and refreshes every text.
 */
package com.drarirel.funlove.me.invite.info.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.drarirel.funlove.me.databinding.LayoutInviteFriendsInfoBinding
import com.drarirel.funlove.me.invite.pojo.GetInviteProfileResp
import com.drarirel.funlove.me.invite.user.InvitedUserActivity
import ui.show

class InviteFriendsInfoLayout : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    val binding: LayoutInviteFriendsInfoBinding =
        LayoutInviteFriendsInfoBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The listener is on the whole layout rather than on a child view.
        setOnClickListener {
            onFriendsClick(it)
        }
    }

    private fun onFriendsClick(view: View) {
        // A missing profile counts as 0, so taps before data arrives, or with no invites, do
        // nothing. For example, a totalInvitedNum of 3 opens the list.
        if ((inviteProfile?.totalInvitedNum ?: 0) > 0) {
            InvitedUserActivity.start(context as Activity)
        }
    }

    private var inviteProfile: GetInviteProfileResp? = null
    fun setInviteProfileResp(inviteProfileResp: GetInviteProfileResp) {
        inviteProfile = inviteProfileResp
        // tvFriendDetail is made visible only once a profile is set.
        binding.tvFriendDetail.show()
        binding.friendsInvitetoday.text = inviteProfileResp.invitedNumOfToday
        // totalInvitedNum is numeric and needs toString, while the other fields are assigned to
        // the texts directly.
        binding.friendTotalNum.text = inviteProfileResp.totalInvitedNum.toString()
        binding.invitedFriendsTotalNum.text = inviteProfileResp.totalInvitedNumLabel
        binding.invitedFriendsTotalToday.text = inviteProfileResp.invitedNumOfTodayLabel
    }

}
