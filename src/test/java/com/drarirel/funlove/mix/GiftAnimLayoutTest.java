/*
 * Checks GiftAnimLayout's quick-send offer through a listener that records each
 * setQuickSendVisible call as text in events and keeps the gift passed to onQuickSendGift. Each
 * test builds its own layout in a fresh activity through newLayout, and JUnit creates a new
 * instance per test, so events and quickSent start empty each time.
 */
package com.drarirel.funlove.mix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo;
import com.drarirel.funlove.mix.gift.widget.GiftAnimLayout;

import giftanim.GiftAnimListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GiftAnimLayoutTest {
    private final List<String> events = new ArrayList<>();
    private GiftInfo quickSent;

    private GiftAnimLayout newLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GiftAnimLayout layout = new GiftAnimLayout(activity);
        activity.setContentView(layout);
        layout.setListener(new GiftAnimListener() {
            @Override
            public void setQuickSendVisible(boolean visible) {
                events.add("quickSend " + visible);
            }

            @Override
            public void onQuickSendGift(GiftInfo giftInfo) {
                quickSent = giftInfo;
            }

            @Override
            public void onMaskShown() {
            }

            @Override
            public void onMaskHidden() {
            }
        });
        return layout;
    }

    /** A small gift the user sent is offered again; a tap sends it, and untapped the offer ends. */
    @Test
    public void ownSmallGiftIsOfferedForQuickSend() {
        GiftAnimLayout layout = newLayout();
        GiftInfo gift = new GiftInfo();
        gift.setSendBySelf(true);

        layout.playGift(Collections.singletonList(gift));
        // Playing one gift sent by the user raises exactly one event, which shows the offer.
        assertEquals(Collections.singletonList("quickSend true"), events);

        // The layout's first child is the offer view; tapping it hands back the very same GiftInfo
        // instance.
        layout.getChildAt(0).performClick();
        assertSame(gift, quickSent);

        // After six seconds of main-looper time the offer is hidden again; only the last event is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        assertEquals("quickSend false", events.get(events.size() - 1));
    }

    /** A gift received from the peer, or any gift once quick send is off, is never offered. */
    @Test
    public void receivedGiftIsNotOffered() {
        GiftAnimLayout layout = newLayout();
        // A GiftInfo that was not marked as sent by the user.
        layout.playGift(Collections.singletonList(new GiftInfo()));
        GiftInfo own = new GiftInfo();
        own.setSendBySelf(true);
        // With quick send turned off before the second play, even the user's own gift is not
        // offered; the empty list shows that neither play called setQuickSendVisible.
        layout.setNeedQuickSend(false);
        layout.playGift(Collections.singletonList(own));
        assertEquals(Collections.emptyList(), events);
    }
}
