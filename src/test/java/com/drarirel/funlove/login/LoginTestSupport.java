/*
 * Starts a BackendServer for HttpMaster's requests and registers itself as the ICommonApiService,
 * so the login screens' navigation is recorded in calls rather than performed. storeMap reads and
 * seeds the server's data, and await runs the main looper until an asynchronous result appears.
 */
package com.drarirel.funlove.login;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import backend.BackendServer;
import cn.com.funmeet.network.HttpMaster;
import com.dorrolia.baseutil.AppContextHolder;
import com.dorrolia.core.axis.Axis;
import com.drarirel.funlove.appbase.service.ICommonApiService;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The backend stand-in started in-process, and a recording ICommonApiService. */
final class LoginTestSupport implements ICommonApiService {
    final BackendServer server;
    /**
     * Each ICommonApiService call appends one entry in call order: "clear", "main", or "web "
     * followed by the URL.
     */
    final List<String> calls = new ArrayList<>();

    LoginTestSupport() throws Exception {
        AppContextHolder.INSTANCE.init(RuntimeEnvironment.getApplication());
        server = new BackendServer(0);
        server.start();
        // Points HttpMaster at the server started above, so the screens' requests reach it.
        HttpMaster.INSTANCE.setBaseUrl(server.getBaseUrl());
        Axis.Companion.register(ICommonApiService.class, this);
    }

    /** The code the backend sent to phone, or null. */
    String smsCode(String phone) {
        return this.<String, String>storeMap("smsCodes").get(phone);
    }

    /** Gives phone to the first seeded user, who has a complete profile; returns the uid. */
    long completeUserWithPhone(String phone) {
        // The first key that iteration over the users map yields; an empty map throws
        // NoSuchElementException.
        long uid = this.<Long, Object>storeMap("users").keySet().iterator().next();
        this.<String, Long>storeMap("phones").put(phone, uid);
        return uid;
    }

    @SuppressWarnings("unchecked")
    private <K, V> Map<K, V> storeMap(String name) {
        try {
            Field store = BackendServer.class.getDeclaredField("store");
            store.setAccessible(true);
            Object st = store.get(server);
            Field map = st.getClass().getDeclaredField(name);
            map.setAccessible(true);
            return (Map<K, V>) map.get(st);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // Polls for up to 10 s, idling the main looper each round so callbacks posted to the main
        // thread run; the final assert fails the test if done never turned true.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Override
    public void clearExceptMainAndCalling() {
        calls.add("clear");
    }

    @Override
    public void toMain(Activity activity) {
        calls.add("main");
    }

    @Override
    public void toWebView(Context context, String title, String url) {
        calls.add("web " + url);
    }
}
