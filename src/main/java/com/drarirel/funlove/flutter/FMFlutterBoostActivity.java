/*
 * Hosts Flutter Boost pages in an activity that wraps its base context with the app's font scaling
 * and configures the system bars through ImmersionBar. onCreate registers with the default
 * EventBus before creating the activity and stores the configured ImmersionBar; onDestroy
 * unregisters. While the activity is registered, each StatusBarEvent delivered on the main thread
 * passes its status bar color, dark-font flag and fit-system-windows flag into the stored
 * ImmersionBar.
 */
package com.drarirel.funlove.flutter;

import android.content.Context;
import android.os.Bundle;

import com.dorrolia.framework.ui.R;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import com.gyf.immersionbar.ImmersionBar;

import fontscale.FontScaleHost;
import app.activity.FontScaleUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import statusbar.StatusBarEvent;

public final class FMFlutterBoostActivity extends FlutterBoostActivity implements FontScaleHost {

    public static final Companion Companion = new Companion(null);

    /**
     * Stays null until onCreate finishes configuring it, which is why every use in the event
     * handler checks it first.
     */
    public ImmersionBar immersionBar;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // A null context skips the font-scale wrapper and goes straight to the superclass.
        if (context == null) {
            super.attachBaseContext(context);
            return;
        }
        Throwable failure = null;
        // Catches any Throwable, including Errors, raised either while building the scaled context
        // or while attaching it.
        try {
            super.attachBaseContext(FontScaleUtils.INSTANCE.applyFontScale(context, this));
        } catch (Throwable th2) {
            failure = th2;
        }
        // Fall back to the unmodified context when the wrapped one could not be attached
        if (failure != null) {
            super.attachBaseContext(context);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Called before super.onCreate and paired with the EventBus.getDefault().unregister(this) call in onDestroy.
        EventBus.getDefault().register(this);
        super.onCreate(bundle);
        // The configured builder is kept in a field so that later StatusBarEvents adjust this same
        // instance rather than starting a new configuration.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.g0(0);
        bar.h0(true);
        bar.i(false);
        bar.k0();
        bar.P(false);
        bar.M(R.color.color_navigation_bar);
        bar.p(true);
        bar.o(R.color.color_flymeos_status_bar_font);
        bar.E();
        this.immersionBar = bar;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering removes this activity from the default bus; without it, the bus would keep
        // referencing the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onInitStatusBarEvent(StatusBarEvent event) {
        // Rejects a null event with the Kotlin null-parameter check before the bar is touched.
        Intrinsics.checkNotNullParameter(event, "event");
        // Each step rereads the field and skips the call when it is null, so an event handled
        // before onCreate stores the bar changes nothing.
        ImmersionBar immersionBar = this.immersionBar;
        if (immersionBar != null) {
            immersionBar.g0(event.getStatusBarColor());
        }
        ImmersionBar immersionBar2 = this.immersionBar;
        if (immersionBar2 != null) {
            immersionBar2.h0(event.isStatusBarDarkFont());
        }
        ImmersionBar immersionBar3 = this.immersionBar;
        if (immersionBar3 != null) {
            immersionBar3.i(event.isFitsSystemWindows());
        }
        ImmersionBar immersionBar4 = this.immersionBar;
        if (immersionBar4 != null) {
            immersionBar4.E();
        }
    }
}
