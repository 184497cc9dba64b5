package result;

import callback.ResultCallback2;

/**
 * The three-value outcome of an asynchronous call (see ResultCallback2), under the name the
 * chat screen implements.
 */
public interface ResultCallback3<A, B, C> extends ResultCallback2<A, B, C> {
}
