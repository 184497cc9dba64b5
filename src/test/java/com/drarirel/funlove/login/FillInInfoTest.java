/*
 * Tests the profile form a new phone number gets after signing in. Before each test, an SMS code
 * is requested and used to log in on the backend, and the form is opened from a plain activity
 * with that login's answer. Tests fill the form through its views, submit, and then check the
 * backend's user over HTTP, the app's stored user and the support's record of what was opened. The
 * avatar test feeds a picked file straight into the picker's result callback, then runs the
 * fill-in test to submit, and checks that the uploaded file can be downloaded.
 */
package com.drarirel.funlove.login;

import static com.drarirel.funlove.login.LoginTestSupport.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.drarirel.funlove.appbase.biz.login.protocol.ServerLoginResp;
import com.drarirel.funlove.login.fillin.FillInInfoActivity;
import com.google.gson.Gson;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import permission.PermissionHelper;

import java.io.File;
import java.nio.file.Files;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class FillInInfoTest {
    private LoginTestSupport support;
    private FillInInfoActivity activity;
    private long uid;

    /**
     * form holds names and values in turn. An odd count reads past the end on the last name and
     * throws ArrayIndexOutOfBoundsException. The response is closed by try-with-resources once its
     * body is parsed.
     */
    private JsonObject post(String path, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request req = new Request.Builder().url(support.server.getBaseUrl() + path).post(body.build()).build();
        try (okhttp3.Response resp = new OkHttpClient().newCall(req).execute()) {
            return JsonParser.parseString(resp.body().string()).getAsJsonObject();
        }
    }

    /** A new phone number signs in on the backend, and the app opens the form with its answer. */
    @Before
    public void setUp() throws Exception {
        // New support for each test, with its own backend server.
        support = new LoginTestSupport();
        // The code has to be requested before login, which checks it against the one
        // support.smsCode reads back.
        post("api/sms", "phone", "13900000009");
        JsonObject data = post("api/login/index", "loginType", "sms", "phone", "13900000009",
                "verificationCode", support.smsCode("13900000009")).getAsJsonObject("data");
        ServerLoginResp resp = new Gson().fromJson(data, ServerLoginResp.class);
        // Kept so the tests can fetch this user from the backend.
        uid = resp.getUserInfo().getUid();
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        // start launches the form from the plain activity, and the intent it queued builds the
        // form.
        FillInInfoActivity.Companion.start(login, resp, "sms");
        activity = Robolectric.buildActivity(FillInInfoActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    @After
    public void tearDown() {
        support.server.stop();
    }

    /**
     * Taps register, then idles so the checks and the backend reply run on the main looper.
     */
    private void submit() {
        activity.findViewById(R.id.btnRegister).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void genderNicknameAndAgeAreSentAndTheAppGoesToMain() throws Exception {
        // Tapping tvMale is what leads to the sex 2 read back below.
        activity.findViewById(R.id.tvMale).performClick();
        ((EditText) activity.findViewById(R.id.etNickname)).setText("Tom");
        // The age dialog opens with a preset value, and OK takes it unchanged, which is the 28
        // read back below.
        activity.findViewById(R.id.tvAge).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnOK).performClick();
        submit();

        // Waits for the support to record "main"; the form finishes on its way there.
        await(() -> support.calls.contains("main"));
        assertTrue(activity.isFinishing());
        // The backend's stored user must have the nickname, sex and age sent.
        JsonObject user = post("api/user/index", "uid", String.valueOf(uid)).getAsJsonObject("data");
        assertEquals("Tom", user.get("username").getAsString());
        assertEquals(2, user.get("sex").getAsInt());
        assertEquals(28, user.get("age").getAsInt());
        // The app's saved user takes the same nickname.
        assertEquals("Tom", UserManager.INSTANCE.getUserInfo().getNickname());
    }

    /** A picked avatar is uploaded to the file storage, and the stored user and the app show its URL. */
    @Test
    public void aPickedAvatarIsUploadedAndSaved() throws Exception {
        // The storage permissions are granted first, so tapping album goes on to the picker.
        shadowOf(activity.getApplication()).grantPermissions(PermissionHelper.instance.getStoragePermissions(false));
        activity.findViewById(R.id.rivAvatar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker ignores a tap within 600 ms of the last one it took, an earlier test's too.
        Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        // Setting the last tap to -1000 puts it long enough ago that the album tap below is taken.
        lastTap.setAccessible(true);
        lastTap.setLong(null, -1000L);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtAlbum).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A small file with three known bytes, so the upload can be checked byte for byte.
        File picture = File.createTempFile("avatar", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        // The compressed path is where this picked file is recorded.
        media.setCompressPath(picture.getPath());
        // Delivers the picked media as if chosen from the album, through the result listener of
        // the current selector config.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        // Runs the whole form flow, so the avatar goes up with the submit.
        genderNicknameAndAgeAreSentAndTheAppGoesToMain();

        String avatar = UserManager.INSTANCE.getUserInfo().getAvatar();
        // The avatar URL is a file under the backend's files/ path; the message shows the actual
        // URL if it is not.
        assertTrue(avatar, avatar.startsWith(support.server.getBaseUrl() + "files/"));
        JsonObject user = post("api/user/index", "uid", String.valueOf(uid)).getAsJsonObject("data");
        assertEquals(avatar, user.get("avatar").getAsString());
        try (okhttp3.Response file = new OkHttpClient().newCall(new Request.Builder().url(avatar).build()).execute()) {
            // Downloading the stored URL gives back exactly the three bytes written.
            assertArrayEquals(new byte[]{1, 2, 3}, file.body().bytes());
        }
    }

    @Test
    public void missingGenderThenEmptyNicknameAreRefusedWithTheirMessages() {
        // The gender is checked first, so an empty form shows the gender message.
        submit();
        assertEquals(activity.getString(R.string.fill_in_info_gender_select_tips), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.tvFemale).performClick();
        // With a gender chosen but no nickname, the nickname message follows.
        submit();
        assertEquals(activity.getString(R.string.fill_in_info_input_nickname_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Both refusals keep the form open, and the main screen is never opened.
        assertFalse(support.calls.contains("main"));
    }
}
