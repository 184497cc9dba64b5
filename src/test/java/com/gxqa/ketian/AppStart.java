/*
 * Walks the app's screens in a loop of at most eight steps. Each step builds the activity named by
 * the last started intent and idles the main looper. It records the screen and any dialog still
 * showing, taps the dialog's tvAgree if it has one, drives the screen, and then takes the next
 * started intent. The walk ends when no activity starts within the wait, or after the eighth
 * screen. View ids are looked up by name in the app's resources, the server's SMS code is read by
 * reflection from its private store, and the shots counter numbers the screenshots in the order
 * they are taken.
 */
package com.gxqa.ketian;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import cn.com.funmeet.network.HttpMaster;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would: the backend stand-in first, then the launcher activity with a
 * MAIN/LAUNCHER intent. Follows each screen that opens, prints its name and saves a screenshot
 * of it (and of each dialog it shows) under target/screens. On the login screens it signs in
 * as a new user (phone 13900000001, the code the backend sent, then gender, nickname and age), and
 * on the main screen it taps each tab. Run with README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Output directory taken from the screens.dir system property, with target/screens, relative
     * to the working directory, as the default.
     */
    private final File screens = new File(System.getProperty("screens.dir", "target/screens"));
    /**
     * Counter for file name prefixes: the first screenshot is 01-…, and a hundredth would be
     * 100-…, because %02d pads only to two digits.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        // The port comes from BackendServer.configuredPort. The base URL printed here is then
        // given to HttpMaster, so the app's requests go to this server.
        BackendServer server = new BackendServer(BackendServer.configuredPort());
        server.start();
        System.out.println("[backend] listening on " + server.getBaseUrl());
        HttpMaster.INSTANCE.setBaseUrl(server.getBaseUrl());
        screens.mkdirs();
        // The host's media player plays any source as a ten-second clip (Robolectric decodes no media).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        Application app = RuntimeEnvironment.getApplication();
        // The intent the launcher would use. It is null if the package declares no launcher
        // activity, and then the loop does not run.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<ActivityController<?>> opened = new ArrayList<>();
        // At most eight screens; a longer chain stops after the eighth.
        for (int step = 0; intent != null && step < 8; step++) {
            // Resolves the class from the intent's component name. asSubclass throws
            // ClassCastException if that class is not an Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            opened.add(controller);
            idle();
            Activity activity = controller.get();
            System.out.println("[app] screen: " + cls.getName());
            save(activity.getWindow().getDecorView(), cls.getSimpleName());
            // Only the latest dialog is checked, and only while it is showing. Its tvAgree is
            // clicked, if present, before the screen is driven.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("[app] dialog: " + dialog.getClass().getName());
                save(dialog.getWindow().getDecorView(), dialog.getClass().getSimpleName());
                View agree = dialog.findViewById(getId("tvAgree"));
                if (agree != null) {
                    agree.performClick();
                    idle();
                }
            }
            drive(activity, server);
            // Null if nothing started within the wait, which ends the loop.
            intent = waitForNext(app);
        }
        server.stop();
    }

    /** What a user would do on the screens that wait for input. */
    private void drive(Activity activity, BackendServer server) throws Exception {
        // Screens are matched by simple class name, whatever package they are in.
        String name = activity.getClass().getSimpleName();
        if (name.equals("PhoneLoginActivity")) {
            String phone = "13900000001";
            ((TextView) activity.findViewById(getId("etPhone"))).setText(phone);
            activity.findViewById(getId("btnGetVerificationCode")).performClick();
            String code = null;
            // Polls up to 100 times, each after an idle of about one second (20 × 50 ms), so the
            // code has about 100 s to reach the server's store.
            for (int i = 0; i < 100 && code == null; i++) {
                idle();
                code = smsCode(server, phone);
            }
            ((TextView) activity.findViewById(getId("etCode"))).setText(code);
            activity.findViewById(getId("btnLogin")).performClick();
        } else if (name.equals("FillInInfoActivity")) {
            activity.findViewById(getId("tvMale")).performClick();
            ((TextView) activity.findViewById(getId("etNickname"))).setText("Tom");
            // The age field opens a dialog. After idling, that dialog's tvBtnOK accepts the value
            // as it is shown.
            activity.findViewById(getId("tvAge")).performClick();
            idle();
            ShadowDialog.getLatestDialog().findViewById(getId("tvBtnOK")).performClick();
            activity.findViewById(getId("btnRegister")).performClick();
        } else if (name.equals("MainActivity")) {
            // Each tab is clicked, idled and captured. recommend is clicked last, so the walk
            // leaves the main screen on that tab.
            for (String tab : new String[] {"moment", "message", "me", "recommend"}) {
                // getTabItemLayout is found and called by reflection, with the tab key as its
                // argument.
                View item = (View) activity.getClass().getMethod("getTabItemLayout", String.class).invoke(activity, tab);
                item.performClick();
                idle();
                System.out.println("[app] tab: " + tab);
                save(activity.getWindow().getDecorView(), name + "-" + tab);
            }
        }
    }

    /**
     * After the first check, up to 10 more idles of about one second each, so a screen has roughly
     * 10 s to start the next activity.
     */
    private static Intent waitForNext(Application app) {
        Intent next = shadowOf(app).getNextStartedActivity();
        for (int i = 0; i < 10 && next == null; i++) {
            idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    /** The code the backend stand-in sent to phone (it keeps it in its store, as an SMS gateway would). */
    private static String smsCode(BackendServer server, String phone) throws Exception {
        Field store = BackendServer.class.getDeclaredField("store");
        store.setAccessible(true);
        Object st = store.get(server);
        Field codes = st.getClass().getDeclaredField("smsCodes");
        codes.setAccessible(true);
        // A stored value is turned into a String with String.valueOf. An absent phone gives null,
        // so the caller keeps polling.
        return ((Map<?, ?>) codes.get(st)).get(phone) == null ? null : String.valueOf(((Map<?, ?>) codes.get(st)).get(phone));
    }

    private int getId(String name) {
        // Ids are resolved in the com.gxqa.ketian package; getIdentifier returns 0 when the name
        // is not found.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.gxqa.ketian");
    }

    private static void idle() {
        // 20 rounds of running due main-looper tasks, with a real 50 ms sleep between them, about
        // one second in all, so background work can post its results back.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag. Every later sleep then throws at once, so the
                // remaining rounds run without pausing.
                Thread.currentThread().interrupt();
            }
        }
    }

    private void save(View view, String name) throws Exception {
        // A view that has not been laid out has width or height 0. That dimension falls back to
        // 1080 or 1920, because createBitmap needs positive sizes.
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // shots is pre-incremented, so the third capture of a screen named X is saved as 03-X.png.
        File file = new File(screens, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[app] screenshot: " + file);
    }
}
