// Stands in for FlycoTabLayout (com.flyco.tablayout, published on JitPack only): the tab strips and
// listeners with the members the app calls.
package com.flyco.tablayout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * A row of tabs made from CustomTabEntity titles, not tied to a pager: a tap selects its tab and
 * tells the listener; a tab can carry a count of new items.
 */
class CommonTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var listener: OnTabSelectListener? = null
    private val badges = mutableListOf<TextView>()

    var currentTab = 0
        set(value) {
            field = value
            updateTabStyles()
        }

    fun setTabData(tabs: ArrayList<CustomTabEntity>) {
        removeAllViews()
        badges.clear()
        tabs.forEachIndexed { i, tab ->
            val cell = FrameLayout(context)
            cell.addView(TextView(context).apply {
                text = tab.getTabTitle()
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            val badge = TextView(context).apply {
                setTextColor(Color.WHITE)
                setBackgroundColor(Color.RED)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                visibility = GONE
            }
            badges += badge
            cell.addView(badge, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.TOP))
            cell.setOnClickListener {
                if (currentTab == i) {
                    listener?.onTabReselect(i)
                } else {
                    currentTab = i
                    listener?.onTabSelect(i)
                }
            }
            addView(cell, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        updateTabStyles()
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener) {
        this.listener = listener
    }

    /** Shows num on the tab at position; as in the library, past the last tab is the last one. */
    fun showMsg(position: Int, num: Int) {
        badges.getOrNull(minOf(position, badges.size - 1))?.apply {
            text = num.toString()
            visibility = VISIBLE
        }
    }

    fun hideMsg(position: Int) {
        badges.getOrNull(minOf(position, badges.size - 1))?.visibility = GONE
    }

    private fun updateTabStyles() {
        for (i in 0 until childCount) {
            ((getChildAt(i) as FrameLayout).getChildAt(0) as TextView)
                .setTextColor(if (i == currentTab) Color.BLACK else Color.GRAY)
        }
    }
}
