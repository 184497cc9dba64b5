package w8

/** Position and size of a float window's content, in px. */
class WindowInfo(var left: Int, var top: Int, var width: Int, var height: Int)
