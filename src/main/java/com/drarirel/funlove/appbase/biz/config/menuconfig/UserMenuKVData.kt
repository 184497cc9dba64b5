package com.drarirel.funlove.appbase.biz.config.menuconfig

import com.dorrolia.baseutil.event.kvo.KvoFieldAnnotation
import kvo.KvoModel

/**
 * The user's menu configuration as last fetched. Until a list arrives it is invalid and
 * isMenuShow answers null; setting a list notifies the "kvo_list" observers.
 */
class UserMenuKVData : KvoModel() {
    @KvoFieldAnnotation(name = KVO_LIST)
    private var items: List<UserMenuConfigItem>? = null

    val isValid: Boolean
        get() = items != null

    val isInvalid: Boolean
        get() = !isValid

    fun setList(items: List<UserMenuConfigItem>) {
        setValue(KVO_LIST, items)
    }

    fun getList(): List<UserMenuConfigItem>? = items

    fun getMenuData(id: Int): UserMenuConfigItem? = items?.firstOrNull { it.id == id }

    /** Null while invalid; else whether the menu id is listed as shown. */
    fun isMenuShow(id: Int): Boolean? {
        val list = items ?: return null
        return list.any { it.id == id && it.show == 1 }
    }

    fun onDestroy() {
        setValue(KVO_LIST, null)
    }

    companion object {
        const val KVO_LIST = "kvo_list"
    }
}
