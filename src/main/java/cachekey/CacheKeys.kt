package cachekey

import session.UserSession

/** Cache keys of the signed-in account: a path under "/account/" is kept apart per user. */
object CacheKeys {
    fun key(path: String): String =
        if (path.startsWith("/account/")) "$path/${UserSession.getUid()}" else path
}
