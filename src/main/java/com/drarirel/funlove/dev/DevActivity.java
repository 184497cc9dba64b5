/*
 * Declares an empty Activity whose companion offers checkActivity. That method only asserts that
 * its argument is non-null and has no other effect.
 */
package com.drarirel.funlove.dev;

import android.app.Activity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DevActivity extends Activity {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        /**
         * The marker-taking constructor ignores its argument and delegates to the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void checkActivity(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }

        public Companion() {
        }
    }
}
