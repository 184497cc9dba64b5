package collection

/**
 * Small list helpers.
 */
object CollectionUtils {

    /** The items that are neither null nor empty, in order. */
    @JvmStatic
    fun filterNotEmpty(items: List<String?>): List<String> = items.filterNotNull().filter { it.isNotEmpty() }
}
