package cn.com.funmeet.network;

/**
 * How a request uses the in-memory copy of earlier answers. Only GET requests are cached; any
 * other request always goes to the server.
 */
public enum CachePolicy {
    /** Always asks the server, nothing is taken from the cache. */
    NET_ONLY,
    /** Hands the cached answer first (if any), then asks the server and hands its answer too. */
    CACHE_NET,
    /** Hands the cached answer and stops; asks the server only when nothing is cached. */
    CACHE_PRIORITY
}
