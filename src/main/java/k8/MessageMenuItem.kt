package k8

/**
 * One switch of the message home menu: the user config key it sets, its title, and its state
 * (1 on, 0 off).
 */
class MessageMenuItem(
    val key: String,
    val title: String,
    var state: Int,
) {
    fun isOn(): Boolean = state == 1
}
