package maintab

import android.view.View
import android.view.ViewGroup
import app.event.TabStateEvent
import com.dorrolia.framework.widget.tab.TabItemData
import com.dorrolia.framework.widget.tab.TabItemLayout

/**
 * Keeps the main screen's tabs and tab bar: records the tab that is showing (CurrentTabHolder)
 * and marks a tab whose list is scrolled away from its top.
 */
class MainTabController {
    private var tabBar: ViewGroup? = null
    private val tabs = LinkedHashMap<String, TabItemData>()
    private val awayFromTop = HashSet<String>()

    fun attachTabContainer(container: View) {
        tabBar = container as? ViewGroup
    }

    fun bindTabs(list: List<TabItemData>) {
        tabs.clear()
        list.forEach { tabs[it.tabId] = it }
        list.firstOrNull { it.isSelected }?.let { CurrentTabHolder.setCurrentTabId(it.tabId) }
            ?: list.firstOrNull()?.let { CurrentTabHolder.setCurrentTabId(it.tabId) }
    }

    fun onTabSelected(item: TabItemLayout, tabId: String) {
        CurrentTabHolder.setCurrentTabId(tabId)
    }

    /** The message badge stays hidden while the message tab itself is showing. */
    fun updateMessageBadge(currentTabId: String?) {
        findTab("message")?.setBadgeVisible(currentTabId != "message" && (tabs["message"]?.unread ?: 0) > 0)
    }

    /** A tab whose list left its top shows its badge dot as a "back to top" mark, and hides it on return. */
    fun showTopIcon(event: TabStateEvent) {
        val tab = findTab(event.tabId) ?: return
        if (event.visible) awayFromTop.remove(event.tabId) else awayFromTop.add(event.tabId)
        tab.isActivated = !event.visible
    }

    fun isAwayFromTop(tabId: String): Boolean = tabId in awayFromTop

    fun release() {
        tabBar = null
        tabs.clear()
        awayFromTop.clear()
    }

    private fun findTab(tabId: String): TabItemLayout? {
        val bar = tabBar ?: return null
        for (i in 0 until bar.childCount) {
            val child = bar.getChildAt(i)
            if (child is TabItemLayout && child.data?.tabId == tabId) return child
        }
        return null
    }
}
