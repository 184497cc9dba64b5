/*
 * Declares six lifecycle callbacks plus LifecycleDispatch, a holder of static hooks with one hook
 * per callback, which AppLifecycleObserver calls first. Every hook body is empty, so these calls
 * have no effect and implementers supply all behaviour.
 */
package app.lifecycle;

public interface LifecycleObserver {
    void onDestroy();

    void onCreate();

    void onStart();

    void onStop();

    void onResume();

    void onPause();

    final class LifecycleDispatch {

        public static void dispatchResume(LifecycleObserver lifecycleObserver) {

        }

        public static void dispatchPause(LifecycleObserver lifecycleObserver) {

        }

        public static void dispatchDestroy(LifecycleObserver lifecycleObserver) {

        }

        public static void dispatchCreate(LifecycleObserver lifecycleObserver) {

        }

        public static void dispatchStart(LifecycleObserver lifecycleObserver) {

        }

        public static void dispatchStop(LifecycleObserver lifecycleObserver) {

        }
    }
}
