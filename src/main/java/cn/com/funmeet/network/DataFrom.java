package cn.com.funmeet.network;

/**
 * Where the data handed to a callback came from.
 */
public enum DataFrom {
    /** Answered by the server for this request. */
    NET,
    /** Taken from the in-memory copy of an earlier answer to the same request. */
    CACHE
}
