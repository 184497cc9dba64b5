package store

import java.util.Comparator

/**
 * The signed-in user's local table of one entity type, kept in memory and keyed by the entity's
 * numeric id. put gives an entity whose id is 0 the next free id; queries filter and sort a copy.
 */
class EntityBox<T : Any>(
    private val idOf: (T) -> Long,
    private val assignId: (T, Long) -> Unit,
) {
    private val items = LinkedHashMap<Long, T>()
    private var lastId = 0L

    @Synchronized
    fun put(entity: T): Long {
        var id = idOf(entity)
        if (id == 0L) {
            id = ++lastId
            assignId(entity, id)
        } else if (id > lastId) {
            lastId = id
        }
        items[id] = entity
        return id
    }

    /** Whether the entity was in the box. */
    @Synchronized
    fun remove(entity: T): Boolean = items.remove(idOf(entity)) != null

    fun query(): Query = Query()

    inner class Query {
        private var predicate: ((T) -> Boolean)? = null
        private var comparator: Comparator<T>? = null

        fun filter(predicate: (T) -> Boolean): Query = apply { this.predicate = predicate }

        fun sort(comparator: Comparator<T>): Query = apply { this.comparator = comparator }

        fun build(): Query = this

        fun find(): MutableList<T> {
            val all = synchronized(this@EntityBox) { items.values.toMutableList() }
            val found = predicate?.let { p -> all.filterTo(ArrayList()) { p(it) } } ?: all
            comparator?.let { found.sortWith(it) }
            return found
        }
    }
}
