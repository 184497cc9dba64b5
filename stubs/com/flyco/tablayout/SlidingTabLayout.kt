// Stands in for FlycoTabLayout (com.flyco.tablayout, published on JitPack only): the tab strips and
// listeners with the members the app calls.
package com.flyco.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2

/**
 * A scrollable row of tab titles over a ViewPager2 with an indicator under the selected one.
 * Titles come from the pager's adapter, which implements TitleProvider. Tapping a title selects
 * its page; paging selects its title.
 */
class SlidingTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    /** Gives the title of each page. */
    interface TitleProvider {
        fun getPageTitle(position: Int): CharSequence?
    }

    private val container = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
    }
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private val dotted = mutableSetOf<Int>()
    private var viewPager: ViewPager2? = null
    private var currentTab = 0
    private var textSelectColor = Color.BLACK
    private var textUnselectColor = Color.GRAY
    private var indicatorHeight = dp(3f)
    private val tabPadding = dp(12f).toInt()

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentTab = position
            updateTabStyles()
        }
    }

    init {
        isHorizontalScrollBarEnabled = false
        isFillViewport = true
        setWillNotDraw(false)
        indicatorPaint.color = Color.BLACK
        addView(container, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewPager(pager: ViewPager2) {
        viewPager?.unregisterOnPageChangeCallback(pageCallback)
        viewPager = pager
        pager.registerOnPageChangeCallback(pageCallback)
        notifyDataSetChanged()
    }

    /** Rebuilds the titles from the pager's adapter. */
    fun notifyDataSetChanged() {
        container.removeAllViews()
        val adapter = viewPager?.adapter ?: return
        val provider = adapter as? TitleProvider
        for (i in 0 until adapter.itemCount) {
            val title = TextView(context).apply {
                text = provider?.getPageTitle(i)
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                setPadding(tabPadding, 0, tabPadding, 0)
                setOnClickListener { setCurrentTab(i) }
            }
            container.addView(title, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        currentTab = viewPager?.currentItem ?: 0
        updateTabStyles()
    }

    fun setCurrentTab(position: Int) {
        currentTab = position
        viewPager?.currentItem = position
        updateTabStyles()
    }

    fun getCurrentTab(): Int = currentTab

    fun getTitleView(position: Int): TextView? = container.getChildAt(position) as? TextView

    fun setTextSelectColor(color: Int) {
        textSelectColor = color
        updateTabStyles()
    }

    fun setTextUnselectColor(color: Int) {
        textUnselectColor = color
        updateTabStyles()
    }

    fun setIndicatorColor(color: Int) {
        indicatorPaint.color = color
        invalidate()
    }

    /** Height of the indicator in dp; 0 hides it. */
    fun setIndicatorHeight(heightDp: Float) {
        indicatorHeight = dp(heightDp)
        invalidate()
    }

    /**
     * Marks the title at position with a dot, e.g. for new items behind it. As in the library, a
     * position past the last title marks the last one.
     */
    fun showDot(position: Int) {
        dotted.add(clamp(position))
        invalidate()
    }

    /** Marks the title at position as having num new items (shown as its dot). */
    fun showMsg(position: Int, num: Int) = showDot(position)

    /** Takes the dot off the title at position (past the last title: the last one). */
    fun hideMsg(position: Int) {
        dotted.remove(clamp(position))
        invalidate()
    }

    private fun clamp(position: Int): Int =
        if (position >= container.childCount) container.childCount - 1 else position

    private fun updateTabStyles() {
        for (i in 0 until container.childCount) {
            val title = container.getChildAt(i) as TextView
            val selected = i == currentTab
            title.isSelected = selected
            title.setTextColor(if (selected) textSelectColor else textUnselectColor)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (position in dotted) {
            val title = container.getChildAt(position) ?: continue
            canvas.drawCircle(title.right - dp(8f), dp(8f), dp(3f), dotPaint)
        }
        val tab = container.getChildAt(currentTab) ?: return
        if (indicatorHeight <= 0f) return
        val width = dp(16f)
        val center = tab.left + tab.width / 2f
        canvas.drawRect(center - width / 2, height - indicatorHeight, center + width / 2, height.toFloat(), indicatorPaint)
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
