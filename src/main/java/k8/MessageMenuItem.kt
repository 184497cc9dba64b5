package k8

import model.KvoModel

/**
 * One switch of the message home menu: the user config key it sets, its title, and its state
 * (1 on, 0 off).
 */
class MessageMenuItem(
    override val key: String,
    override val title: String,
    override var state: Int,
) : KvoModel
