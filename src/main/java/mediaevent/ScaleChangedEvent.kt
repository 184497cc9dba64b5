package mediaevent

/** A picture's zoom changed: enabled is true back at its smallest scale (paging may go on), false while zoomed in. */
data class ScaleChangedEvent(val enabled: Boolean)
