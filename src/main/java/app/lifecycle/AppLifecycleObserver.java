/*
 * Turns process lifecycle callbacks into AppStateEvent posts on the default EventBus. Start,
 * resume and stop post "app_start", "app_resume" and "app_stop", while create, pause and destroy
 * post nothing. Every callback first calls its matching LifecycleDispatch hook.
 */
package app.lifecycle;

import org.greenrobot.eventbus.EventBus;

public final class AppLifecycleObserver implements LifecycleObserver {


    @Override
    public void onDestroy() {
        LifecycleObserver.LifecycleDispatch.dispatchDestroy(this);
    }


    @Override
    public void onCreate() {
        LifecycleObserver.LifecycleDispatch.dispatchCreate(this);
    }


    @Override
    public void onStart() {
        LifecycleObserver.LifecycleDispatch.dispatchStart(this);
        EventBus.getDefault().post(new AppStateEvent("app_start"));
    }


    @Override
    public void onStop() {
        LifecycleObserver.LifecycleDispatch.dispatchStop(this);
        EventBus.getDefault().post(new AppStateEvent("app_stop"));
    }


    @Override
    public void onResume() {
        LifecycleObserver.LifecycleDispatch.dispatchResume(this);
        EventBus.getDefault().post(new AppStateEvent("app_resume"));
    }


    @Override
    public void onPause() {
        LifecycleObserver.LifecycleDispatch.dispatchPause(this);

    }
}
