/*
 * A screen at route /recommend/videoZone that shows a single recommend tab (code video_special,
 * type 6) in a ViewPager2. It sits under a transparent title bar with its title and back button
 * hidden, and a back icon of its own finishes the activity.
 */
package com.drarirel.funlove.recommend.home.activity

import recommend.tabs.RecommendPageAdapter
import android.os.Bundle
import android.view.LayoutInflater
import com.drarirel.funlove.home.R
import com.drarirel.funlove.home.api.RecommendTabInfo
import com.drarirel.funlove.home.databinding.ActivityUserVideoZoneBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.framework.core.activity.BaseActivity
import titlebar.TitleBarConfig
import ui.ViewUtils

@Route(path = "/recommend/videoZone")
class VideoZoneActivity : BaseActivity() {

    /**
     * Inflated lazily with no parent; the binding is created on first access, at the latest when
     * getTitleBarConfig hands its root over as the content view.
     */
    val vb: ActivityUserVideoZoneBinding by lazy {
        ActivityUserVideoZoneBinding.inflate(LayoutInflater.from(this), null, false)
    }

    override fun getTitleBarConfig(): TitleBarConfig {
        return TitleBarConfig(contentView = vb.root).apply {
            setBackgroundColor(R.color.color_transparent)
            setTitleVisible(false)
            setBackVisible(false)
        }
    }

    override fun initContent() {
        super.initContent()

        val adapter = RecommendPageAdapter(this)

        val tabs = listOf(
            RecommendTabInfo(
                code = "video_special",
                title = "视频",
                type = 6
            )
        )

        // The adapter is attached to the pager first, and setTabs then gives it the one-tab list.
        vb.viewPager.adapter = adapter
        adapter.setTabs(tabs)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        // Only adds touch feedback; the click that finishes the screen is set in initListener.
        ViewUtils.setTouchFeedback(vb.ivBtnBack)
    }

    override fun initListener() {
        super.initListener()
        vb.ivBtnBack.setOnClickListener {
            finish()
        }
    }
}
