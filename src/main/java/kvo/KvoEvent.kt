package kvo

/**
 * One change of the field called name on source. A sticky event is the one a method gets when it
 * is bound, carrying the current value (oldValue and newValue are then the same).
 */
class KvoEvent(
    val source: KvoModel,
    val name: String,
    val oldValue: Any?,
    @get:JvmName("newValue")
    val newValue: Any?,
    private val sticky: Boolean
) {
    /** The new value, as its callers name it. */
    val value: Any?
        get() = newValue

    /** The new value, typed as the caller reads it. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getNewValue(): T? = newValue as T?

    fun isStickyNotify(): Boolean = sticky

    /** The sticky event sent on binding, which some methods skip. */
    fun isStale(): Boolean = sticky

    fun shouldSkip(): Boolean = sticky
}
