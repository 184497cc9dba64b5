/*
 * Declares the continuation-intercepting context element, stored under its companion Key. Its get
 * and minusKey also honour polymorphic AbstractCoroutineContextKey keys.
 */
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public interface ContinuationInterceptor : CoroutineContext.Element {

    public companion object Key : CoroutineContext.Key<ContinuationInterceptor>

    public fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    public fun releaseInterceptedContinuation(continuation: Continuation<*>)

    @Suppress("UNCHECKED_CAST")
    public override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var         key2 = key
        if(key2 !is AbstractCoroutineContextKey<*, *>) {
            return if (Key === key2) this as E else null
        }

        /**
         * A polymorphic key matches only if this element's key is its sub key and tryCast
         * succeeds.
         */
        return if (key2.isSubKey(this.key)) key2.tryCast(this) as? E else null

    }

    public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        var         key2 = key
        if(key2 !is AbstractCoroutineContextKey<*, *>) {
            return if (Key === key2) EmptyCoroutineContext else this
        }

        // Removal empties the context only under that same test; otherwise this element stays.
        return if (key2.isSubKey(this.key) && key2.tryCast(this) != null) EmptyCoroutineContext else this
    }
}
