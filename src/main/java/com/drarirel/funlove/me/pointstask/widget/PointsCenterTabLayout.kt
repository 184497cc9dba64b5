package com.drarirel.funlove.me.pointstask.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.drarirel.funlove.me.databinding.LayoutTabPointsCenterBinding
import com.google.android.material.tabs.TabLayout
import points2.PointsTaskTabBean

/** The task centre's tabs; choosing one (or setting the tabs, which chooses the first) calls back. */
class PointsCenterTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutTabPointsCenterBinding.inflate(LayoutInflater.from(context), this)
    private var callBack: ((PointsTaskTabBean) -> Unit)? = null
    private var tabs: List<PointsTaskTabBean> = emptyList()

    init {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabs.getOrNull(tab.position)?.let { callBack?.invoke(it) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /** A tab already chosen (the tabs came before the callback) is told at once. */
    fun setCallBack(callBack: (PointsTaskTabBean) -> Unit) {
        this.callBack = callBack
        tabs.getOrNull(binding.tabLayout.selectedTabPosition)?.let { callBack(it) }
    }

    /** Shows tabs, keeping the chosen type when it is still among them. */
    fun setData(tabs: List<PointsTaskTabBean>) {
        val chosen = this.tabs.getOrNull(binding.tabLayout.selectedTabPosition)?.type
        this.tabs = tabs
        binding.tabLayout.removeAllTabs()
        val index = tabs.indexOfFirst { it.type == chosen }.coerceAtLeast(0)
        tabs.forEachIndexed { i, bean ->
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(bean.name), i == index)
        }
    }
}
