/*
 * Screen that shows the backpack as swipeable tabs. The view binding is inflated lazily and its
 * root becomes the title bar's content. The pager gets its adapter and then the tab strip is
 * linked to it, and the back button closes the screen.
 */
package com.drarirel.funlove.user.backpack

import android.os.Bundle
import android.view.LayoutInflater
import app.backpack.BackpackPagerAdapter
import com.drarirel.funlove.user.databinding.ActivityUserBackpackBinding
import com.dorrolia.framework.core.activity.BaseActivity
import titlebar.TitleBarConfig

/** My backpack: the packages by tab (unused, used, expired), each tab a list from the backend. */
class UserBackpackActivity : BaseActivity() {

    private val vb by lazy { ActivityUserBackpackBinding.inflate(LayoutInflater.from(this), null, false) }

    override fun createTitleBarConfig(): TitleBarConfig = TitleBarConfig(contentView = vb.root)

    override fun initView(savedInstanceState: Bundle?) {
        vb.vp.adapter = BackpackPagerAdapter(this)
        vb.tabLayout.setViewPager(vb.vp)
    }

    override fun initListener() {
        vb.ivBtnBack.setOnClickListener { finish() }
    }
}
