package k8

import model.KvoModel

/** One switch of the message home menu, as the message home page and its view model name it. */
class MessageMenuItem(
    key: String,
    title: String,
    state: Int,
) : KvoModel(key, title, state)
