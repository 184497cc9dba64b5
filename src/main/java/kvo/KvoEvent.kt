package kvo

/**
 * One change of the field called name on source. A sticky event is the one a method gets when it
 * is bound, carrying the current value (oldValue and newValue are then the same).
 */
class KvoEvent(
    val source: KvoModel,
    val name: String,
    val oldValue: Any?,
    val newValue: Any?,
    private val sticky: Boolean
) {
    fun isStickyNotify(): Boolean = sticky
}
