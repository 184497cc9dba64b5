package points

/**
 * One loaded page of a list: items is null when the page failed to load. Page 1 replaces the
 * list (isTypeOne); an empty page means the list has no more.
 */
class PagedResult<T>(val page: Int, val items: MutableList<T>?) {
    val isTypeOne: Boolean
        get() = page == 1

    val hasMore: Boolean
        get() = !items.isNullOrEmpty()
}
