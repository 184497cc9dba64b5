/*
 * Runs a local BackendServer for each test and calls its form-POST API over HTTP with OkHttp. The
 * helpers follow the app's sign-in order: an SMS request stores a code in the server's store,
 * login reads that code back and gets a token, and later calls send the token in the token header.
 * The tests cover SMS login, profile completion and lookup, and follow and unfollow.
 */
package backend;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BackendServerTest {
    private BackendServer server;
    private final OkHttpClient client = new OkHttpClient();

    @Before
    public void setUp() throws IOException {
        // Port 0 is passed instead of a fixed port, and the test reaches the server only through
        // getBaseUrl.
        server = new BackendServer(0);
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * form holds key and value pairs in order; the leading slash of path is dropped before it is
     * appended to the base URL.
     */
    private JsonObject call(String token, String path, String... form) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request.Builder req = new Request.Builder().url(server.getBaseUrl() + path.substring(1)).post(body.build());
        if (token != null) {
            req.header("token", token);
        }
        try (okhttp3.Response resp = client.newCall(req.build()).execute()) {
            return JsonParser.parseString(resp.body().string()).getAsJsonObject();
        }
    }

    private JsonObject login(String phone) throws IOException {
        call(null, "/api/sms", "phone", phone, "smsType", "1");
        String code = server.store.smsCodes.get(phone);
        return call(null, "/api/login/index", "loginType", "sms", "phone", phone, "verificationCode", code, "cancel_destroy", "0");
    }

    @Test
    public void smsLoginIssuesTokenForTheSameUserAndRefusesWrongCode() throws IOException {
        call(null, "/api/sms", "phone", "13900000001", "smsType", "1");
        String code = server.store.smsCodes.get("13900000001");
        // A wrong code (the right one with 9 appended) gets code 403 in the body.
        JsonObject wrong = call(null, "/api/login/index", "loginType", "sms", "phone", "13900000001", "verificationCode", code + "9");
        assertEquals(403, wrong.get("code").getAsInt());

        JsonObject data = call(null, "/api/login/index", "loginType", "sms", "phone", "13900000001", "verificationCode", code)
                .getAsJsonObject("data");
        // hadInfo 0 means the new account has no profile yet, which the replenish call then fills
        // in.
        assertEquals(0, data.get("hadInfo").getAsInt());
        long uid = data.getAsJsonObject("userInfo").get("uid").getAsLong();
        String token = data.get("token").getAsString();

        call(token, "/api/replenish/index", "uid", String.valueOf(uid), "sex", "2", "age", "30", "username", "Tom", "avatar", "a.png");
        JsonObject info = call(token, "/api/user/index", "uid", String.valueOf(uid));
        assertEquals(200, info.get("code").getAsInt());
        assertEquals(uid, info.getAsJsonObject("data").get("uid").getAsLong());
        assertEquals("Tom", info.getAsJsonObject("data").get("username").getAsString());
        // Asking for uid 1 with this token gets code 10001, not the profile.
        assertEquals(10001, call(token, "/api/user/index", "uid", "1").get("code").getAsInt());
    }

    @Test
    public void followListsTheUserAndUnfollowRemovesThem() throws IOException {
        String token = login("13900000002").getAsJsonObject("data").get("token").getAsString();
        // The test takes the first user id that the store's key set yields as the user to follow.
        long other = server.store.users.keySet().iterator().next();

        // followUser answers relation 1, and followList of type 1 then lists that user first.
        assertEquals(1, call(token, "/api/community/followUser", "upper_uid", String.valueOf(other), "from", "test")
                .getAsJsonObject("data").get("relation").getAsInt());
        JsonObject list = call(token, "/api/community/followList?type=1&page=1").getAsJsonObject("data");
        assertEquals(other, list.getAsJsonArray("list").get(0).getAsJsonObject().get("uid").getAsLong());

        call(token, "/api/community/unfollowUser", "upper_uid", String.valueOf(other));
        // After unfollow the same list reports a total of 0.
        assertEquals(0, call(token, "/api/community/followList?type=1&page=1").getAsJsonObject("data").get("total").getAsInt());
    }
}
