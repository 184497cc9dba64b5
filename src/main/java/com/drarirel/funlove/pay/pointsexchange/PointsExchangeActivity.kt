package com.drarirel.funlove.pay.pointsexchange

import android.os.Bundle
import app.pay.points.PointsExchangePagerAdapter
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import com.drarirel.funlove.pay.R
import com.drarirel.funlove.pay.api.IPayApiService
import com.drarirel.funlove.pay.api.UserCashData
import com.drarirel.funlove.pay.pointswithdraw.widget.PointsWithdrawLayout
import kvo.KvoBinder
import kvo.KvoEvent
import resource.ResourceUtils
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig

/**
 * The points exchange screen: the user's points and pending points over two pages, points for
 * cash and points for diamonds. The "selected_position" extra picks the page it opens on.
 */
class PointsExchangeActivity : BaseActivity() {

    private val layout by lazy { PointsWithdrawLayout(this) }

    private val cashBinder = KvoBinder(this)

    override fun createTitleBarConfig(): TitleBarConfig {
        val config = TitleBarConfig(contentView = layout)
        config.setTitleItem(TitleBarItemConfig(title = ResourceUtils.getString(R.string.pay_points_exchange_title)))
        config.setShowDivider(false)
        return config
    }

    override fun initView(savedInstanceState: Bundle?) {
        layout.setupPager(PointsExchangePagerAdapter(this), intent.getIntExtra("selected_position", 0))
    }

    override fun initData() {
        Axis.getService(IPayApiService::class.java)?.getUserCashData(true)?.let { cashBinder.bind(it) }
    }

    /** A page asks for the pager to be as high as its content. */
    fun updateViewPagerHeight(height: Int) {
        layout.updateVpHeight(height)
    }

    /** Sticky on binding, so the points show at once and again on every change. */
    @KvoMethodAnnotation(name = UserCashData.KVO_POINTS, sourceClass = UserCashData::class)
    fun onPointsChange(event: KvoEvent) {
        val cash = event.source as? UserCashData ?: return
        layout.setPoints(cash.points)
    }

    @KvoMethodAnnotation(name = UserCashData.KVO_PENDING_POINTS, sourceClass = UserCashData::class)
    fun onPendingPointsChange(event: KvoEvent) {
        val cash = event.source as? UserCashData ?: return
        layout.setPendingPoints(cash.pendingPoints)
    }

    override fun onDestroy() {
        cashBinder.unbindAll()
        super.onDestroy()
    }
}
