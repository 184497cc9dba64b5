package com.drarirel.funlove.appbase.applifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.lifecycle.LifecycleObserver

/**
 * Tells whether the app is in the foreground: its process lifecycle is at least started. Made
 * with a [LifecycleObserver] and added to the process lifecycle, it hands that observer each of
 * the process's lifecycle events.
 */
class ApplicationObserver(private val observer: LifecycleObserver? = null) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val observer = observer ?: return
        when (event) {
            Lifecycle.Event.ON_CREATE -> observer.onCreate()
            Lifecycle.Event.ON_START -> observer.onStart()
            Lifecycle.Event.ON_RESUME -> observer.onResume()
            Lifecycle.Event.ON_PAUSE -> observer.onPause()
            Lifecycle.Event.ON_STOP -> observer.onStop()
            Lifecycle.Event.ON_DESTROY -> observer.onDestroy()
            else -> {}
        }
    }

    companion object {
        @JvmStatic
        fun isForeground(): Boolean =
            ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }
}
