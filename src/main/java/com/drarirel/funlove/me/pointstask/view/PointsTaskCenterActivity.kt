/*
 * Shows the points task center: a header with cash, current and pending points, a tab bar, and a
 * PointsTaskFragment that lists the tasks of the chosen tab. Task data comes from
 * PointsTaskViewModel and is reloaded on every onResume. The task observer rebuilds the tabs, and
 * the tab callback pushes the matching list into the fragment. Header values arrive through the
 * KvoBinder bound to the pay service's UserCashData, and onResume asks that service to refresh
 * them. The firstLoad flag ties the loading view to the first task or error result only.
 */
package com.drarirel.funlove.me.pointstask.view

import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.databinding.ActivityPointsTaskCenterBinding
import com.drarirel.funlove.me.pointstask.vm.PointsTaskViewModel
import com.drarirel.funlove.pay.api.IPayApiService
import com.drarirel.funlove.pay.api.UserCashData
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import kvo.KvoEvent
import kvo.KvoBinder
import titlebar.TitleBarConfig
import points2.PointsTaskTabBean
import display.ScreenUtils
import viewutil.NumberFormatUtil
import ui.ViewUtils

@Route(path = "/setting/pointsTask")
class PointsTaskCenterActivity : BaseActivity() {

    /**
     * Inflated with a null parent because createActivityConfig hands the root to TitleBarConfig as
     * the content view; being lazy, that first access creates it.
     */
    private val binding by lazy {
        ActivityPointsTaskCenterBinding.inflate(LayoutInflater.from(this), null, false)
    }
    // Loading is shown until the first task data (or error) arrives
    private var firstLoad = true
    /**
     * Activity-scoped view model; the fragment builds its own with ViewModelProvider on itself, so
     * the two do not share LiveData.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[PointsTaskViewModel::class.java]
    }
    /**
     * Set when the fragment is committed in initViews; the tab callback and the total-reward
     * observer use it with ?. so they do nothing while it is null.
     */
    private var fragment: PointsTaskFragment? = null
    /**
     * Holds the binding made in initData; the KvoMethodAnnotation methods below are the handlers
     * for the named UserCashData fields.
     */
    private val kvoBinder = KvoBinder(this)

    override fun createActivityConfig(): TitleBarConfig {
        return TitleBarConfig(contentView = binding.root).apply {
            setBackgroundColorRes(R.color.color_transparent)
            setShowTitleBar(false)
            setFitsSystemWindows(false)
        }
    }

    override fun initData() {
        super.initData()
        // If the pay service or its cash data is missing, nothing is bound and the header keeps
        // the values from the layout.
        Axis.getService(IPayApiService::class.java)?.getUserCashData(false)?.let { cashData ->
            kvoBinder.bind(cashData)
        }
    }

    override fun initViews(bundle: Bundle?) {
        super.initViews(bundle)
        // Push the action bar below the status bar
        binding.layoutActionBar.apply {
            val lp = layoutParams
            (lp as? ConstraintLayout.LayoutParams)?.topMargin = ScreenUtils.getStatusBarHeight(this@PointsTaskCenterActivity)
        }
        // commit() is asynchronous, so the fragment's view may not exist yet when this method
        // returns; the fragment field itself is assigned at once.
        supportFragmentManager.beginTransaction().apply {
            fragment = PointsTaskFragment()
            replace(binding.flContent.id, fragment!!)
            commit()
        }
        // The callback is installed in a posted runnable, so it is not in place until the current
        // main-thread work finishes.
        binding.flContent.post {
            // Switching tabs shows the matching task list
            binding.tabLayout.setCallBack { type ->
                fragment?.updateTab(type = type)
                // Reads the latest task data; before the first load finishes the value is null and
                // only the tab state changes. Type 0 maps to authList, 1 to newRegisterList and 2
                // to dailyList; any other type leaves the list as it was.
                viewModel.getTaskLiveData().value?.let {
                    if (type.type == 0) {
                        fragment?.updateItems(it.authList)
                    }
                    if (type.type == 1) {
                        fragment?.updateItems(it.newRegisterList)
                    }
                    if (type.type == 2) {
                        fragment?.updateItems(it.dailyList)
                    }
                }

            }
        }
    }

    override fun initListener() {
        super.initListener()

        binding.ivBtnBack.setOnClickListener {
            finish()
        }
        binding.txtExchangeCash.setOnClickListener {
            Axis.getService(IPayApiService::class.java)?.toPointsExchangeActivity(this)
        }
        binding.txtRedeemDiamonds.setOnClickListener {
            Axis.getService(IPayApiService::class.java)?.toPointsExchangeActivity(this, 1)
        }
        binding.txtPointsDetails.setOnClickListener {
            Axis.getService(IPayApiService::class.java)?.toPointsLogActivity(this, -1)
        }

        // Runs on each loadTasks result. The new-user tab (1) and the daily tab (2) are always
        // present; the auth tab (0) is inserted first only when authList has items, so an empty
        // authList yields just [1, 2].
        viewModel.getTaskLiveData().observe(this) {

            val tabs = mutableListOf(
                PointsTaskTabBean("新人奖励", 1),
                PointsTaskTabBean("每日奖励", 2)
            )
            if (it.authList.isNotEmpty()){
                tabs.add(0, PointsTaskTabBean("认证奖励", 0))
            }
            binding.tabLayout.setData(tabs)
            if (firstLoad) {
                hideLoading()
                firstLoad = false
            }
        }

        // An error also ends the initial loading, so a failed first load does not leave the
        // loading view up; later errors change nothing here.
        viewModel.getErrorLiveData().observe(this) {
            if (firstLoad) {
                hideLoading()
                firstLoad = false
            }

        }
        viewModel.getTotalRewardLiveData().observe(this) {
            fragment?.setTotalReward(totalReward = it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Tasks reload on every resume, for example after returning from a task page, but the
        // loading view shows only before the first result.
        viewModel.loadTasks()
        if (firstLoad) {
            showLoading()
        }
        // Refreshes UserCashData, whose changes reach the header through the KVO handlers below.
        Axis.getService(IPayApiService::class.java)?.updateUserCashData()
    }

    @KvoMethodAnnotation(name = "kvo_change_cash", sourceClass = UserCashData::class)
    private fun updateDiamond(ev: KvoEvent) {
        // A null cash value shows as ≈0.
        setCashText(ev.getNewValue<String?>()?:"0")
    }

    @KvoMethodAnnotation(name = "kvo_pending_points", sourceClass = UserCashData::class)
    private fun updatePendingPoints(ev: KvoEvent) {
        setPendingPoints(ev.getNewValue())
    }

    @KvoMethodAnnotation(name = "kvo_points", sourceClass = UserCashData::class)
    private fun updatePoints(ev: KvoEvent) {
        // A null value falls back to 0 points.
        setCurrentPoints(ev.getNewValue() ?: 0f)
    }

    private fun setCashText(cashText: String) {
        binding.txtCash.text = "≈$cashText"
    }

    private fun setPendingPoints(points: Float?) {
        // Hidden for null, zero or negative points; the text is still set in every case.
        ViewUtils.setVisible(binding.txtPendingPoints, points != null && points > 0f)
        binding.txtPendingPoints.text =
            getString(R.string.pending_points, NumberFormatUtil.formatPoints(points))
    }

    private fun setCurrentPoints(points: Float) {
        NumberFormatUtil.showPoints(binding.txtCurrentPoints, points)
    }

}
