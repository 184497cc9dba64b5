/*
 * Drives PhoneLoginActivity against a running BackendServer: it types a number and a code, fetches
 * the sent code from the server's data, and checks where each outcome leads. A phone the server
 * does not know signs in and goes to FillInInfoActivity. A phone tied to a complete user goes to
 * the main screen through the recorded ICommonApiService. A wrong code shows the server's error
 * and does not sign in. The agreement links are checked against the WebUrls addresses.
 */
package com.drarirel.funlove.login;

import static com.drarirel.funlove.login.LoginTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.drarirel.funlove.login.fillin.FillInInfoActivity;
import com.drarirel.funlove.login.phonelogin.PhoneLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import session.UserSession;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {
    private LoginTestSupport support;
    private PhoneLoginActivity activity;

    @Before
    public void setUp() throws Exception {
        support = new LoginTestSupport();
        // Opens the screen with EXTRA_AGREE set to true, so the agreement starts out accepted.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class)
                .putExtra(PhoneLoginActivity.EXTRA_AGREE, true);
        activity = Robolectric.buildActivity(PhoneLoginActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        support.server.stop();
    }

    /** Types the number (the code button waits for all 11 digits), asks for a code and types it. */
    private void enterPhoneAndCode(String phone, boolean wrongCode) throws InterruptedException {
        EditText etPhone = activity.findViewById(R.id.etPhone);
        // Ten of the eleven digits: both buttons must still be disabled, which checks the length
        // rule before the full number enables the code button.
        etPhone.setText(phone.substring(0, 10));
        assertFalse(activity.findViewById(R.id.btnGetVerificationCode).isEnabled());
        assertFalse(activity.findViewById(R.id.btnLogin).isEnabled());
        etPhone.setText(phone);
        assertTrue(activity.findViewById(R.id.btnGetVerificationCode).isEnabled());
        activity.findViewById(R.id.btnGetVerificationCode).performClick();
        // The server files each sent code in its smsCodes map; the wait ends once a code exists
        // for this phone.
        await(() -> support.smsCode(phone) != null);
        String code = support.smsCode(phone);
        if (wrongCode) {
            // Raises the first digit by one, with 9 wrapping to 0, so the code always differs:
            // 4821 becomes 5821, and 9310 becomes 0310.
            code = (code.charAt(0) == '9' ? '0' : (char) (code.charAt(0) + 1)) + code.substring(1);
        }
        ((EditText) activity.findViewById(R.id.etCode)).setText(code);
        assertTrue(activity.findViewById(R.id.btnLogin).isEnabled());
        activity.findViewById(R.id.btnLogin).performClick();
    }

    @Test
    public void newPhoneLogsInAndGoesOnToFillInTheProfile() throws Exception {
        enterPhoneAndCode("13800000001", false);
        ShadowActivity shadow = shadowOf(activity);
        // peek leaves the intent in place, so getNextStartedActivity below still returns it.
        await(() -> shadow.peekNextStartedActivity() != null);
        assertEquals(FillInInfoActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(UserSession.INSTANCE.isLogin());
    }

    @Test
    public void completeUserIsStoredAndGoesToTheMainScreen() throws Exception {
        // Ties the phone to the seeded complete user before signing in, so the server answers with
        // that uid.
        long uid = support.completeUserWithPhone("13800000002");
        enterPhoneAndCode("13800000002", false);
        await(() -> support.calls.contains("main"));
        assertEquals(uid, UserSession.INSTANCE.getUid());
        assertTrue(UserSession.INSTANCE.isLogin());
        assertEquals(uid, UserManager.INSTANCE.getUserInfo().getUid());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongCodeShowsTheServersError() throws Exception {
        enterPhoneAndCode("13800000003", true);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing started and no session: a rejected code leaves the user signed out on this
        // screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(UserSession.INSTANCE.isLogin());
    }

    @Test
    public void agreementLinksOpenTheirPagesThroughTheCommonService() {
        Spanned text = (Spanned) ((TextView) activity.findViewById(R.id.tvProtocol)).getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(activity.findViewById(R.id.tvProtocol));
        links[1].onClick(activity.findViewById(R.id.tvProtocol));
        // WebUrls trims a trailing slash from the base URL, so the expected addresses do the same.
        String base = support.server.getBaseUrl().replaceAll("/$", "");
        assertEquals("web " + base + "/h5/agreement/user", support.calls.get(0));
        assertEquals("web " + base + "/h5/agreement/privacy", support.calls.get(1));
    }
}
