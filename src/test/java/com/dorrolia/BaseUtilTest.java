/*
 * These Robolectric tests cover three shared utilities. Axis registers a service class and finds
 * it again by interface. CommonDBCache writes values to shared preferences under the text of a
 * resource key. TimeUtils compares calendar days and formats countdowns. Each test stands alone;
 * only the cache test sets the application context.
 */
package com.dorrolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.dorrolia.annotation.ServiceRegister;
import com.dorrolia.baseutil.AppContextHolder;
import com.dorrolia.baseutil.db.CommonDBCache;
import com.dorrolia.baseutil.time.TimeUtils;
import com.dorrolia.core.axis.Axis;
import com.gxqa.ketian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class BaseUtilTest {

    interface IGreeter {
        String greet();
    }

    /**
     * The annotation names IGreeter as the interface under which Axis.register files Greeter.
     */
    @ServiceRegister(serviceInterface = IGreeter.class)
    public static class Greeter implements IGreeter {
        @Override
        public String greet() {
            return "hi";
        }
    }

    interface INobody {
    }

    @Test
    public void axisFindsTheAnnotatedServiceUnderItsInterfaceAndNothingElse() {
        Axis.Companion.register(Greeter.class);
        assertEquals("hi", Axis.Companion.getService(IGreeter.class).greet());
        // assertSame means repeated lookups return one and the same object, not a new Greeter on
        // each call.
        assertSame(Axis.Companion.getService(IGreeter.class), Axis.Companion.getService(IGreeter.class));
        // An interface that was never registered gives null rather than an exception.
        assertNull(Axis.Companion.getService(INobody.class));
    }

    @Test
    public void commonDBCacheKeepsValuesUnderTheResourceKeyText() {
        Context context = RuntimeEnvironment.getApplication();
        AppContextHolder.INSTANCE.init(context);
        // The value is written by resource id and read back by the plain key "db_launch_count",
        // and the reverse holds for the login type. So the test depends on each resource's text
        // being exactly that key.
        CommonDBCache.INSTANCE.put(R.string.db_launch_count, 3);
        CommonDBCache.INSTANCE.put("db_last_login_type", "phone");
        assertEquals(3, CommonDBCache.INSTANCE.getInt("db_launch_count", 0));
        assertEquals("phone", CommonDBCache.INSTANCE.getString(R.string.db_last_login_type, ""));
        // This key is never written in the test, so the default true is what comes back.
        assertTrue(CommonDBCache.INSTANCE.getBoolean(R.string.db_login_agree_privacy, true));
        // the values are in the app's shared preferences, so a new reader sees them
        assertEquals(3, context.getSharedPreferences("common_db_cache", Context.MODE_PRIVATE)
                .getInt("db_launch_count", 0));
    }

    @Test
    public void timeUtilsComparesCalendarDaysAndFormatsCountdowns() {
        Calendar day = Calendar.getInstance();
        // 23:59 on 5 March against 00:01 on 6 March is only two minutes apart but falls on
        // different days. 00:01 on 5 March is almost 24 hours earlier yet counts as the same day.
        day.set(2024, Calendar.MARCH, 5, 23, 59, 0);
        long lateEvening = day.getTimeInMillis();
        day.set(2024, Calendar.MARCH, 6, 0, 1, 0);
        assertFalse(TimeUtils.INSTANCE.isSameDay(lateEvening, day.getTimeInMillis()));
        day.set(2024, Calendar.MARCH, 5, 0, 1, 0);
        assertTrue(TimeUtils.INSTANCE.isSameDay(lateEvening, day.getTimeInMillis()));
        assertTrue(TimeUtils.INSTANCE.isToday(System.currentTimeMillis()));
        // 3665 seconds is 1 hour, 1 minute and 5 seconds, which gives "01:01:05". A negative count
        // such as -4 comes out as all zeros.
        assertEquals("01:01:05", TimeUtils.INSTANCE.formatCountdown(3665));
        assertEquals("00:00:00", TimeUtils.INSTANCE.formatCountdown(-4));
    }
}
