/*
 * Lists invited users in four tabs backed by a pager adapter, with a search icon added to the
 * title bar. The launcher sends no extras. initData binds the adapter to viewPager and links
 * tabLayout to it. initView places the icon at the end of the common action bar, and tapping it
 * only records a tracking event.
 */
package com.drarirel.funlove.me.invite.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.databinding.ActivityInvitedUserBinding
import com.dorrolia.baseui.widget.FMImageView
import com.dorrolia.framework.core.activity.BaseActivity
import app.invite.ui.InvitedUserPageAdapter
import tab.InvitedTab
import display.DensityUtils
import resource.ResourceUtils
import router.Router
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig

class InvitedUserActivity : BaseActivity() {

    companion object Launcher {

        fun start(act: Activity) {
            act.startActivity(Intent(act, InvitedUserActivity::class.java))
        }
    }

    override fun createTitleBarConfig(): TitleBarConfig {
        return TitleBarConfig(contentView = binding.root).apply {
            title = TitleBarItemConfig(getString(R.string.invite_user_title))
        }
    }

    private val binding by lazy {
        ActivityInvitedUserBinding.inflate(LayoutInflater.from(this), null, false)
    }

    /**
     * Built at construction, before onCreate, with tab ids 1 to 4. Labels are resolved through
     * ResourceUtils at that moment, not through the activity's getString.
     */
    private val pagerAdapter = InvitedUserPageAdapter(
        this,
        listOf(
            InvitedTab(1, ResourceUtils.getString(R.string.invited_list_tab_recent)),
            InvitedTab(2, ResourceUtils.getString(R.string.invited_list_tab_active)),
            InvitedTab(3, ResourceUtils.getString(R.string.invited_list_tab_earning)),
            InvitedTab(4, ResourceUtils.getString(R.string.invited_list_tab_unregister)),
        )
    )

    override fun initData() {
        binding.viewPager.adapter = pagerAdapter
        // The adapter is set first, so the tab strip is linked to a pager that already has its
        // pages.
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val searchIcon = FMImageView(this).apply {
            setImageResource(R.drawable.icon_search)
            // 15 dp of horizontal padding, converted to pixels, is applied on each side, with none
            // vertically.
            setPadding(DensityUtils.dp2px(15f), 0, DensityUtils.dp2px(15f), 0)
            // The tap only sends the invite_user_search event and starts no screen here.
            setOnClickListener {
                Router.trackEvent("invite_user_search")
            }
        }
        // The icon fills the bar's height, pinned to its end.
        val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_PARENT).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }
        // When getCommonActionBar returns null, the icon is not added, and nothing else happens.
        getCommonActionBar()?.addCustomView(searchIcon, layoutParams)
    }


}
