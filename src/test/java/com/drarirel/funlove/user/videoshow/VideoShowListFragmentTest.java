/*
 * Runs VideoShowListFragment inside a plain FragmentActivity against a local BackendServer, signed
 * in with a token that the test adds to the server's token map. setUp points HttpMaster at the
 * server and gives ShadowMediaPlayer a ten-second clip for every source. tearDown stops the server
 * and clears the cached app config. storeField and storeMap return the very objects held in the
 * server's private store, so writing to them changes the server's data. await polls a condition
 * for up to 10 s, idling the main looper between checks, and fails if the condition still does not
 * hold.
 */
package com.drarirel.funlove.user.videoshow;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.config.manager.ServerAppConfigModel;
import backend.BackendServer;
import cn.com.funmeet.network.HttpMaster;
import com.dorrolia.baseutil.AppContextHolder;
import com.drarirel.funlove.appbase.biz.login.protocol.ServerLoginResp;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.user.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class VideoShowListFragmentTest {
    /**
     * The retry test replaces this with a new server on the same port.
     */
    private BackendServer server;
    private Map<Long, JsonObject> users;

    @Before
    public void setUp() throws Exception {
        AppContextHolder.INSTANCE.init(RuntimeEnvironment.getApplication());
        // Robolectric's media player plays only what it is told about: every video, 10 s long
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        server = startServer();
        // The server's users map, keyed by uid. The sign-in below needs at least two users,
        // because get() throws on an empty Optional.
        users = storeMap("users");
        // signed in as the second seeded user, a man, so the list holds the seeded women
        long me = users.keySet().stream().skip(1).findFirst().get();
        // Maps the token to the chosen uid on the server. saveLoginInfo then stores the same token
        // and the parsed profile on the client, so requests carry it.
        this.<String, Long>storeMap("tokens").put("video-show-token", me);
        UserInfo info = new Gson().fromJson(users.get(me), UserInfo.class);
        UserManager.INSTANCE.saveLoginInfo(new ServerLoginResp("video-show-token", 1, info));
    }

    @After
    public void tearDown() {
        server.stop();
        // The next test's app starts with the backend's settings again.
        ServerAppConfigModel.setCachedConfig(null);
    }

    @Test
    public void listShowsTheUsersWithAVideoShow() throws Exception {
        ViewPager2 pager = show().findViewById(R.id.vpVideoShow);
        // The expected page count is the number of users whose JSON has video_show_url.
        long withVideo = users.values().stream().filter(u -> u.has("video_show_url")).count();

        await(() -> pager.getAdapter().getItemCount() == withVideo);

        // A ViewPager2's child is its internal RecyclerView. A holder at position 0 means the
        // first page has been bound.
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
    }

    @Test
    public void failedLoadShowsTheErrorLayoutWhoseRetryLoadsTheList() throws Exception {
        // With the server down, the first load fails, and a VideoShowErrorLayout should appear
        // somewhere in the view tree.
        server.stop();
        View root = show();
        await(() -> find(root, VideoShowErrorLayout.class) != null);

        // The stopped server is still in the field, so startServer reuses its port, and the
        // client's base URL stays the same for the retry.
        server = startServer();
        find(root, VideoShowErrorLayout.class).findViewById(R.id.tvBtnRetry).performClick();

        ViewPager2 pager = root.findViewById(R.id.vpVideoShow);
        await(() -> pager.getAdapter().getItemCount() > 0);
        // After a successful retry, the error layout must no longer be in the tree.
        assertNull(find(root, VideoShowErrorLayout.class));
    }

    @Test
    public void aListLeftForLongerThanItsRefreshPeriodShowsItsFirstVideoAgainOnReturn() throws Exception {
        // The backend's setting, read as the app starts: a list left for over a second is stale.
        JsonObject config = storeField("appConfig");
        config.addProperty("video_show_list_refresh_period", 1);
        // Forces a fetch, then waits until the cached config reports the 1-second period.
        ServerAppConfigModel.INSTANCE.fetchAppConfigure(true, null);
        await(() -> ServerAppConfigModel.cachedConfig != null && ServerAppConfigModel.cachedConfig.getVideoShowListRefreshPeriod() == 1);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new VideoShowListFragment()).commitNow();
        ViewPager2 pager = controller.get().findViewById(R.id.vpVideoShow);
        await(() -> pager.getAdapter().getItemCount() > 1);
        // Moves to the second page without animation, so a later return to item 0 can be observed.
        pager.setCurrentItem(1, false);

        controller.pause();
        // Sleeps in real time, 100 ms longer than the 1-second period. The main looper is not
        // advanced during the sleep.
        Thread.sleep(1100);
        controller.resume();
        // On resume, the stale list is expected to show item 0 again.
        await(() -> pager.getCurrentItem() == 0);
    }

    /**
     * commitNow attaches the fragment synchronously, so its view exists here; assertNotNull fails
     * early if it has none.
     */
    private View show() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoShowListFragment fragment = new VideoShowListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNotNull(fragment.getView());
        return fragment.getView();
    }

    private BackendServer startServer() throws Exception {
        // The first start passes 0 because server is still null. Later starts pass the previous
        // server's port, and each new server becomes HttpMaster's base URL.
        BackendServer s = new BackendServer(server == null ? 0 : server.getPort());
        s.start();
        HttpMaster.INSTANCE.setBaseUrl(s.getBaseUrl());
        return s;
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * instance of type, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private <T> T storeField(String name) throws ReflectiveOperationException {
        Field store = BackendServer.class.getDeclaredField("store");
        store.setAccessible(true);
        Object st = store.get(server);
        Field field = st.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(st);
    }

    @SuppressWarnings("unchecked")
    private <K, V> Map<K, V> storeMap(String name) throws ReflectiveOperationException {
        Field store = BackendServer.class.getDeclaredField("store");
        store.setAccessible(true);
        Object st = store.get(server);
        Field map = st.getClass().getDeclaredField(name);
        map.setAccessible(true);
        return (Map<K, V>) map.get(st);
    }

    /**
     * Checks roughly every 10 ms for up to 10 s of wall time, idling the main looper each round so
     * posted UI work and callbacks run. The final assert checks once more, so a condition met
     * right at the deadline still passes.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
