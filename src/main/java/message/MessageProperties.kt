package message

import properties.ViewProperties

/** The display settings the chat list hands to each of its message rows. */
open class MessageProperties : ViewProperties()
