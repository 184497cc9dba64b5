/*
 * Adds an AppLifecycleObserver, wrapped in ApplicationObserver, to the process-wide lifecycle;
 * each call adds another observer.
 */
package app.lifecycle;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.drarirel.funlove.appbase.applifecycle.ApplicationObserver;

public final class AppLifecycle {
    public static final AppLifecycle INSTANCE = new AppLifecycle();

    public final void registerObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationObserver(new AppLifecycleObserver()));
    }

}
