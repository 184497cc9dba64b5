package com.dorrolia.framework.widget.tab

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * One tab of a tabbed page: its id, icon and title (title colour as a colour state list), the
 * class name of the fragment it shows, the icon size in px, the unread count on its badge and
 * whether it is the tab shown first.
 * Setting unread updates the badge of the tab view bound to this data.
 */
class TabItemData(
    val tabId: String,
    @DrawableRes val iconRes: Int,
    val title: String,
    @ColorRes val titleColorRes: Int,
    val fragmentClassName: String,
    val iconWidth: Int,
    val iconHeight: Int,
    unread: Int = 0,
    val showTitle: Boolean = true,
    var isSelected: Boolean = false
) {
    internal var onUnreadChanged: ((Int) -> Unit)? = null

    var unread: Int = unread
        set(value) {
            field = value
            onUnreadChanged?.invoke(value)
        }
}
