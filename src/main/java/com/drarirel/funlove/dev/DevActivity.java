package com.drarirel.funlove.dev;

import android.app.Activity;

import qu.f_2;
import qu.j_2;

public final class DevActivity extends Activity {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        /**
         * The marker argument is ignored; this only delegates to the no-argument constructor.
         */
        public Companion(f_2 marker) {
            this();
        }

        public final void checkActivity(Activity activity) {
            j_2.f(activity, "activity");
        }

        public Companion() {
        }
    }
}
