package ee

/** Turns the message home pager's swiping on or off (posted by a nested scrolling list). */
class NestedScrollableHostUserInputEvent(val isEnabled: Boolean)
