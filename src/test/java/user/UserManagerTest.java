/*
 * Checks that UserManager.saveLoginInfo fills UserSession with the uid and token and stores the
 * user under "user_info" in CommonDBCache. It also checks that, when the in-memory user has been
 * cleared, getUserInfo rebuilds an equal profile from that stored string as a new instance. A
 * second test shows that a null "session_token" entry means no session.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorrolia.baseutil.db.CommonDBCache;
import com.drarirel.funlove.appbase.biz.login.protocol.ServerLoginResp;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import session.UserSession;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    @Test
    public void loginIsKeptAndTheStoredUserIsReadBackOnALaterStart() {
        // The JSON field "username" is read back as getNickname, and sex 1 is what makes isFemale
        // true below.
        UserInfo user = new Gson().fromJson("{\"uid\":7,\"username\":\"Ann\",\"sex\":1}", UserInfo.class);
        UserManager.INSTANCE.saveLoginInfo(new ServerLoginResp("tok-7", 1, user));

        assertTrue(UserSession.INSTANCE.isLogin());
        assertEquals(7L, UserSession.INSTANCE.getUid());
        assertEquals("tok-7", UserSession.INSTANCE.getToken());
        // The stored JSON is kept here so that it can be written back after the in-memory user is
        // set to null.
        String stored = CommonDBCache.INSTANCE.getString("user_info", null);

        // The splash screen forgets the user before login; a start that finds the stored copy
        // reads a new instance with the same profile.
        UserManager.INSTANCE.setUserInfo(null);
        assertNull(UserManager.INSTANCE.getUserInfo());
        CommonDBCache.INSTANCE.put("user_info", stored);
        // With no user in memory, getUserInfo builds a new instance from the stored string, hence
        // assertNotSame with the original object.
        UserInfo again = UserManager.INSTANCE.getUserInfo();
        assertNotSame(user, again);
        assertEquals(7L, again.getUid());
        assertEquals("Ann", again.getNickname());
        assertTrue(again.isFemale());
    }

    @Test
    public void noStoredTokenMeansNoSession() {
        // Writing null under "session_token" is enough for isLogin to report false.
        CommonDBCache.INSTANCE.put("session_token", null);
        assertFalse(UserSession.INSTANCE.isLogin());
    }
}
