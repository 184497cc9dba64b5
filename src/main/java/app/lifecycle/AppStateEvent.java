package app.lifecycle;

import qu.f_2;
import qu.j_2;

import yq.c_2;

/**
 * The annotation keys the state as app_state; values posted here are app_start, app_stop and
 * app_resume.
 */
public final class AppStateEvent {

    @c_2("app_state")
    private final String appState;

    public static final Companion companion = new Companion(null);

    public AppStateEvent(String appState) {
        j_2.f(appState, "appState");
        this.appState = appState;
    }

    public final String getAppState() {
        return this.appState;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(f_2 marker) {
            this();
        }
    }
}
