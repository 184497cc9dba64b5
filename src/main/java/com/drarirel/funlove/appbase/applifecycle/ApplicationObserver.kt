package com.drarirel.funlove.appbase.applifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

/** Tells whether the app is in the foreground: its process lifecycle is at least started. */
class ApplicationObserver {
    companion object {
        @JvmStatic
        fun isForeground(): Boolean =
            ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }
}
