/*
 * Binds a Watcher to a UserInfo through KvoBinder and checks what its annotated method receives.
 * It expects one sticky event with the current nickname at bind time, then one event per real
 * change, and none after unbindAll.
 */
package kvo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KvoBinderTest {

    /**
     * The events list collects every KvoEvent passed to onNickname. That private method is reached
     * only through its annotation, which names UserInfo.KVO_NICKNAME and UserInfo as the source
     * class.
     */
    public static class Watcher {
        final List<KvoEvent> events = new ArrayList<>();

        @KvoMethodAnnotation(name = UserInfo.KVO_NICKNAME, sourceClass = UserInfo.class)
        private void onNickname(KvoEvent event) {
            events.add(event);
        }
    }

    @Test
    public void aBoundWatcherGetsTheCurrentValueThenEachChangeUntilUnbound() {
        UserInfo user = new UserInfo();
        user.updateNickname("Ann");
        Watcher watcher = new Watcher();
        KvoBinder binder = new KvoBinder(watcher);

        // Binding delivers the current value "Ann" at once, as a sticky event.
        binder.bind(user);
        assertEquals(1, watcher.events.size());
        assertTrue(watcher.events.get(0).isStickyNotify());
        assertEquals("Ann", watcher.events.get(0).getNewValue());

        // Setting "Bo" twice adds only one event, so setting a value equal to the current one
        // sends no notification. The change event is not sticky and carries "Ann" as its old
        // value.
        user.updateNickname("Bo");
        user.updateNickname("Bo");
        assertEquals(2, watcher.events.size());
        KvoEvent change = watcher.events.get(1);
        assertFalse(change.isStickyNotify());
        assertEquals("Ann", change.getOldValue());
        assertEquals("Bo", user.getNickname());

        // After unbindAll, the change to "Cy" leaves the count at 2.
        binder.unbindAll();
        user.updateNickname("Cy");
        assertEquals(2, watcher.events.size());
    }
}
