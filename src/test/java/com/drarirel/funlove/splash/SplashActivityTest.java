/*
 * Launches the splash screen the way the launcher would and checks where it goes next. On a first
 * start a privacy dialog appears: its refuse button closes the screen, and its agree button
 * records consent and opens phone login. On a later start the screen opens phone login, or the
 * main screen once a user with a sex value and a session are stored. Each test reads the outcome
 * from the application's queue of started activities through nextStarted.
 */
package com.drarirel.funlove.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.drarirel.funlove.MainActivity;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.login.phonelogin.PhoneLoginActivity;
import com.gxqa.ketian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.dialog.PrivacyDialog;
import privacy.PrivacyManager;
import session.UserSession;
import user.UserManager;

/** The app's start: the privacy dialog on a first start, then login or the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Every activity started in the test is recorded on this application's shadow, which
     * nextStarted reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private SplashActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, SplashActivity.class.getName());
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Runs the work the splash posts to the main looper, such as showing the dialog or
        // starting the next screen, before any assertion looks at it.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private String nextStarted() {
        // Takes the next intent off the queue, so each call sees a later start; null means nothing
        // was started.
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstStartShowsPrivacyDialogAndRefusingClosesTheSplash() {
        SplashActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        dialog.findViewById(R.id.tvRefuse).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertFalse(PrivacyManager.isAgreed());
        assertNull(nextStarted());
    }

    @Test
    public void agreeingRecordsTheAgreementAndOpensPhoneLogin() {
        launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAgree).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(PrivacyManager.isAgreed());
        assertEquals(PhoneLoginActivity.class.getName(), nextStarted());
    }

    @Test
    public void laterStartOpensMainForAStoredUserOfKnownGenderElseLogin() {
        PrivacyManager.agree();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
        // This call consumes the first launch's intent, so the next nextStarted sees only what the
        // second launch started.
        assertEquals(PhoneLoginActivity.class.getName(), nextStarted());

        UserInfo user = new UserInfo();
        user.setSex(2);
        // Both the user info and the session are stored before the second launch, which is then
        // expected to open the main screen.
        UserManager.INSTANCE.setUserInfo(user);
        UserSession.INSTANCE.login("token", 7L);
        launch();
        assertEquals(MainActivity.class.getName(), nextStarted());
    }
}
