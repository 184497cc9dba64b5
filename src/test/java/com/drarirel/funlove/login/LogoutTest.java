/*
 * Checks the sign-out path. With a saved login, the login service's toLogin clears the stored user
 * and starts PhoneLoginActivity, whose agreement box comes up ticked.
 */
package com.drarirel.funlove.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dorrolia.core.axis.Axis;
import com.drarirel.funlove.appbase.biz.login.protocol.ServerLoginResp;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.login.api.ILoginApiService;
import com.drarirel.funlove.login.phonelogin.PhoneLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private LoginTestSupport support;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh server and a fresh recording service; tearDown stops the server
        // so the next test starts its own.
        support = new LoginTestSupport();
    }

    @After
    public void tearDown() {
        support.server.stop();
    }

    /** What the main screen does on a sign-out: the login service, as the app's start registered it. */
    @Test
    public void toLoginForgetsTheUserAndOpensThePhoneLogin() {
        // Saves a login so there is a user for toLogin to forget.
        UserManager.INSTANCE.saveLoginInfo(new ServerLoginResp("t", 1, new UserInfo()));
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();

        // Looked up through Axis, so this runs whatever login service the app registered.
        Axis.Companion.getService(ILoginApiService.class).toLogin(main, true, false);

        assertNull(UserManager.INSTANCE.getUserInfo());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());
        // Started with the intent toLogin sent, so whatever that intent carried reaches the screen
        // the assertion reads.
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class, next).setup().get();
        assertTrue(((android.widget.CheckBox) login.findViewById(R.id.ivAgreeIcon)).isChecked());
    }
}
