/*
 * Hosts the relationship tabs: a pager built with tab ids 1 and 2, joined to the tab layout.
 * key_tab_id 2 in the intent opens the second page, and any other value or none keeps the first.
 * The KvoBinder ties the shared red-point data to the annotated updateNewFansNum method, which
 * badges the tab while the new-fans count is positive. onDestroy releases that binding.
 */
package com.drarirel.funlove.user.relationship

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.redpoint.MainRedPointManager
import com.drarirel.funlove.appbase.biz.redpoint.MainRedPointData
import com.drarirel.funlove.mix.api.IMixApiService
import com.drarirel.funlove.user.databinding.ActivityRelationshipBinding
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import ui.setVisible
import mj.RelationshipPagerAdapter
import titlebar.TitleBarConfig
import kvo.KvoEvent
import kvo.KvoBinder

class RelationshipActivity : BaseActivity() {

    companion object

    private var pagerAdapter: RelationshipPagerAdapter? = null
    private val vb by lazy {
        ActivityRelationshipBinding.inflate(LayoutInflater.from(this), null, false)
    }

    private val presenter = KvoBinder(this)

    private val mViewModel by lazy { ViewModelProvider(this).get(RelationshipViewModel::class.java) }

    override fun createTitleBarConfig(): TitleBarConfig {
        return TitleBarConfig(contentView = vb.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        pagerAdapter = RelationshipPagerAdapter(this, listOf(1, 2))
        vb.vp.setAdapter(pagerAdapter)
        vb.tabLayout.setViewPager(vb.vp)

        mViewModel.checkIsExamine()
        when (intent?.getIntExtra("key_tab_id", 1)) {
            2 -> {
                vb.vp.setCurrentItem(1)
            }
        }

        presenter.bindSource(MainRedPointManager.getRedPointData())
        //是否显示关注后免费聊天的tips
        val showFollowFreeChatTips =
            Axis.getService(IMixApiService::class.java)?.getAppConfig()
                ?.showFollowFreeChatTips ?: 1
        vb.tvFreeChatTips.setVisible(showFollowFreeChatTips == 1)
    }


    override fun initListener() {
        vb.ivBtnBack.setOnClickListener { finish() }
    }

    @KvoMethodAnnotation(
        name = "kvo_new_fans_num",
        sourceClass = MainRedPointData::class
    )
    private fun updateNewFansNum(event: KvoEvent) {
        // A null value counts as zero and hides the badge.
        val fansNum = event.getNewValue() as Int? ?: 0
        if (fansNum > 0) {
            vb.tabLayout.showMsg(2, fansNum)
        } else {
            vb.tabLayout.hideMsg(2)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinds everything bound in initView, so the red-point source stops calling into a
        // destroyed activity.
        presenter.unbindAll()
    }
}
