package chatlistener

import listener.MessageBindListener

/** The chat page's reader of the message rows shown (a MessageBindListener: it marks them read). */
fun interface MessageReader : MessageBindListener
