package properties

/** Display settings that the chat list hands to each message row. */
open class ViewProperties
