package com.drarirel.funlove.pay.pointshistory

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.drarirel.funlove.pay.R
import display.DensityUtils
import points.UserPointsIncomeInfo

/**
 * The points log's header: the points balance and the income of the selected tab (today, all);
 * a tab click is passed to mTabClickListener with the tab's index.
 */
class UserPointsInfoLayout(context: Context) : LinearLayout(context) {

    var mTabClickListener: ((Int) -> Unit)? = null

    private val pointsText = TextView(context)
    private val incomeText = TextView(context)
    private val tabs = listOf(R.string.pay_points_tab_today, R.string.pay_points_tab_all).mapIndexed { index, title ->
        TextView(context).also {
            it.setText(title)
            it.gravity = Gravity.CENTER
            it.setOnClickListener { mTabClickListener?.invoke(index) }
        }
    }

    init {
        orientation = VERTICAL
        val padding = DensityUtils.dp2px(16)
        setPadding(padding, padding, padding, padding)
        pointsText.textSize = 24f
        pointsText.setTextColor(Color.BLACK)
        addView(pointsText)
        val tabRow = LinearLayout(context)
        tabs.forEach { tabRow.addView(it, LayoutParams(0, DensityUtils.dp2px(36), 1f)) }
        addView(tabRow)
        incomeText.setTextColor(Color.DKGRAY)
        addView(incomeText)
    }

    /** Shows the info loaded for the tab at index and marks that tab. */
    fun updatePointsInfo(index: Int, info: UserPointsIncomeInfo) {
        pointsText.text = "${context.getString(R.string.pay_points_balance)} ${info.points}"
        incomeText.text = "${context.getString(R.string.pay_points_income)} ${info.totalIncome}"
        tabs.forEachIndexed { i, tab ->
            tab.isSelected = i == index
            tab.setTextColor(if (i == index) Color.parseColor("#E72A37") else Color.parseColor("#999999"))
        }
    }
}
