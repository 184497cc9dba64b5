package chatlistener

/** The chat page's name for the message list's ItemClickListener. */
interface MessageItemClickListener : ItemClickListener
