// Stands in for FlycoTabLayout (com.flyco.tablayout, published on JitPack only): the tab strips and
// listeners with the members the app calls.
package com.flyco.tablayout.listener

/** One tab of a CommonTabLayout: its title and its icons (0 for none). */
interface CustomTabEntity {
    fun getTabTitle(): String

    fun getTabSelectedIcon(): Int

    fun getTabUnselectedIcon(): Int
}
