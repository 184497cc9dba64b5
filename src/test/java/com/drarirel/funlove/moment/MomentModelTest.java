/*
 * Checks MomentModel.getMomentList against a BackendServer that is started before each test and
 * stopped after it. The test writes a moment as a raw JsonObject straight into the server's
 * private moments map, requests the list, and expects that moment back. storeMap reaches the map
 * through the private store field by reflection. The callback results are gathered in lists, and
 * the main looper is pumped until one arrives or ten seconds pass.
 */
package com.drarirel.funlove.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import backend.BackendServer;

import callback.ResultCallback;

import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.dorrolia.baseutil.AppContextHolder;
import com.drarirel.funlove.moment.api.pojo.MomentListResp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import moment.MomentModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MomentModelTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        AppContextHolder.INSTANCE.init(RuntimeEnvironment.getApplication());
        server = new BackendServer(0);
        server.start();
        HttpMaster.INSTANCE.setBaseUrl(server.getBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A moment stored on the server comes back in the recommend tab's list. */
    @Test
    public void momentListComesFromTheServer() throws Exception {
        // Any existing user serves as the author; iterator().next() throws if the store holds no
        // users.
        long author = storeMap("users").keySet().iterator().next();
        // The entry is built by hand as JSON, keyed the same way as it is put into the map below,
        // with id 9001 and empty image, video and audio arrays.
        JsonObject m = new JsonObject();
        m.addProperty("id", 9001L);
        m.addProperty("uid", author);
        m.addProperty("type", 1);
        m.addProperty("content", "hello moments");
        m.add("images", new JsonArray());
        m.add("videos", new JsonArray());
        m.add("audios", new JsonArray());
        m.addProperty("created", 1L);
        m.addProperty("looks", 0);
        // The explicit type argument lets a JsonObject go into the map as a plain Object.
        this.<Object>storeMap("moments").put(9001L, m);

        List<MomentListResp> lists = new ArrayList<>();
        List<HttpErrorRsp> errors = new ArrayList<>();
        new MomentModel().getMomentList(1, 0L, "", 1, new ResultCallback<MomentListResp>() {
            @Override
            public void onResult(MomentListResp value, HttpErrorRsp error) {
                lists.add(value);
                errors.add(error);
            }
        });
        // Same polling as in the report test: run the main looper's queued tasks, sleep briefly,
        // and give up after 10 s. If nothing arrived, errors.get(0) throws.
        long end = System.currentTimeMillis() + 10_000;
        while (lists.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertNull(errors.get(0));
        assertEquals(1, lists.get(0).getList().size());
        assertEquals("hello moments", lists.get(0).getList().get(0).getContent());
    }

    /**
     * Reads the named field of the server's private store object. The unchecked cast lets each
     * caller choose the value type.
     */
    @SuppressWarnings("unchecked")
    private <V> Map<Long, V> storeMap(String name) throws ReflectiveOperationException {
        Field store = BackendServer.class.getDeclaredField("store");
        store.setAccessible(true);
        Object st = store.get(server);
        Field map = st.getClass().getDeclaredField(name);
        map.setAccessible(true);
        return (Map<Long, V>) map.get(st);
    }
}
