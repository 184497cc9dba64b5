package collection

/**
 * Small list helpers.
 */
object CollectionUtils {

    /** The items that are neither null nor empty, in order. */
    @JvmStatic
    fun filterNotEmpty(items: List<String?>): List<String> = items.filterNotNull().filter { it.isNotEmpty() }

    /** The items' count when they are a collection, else default (a size to start a list with). */
    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
