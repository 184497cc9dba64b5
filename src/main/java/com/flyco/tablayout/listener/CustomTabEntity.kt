package com.flyco.tablayout.listener

/** One tab of a CommonTabLayout: its title and its icons (0 for none). */
interface CustomTabEntity {
    fun getTabTitle(): String

    fun getTabSelectedIcon(): Int

    fun getTabUnselectedIcon(): Int
}
