/*
 * Runs a BackendServer in the test process and points HttpMaster at it. It then logs in the
 * server's first stored user under a token written into the server's store. Both tests drive the
 * DiscountRechargeManager singleton over an InternalWebViewActivity page. One fetches the offer
 * from the backend and follows its countdown until the float window shows. The other shows an
 * offer from literal JSON and waits past its end. tearDown dismisses the offer before stopping the
 * server so that the singleton's countdown does not outlive the test.
 */
package pay.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;
import cn.com.funmeet.network.HttpMaster;
import com.drarirel.funlove.appbase.web.InternalWebViewActivity;
import com.drarirel.funlove.pay.R;
import com.drarirel.funlove.pay.noti.DiscountPayFloatWindow;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import session.UserSession;

@RunWith(RobolectricTestRunner.class)
public class DiscountRechargeManagerTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 takes a free port, so the base URL, which holds the actual port, is read from the
        // server after it is created.
        server = new BackendServer(0);
        server.start();
        HttpMaster.INSTANCE.setBaseUrl(server.getBaseUrl());
        // These steps read the private store, users and tokens fields by reflection. The first key
        // of users needs at least one seeded user; otherwise next() throws. Mapping
        // "discount-token" to that uid lets the server resolve the caller of each request carrying
        // that token.
        Object store = field(server, "store");
        long uid = ((Map<Long, ?>) field(store, "users")).keySet().iterator().next();
        ((Map<String, Long>) field(store, "tokens")).put("discount-token", uid);
        UserSession.INSTANCE.login("discount-token", uid);
    }

    @After
    public void tearDown() {
        DiscountRechargeManager.INSTANCE.dismissDiscount();
        server.stop();
    }

    @Test
    public void offerFromBackendCountsDownAndShowsFloatWindowOverTopPage() throws Exception {
        Activity page = Robolectric.buildActivity(InternalWebViewActivity.class).setup().get();
        DiscountRechargeManager.INSTANCE.requestDiscount();
        // This polls for up to 10 seconds of wall time, idling the main looper so that the
        // response posted to the main thread can create the timer. If it is still null, the cast
        // yields null and reading timer.bean fails.
        long end = System.currentTimeMillis() + 10_000;
        while (DiscountRechargeManager.getCountDownTimer() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        DiscountCountDownTimer timer = (DiscountCountDownTimer) DiscountRechargeManager.getCountDownTimer();
        // Goods id "1" and 60 diamonds are the values the backend's offer is expected to carry.
        assertEquals("1", timer.bean.getGoodsId());
        assertEquals(60, timer.bean.getDiamondNum());
        // Right after the offer arrives, more than 30 seconds remain, so the float window is not
        // shown yet.
        assertFalse(DiscountPayFloatWindow.INSTANCE.getWindow().isShowing());

        // The float window comes once fewer than show_float_time (30) seconds are left.
        ShadowLooper.idleMainLooper(timer.bean.getCountdown() - 25, TimeUnit.SECONDS);
        // Advancing the looper by countdown minus 25 seconds leaves about 25 seconds. For example,
        // a countdown of 100 advances 75 seconds.
        assertTrue(DiscountRechargeManager.isFloatShown());
        assertTrue(DiscountPayFloatWindow.INSTANCE.getWindow().isShowing());
        // The title and minute views are found through the page. The assertSame below checks that
        // the card's context is that top page. "00" minutes fits under a minute being left.
        View card = page.findViewById(R.id.tvTitle);
        assertEquals("首充限时5折", ((TextView) card).getText().toString());
        assertEquals("00", ((TextView) page.findViewById(R.id.tvMinute)).getText().toString());
        assertSame(page, card.getContext());
    }

    @Test
    public void offerEndClosesItsDialog() {
        Activity page = Robolectric.buildActivity(InternalWebViewActivity.class).setup().get();
        // The JSON keys are read as they stand, including "diamod_num". A countdown of 5 seconds
        // ends before the 6 seconds idled below.
        DiscountRechargeManager.INSTANCE.showDiscountRecharge(page,
                "{\"goods_id\":\"2\",\"diamod_num\":300,\"original_price\":3000,\"discount_price\":1500,\"countdown\":5,\"button\":\"buy\"}");
        ShadowLooper.idleMainLooper();
        assertTrue(DiscountRechargeManager.INSTANCE.isDiscountShowing());

        // Once the countdown has run out, the manager's timer is null and the offer dialog is no
        // longer showing.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertNull(DiscountRechargeManager.getCountDownTimer());
        assertFalse(DiscountRechargeManager.INSTANCE.isDiscountShowing());
    }

    /**
     * getDeclaredField searches only the runtime class itself, not superclasses, and throws when
     * the name is missing.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
