package cache

import tabcache.RecommendTabCache

/** Drops the lists kept from an earlier main screen, so a new one loads them afresh. */
object CacheCleaner {
    @JvmStatic
    fun clear() {
        RecommendCache.clear()
        RecommendTabCache.clear()
    }
}
