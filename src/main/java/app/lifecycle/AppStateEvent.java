/*
 * Carries one app-state string, rejected if null, that the lifecycle observer posts on EventBus;
 * its Gson name is app_state. The companion object has no members.
 */
package app.lifecycle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class AppStateEvent {

    @SerializedName("app_state")
    private final String appState;

    public static final Companion companion = new Companion(null);

    public AppStateEvent(String appState) {
        Intrinsics.checkNotNullParameter(appState, "appState");
        this.appState = appState;
    }

    public final String getAppState() {
        return this.appState;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
