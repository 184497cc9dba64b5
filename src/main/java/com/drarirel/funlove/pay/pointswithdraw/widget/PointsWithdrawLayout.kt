/*
 * Displays the points balance, an optional pending-points line and a tabbed ViewPager of exchange
 * pages. setupPager attaches the adapter and tab strip and gives the pager a fixed 600dp height.
 * It also makes the pending line open the points log with type 2 and jumps to the initial page
 * without animation. After that, updateVpHeight ignores heights below the largest height it has
 * applied before.
 */
package com.drarirel.funlove.pay.pointswithdraw.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.drarirel.funlove.pay.databinding.LayoutPointsExchangeBinding
import com.drarirel.funlove.pay.pointshistory.PointsLogActivity
import display.DensityUtils
import format.PointsFormatUtils
import app.pay.points.PointsExchangePagerAdapter
import ui.ViewUtils

class PointsWithdrawLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutPointsExchangeBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This is the largest height applied through updateVpHeight. It starts at 0 and does not count
     * the 600dp set in setupPager.
     */
    var vpHeight = 0

    fun setupPager(
        pageAdapter: PointsExchangePagerAdapter,
        initialPointsType: Int,
    ) {
        binding.viewPager.adapter = pageAdapter
        binding.tabLayout.setViewPager(binding.viewPager)
        // need set height to vp
        binding.viewPager.layoutParams.height = DensityUtils.dp2px(600)
        binding.tvPendingPoints.setOnClickListener {
            // The cast requires the layout to have been inflated with an Activity context.
            PointsLogActivity.open(context as Activity, 2)
        }
        binding.viewPager.setCurrentItem(initialPointsType, false)
    }

    fun updateVpHeight(pageHeight: Int) {
        // For example, after 800 is applied, 700 is ignored while 800 or 900 is applied. A first
        // call below 600dp can still shrink the pager, because vpHeight starts at 0.
        if (pageHeight < vpHeight) {
            return
        }
        vpHeight = pageHeight
        val layoutParams = binding.viewPager.layoutParams
        layoutParams.height = pageHeight
        binding.viewPager.layoutParams = layoutParams
    }

    fun setPendingPoints(pendingPoints: Float) {
        // Zero or negative pending points hide the line.
        if (pendingPoints <= 0) {
            ViewUtils.gone(binding.tvPendingPoints)
        } else {
            ViewUtils.visible(binding.tvPendingPoints)
            binding.tvPendingPoints.text =
                "待到账积分: ${PointsFormatUtils.format(pendingPoints)}"
        }
    }

    fun setPoints(points: Float) {
        // Negative points blank the text, while zero is shown formatted.
        if (points < 0) {
            binding.tvPoints.text = ""
        } else {
            binding.tvPoints.text = PointsFormatUtils.format(points)
        }
    }

}
