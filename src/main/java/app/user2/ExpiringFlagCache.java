package app.user2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Remembers keys with the time they were set; a key counts as set until its timeout has passed.
 */
public final class ExpiringFlagCache {

    public final Map<Long, Long> entries;
    public final long timeoutMillis;

    public ExpiringFlagCache(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        this.entries = new LinkedHashMap<>();
    }

    /**
     * Returns true only for a key saved less than or exactly timeoutMillis ago; a missing or
     * expired key yields fallback. With timeout 60000 and a save at 1000, a check at 61000 is
     * still fresh, but one at 61001 is not.
     */
    public final boolean isFresh(long key, boolean fallback) {
        Long cached = entries.get(key);
        if (cached == null) return fallback;
        // Expired entries are dropped and the fallback is returned.
        if (System.currentTimeMillis() - cached > timeoutMillis) {
            entries.remove(key);
            return fallback;
        }
        return true;
    }

    /**
     * Passing false forgets the key, so later checks return the caller's fallback.
     */
    public final void save(long key, boolean shouldCache) {
        if (shouldCache) {
            entries.put(key, System.currentTimeMillis());
        } else {
            entries.remove(key);
        }
    }

    public final void update(long key, boolean shouldCache) {
        save(key, shouldCache);
    }

    public final void clear() {
        entries.clear();
    }
}
