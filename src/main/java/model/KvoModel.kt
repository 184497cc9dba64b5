package model

/**
 * A switch row of a menu as the menu dialog reads it: the config key it sets, its title and its
 * state (1 on, 0 off).
 */
interface KvoModel {
    val key: String
    val title: String
    var state: Int

    fun isOn(): Boolean = state == 1
}
