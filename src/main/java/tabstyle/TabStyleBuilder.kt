/*
 * The setters only record options. build applies them once to the tabs present at that moment and
 * registers a selection listener that restyles tabs as the selection moves. Both paths go through
 * style, which picks the text size and the bold flag from the selected state.
 */
package tabstyle

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/**
 * Gives a TabLayout's tabs text views whose size and weight follow the selection. Set the values,
 * then build.
 */
class TabStyleBuilder {
    private var tabLayout: TabLayout? = null
    private var bold = false
    private var selectedBold = false
    private var textSize = 14f
    /**
     * Both sizes are in sp and default to 14. With both bold flags off, selecting a tab changes
     * nothing visible.
     */
    private var selectedTextSize = 14f

    fun attach(layout: TabLayout): TabStyleBuilder = apply { tabLayout = layout }

    fun setBold(value: Boolean): TabStyleBuilder = apply { bold = value }

    fun setSelectedBold(value: Boolean): TabStyleBuilder = apply { selectedBold = value }

    fun setTextSize(sp: Float): TabStyleBuilder = apply { textSize = sp }

    fun setSelectedTextSize(sp: Float): TabStyleBuilder = apply { selectedTextSize = sp }

    fun build() {
        val layout = tabLayout ?: return
        for (i in 0 until layout.tabCount) {
            val tab = layout.getTabAt(i) ?: continue
            // A custom view that is already a TextView is kept. Any other custom view, or none, is
            // replaced by a centred TextView holding the tab's text.
            if (tab.customView !is TextView) {
                tab.customView = TextView(layout.context).apply {
                    text = tab.text
                    gravity = Gravity.CENTER
                }
            }
            style(tab, tab.isSelected)
        }
        layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = style(tab, true)
            override fun onTabUnselected(tab: TabLayout.Tab) = style(tab, false)
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun style(tab: TabLayout.Tab, selected: Boolean) {
        val view = tab.customView as? TextView ?: return
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected) selectedTextSize else textSize)
        // For example, with bold false and selectedBold true, the selected tab is bold and the
        // others are regular.
        view.typeface = if ((selected && selectedBold) || (!selected && bold)) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
