/*
 * Robolectric tests for several app parts: the JSON of custom chat attachments, the jump URL of
 * moment notifications, the parse of unsupported attachments, the pruning of the local user store
 * and the refresh button of the AI chat recommendation layout. The user store is shared through
 * UserStoreHolder, so tearDown clears it after each test to keep rows out of the next one.
 */
package app.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.drarirel.funlove.appbase.biz.im.attachment.GuideCardAttachment;
import com.drarirel.funlove.appbase.biz.im.attachment.MomentNotificationAttachment;
import com.drarirel.funlove.appbase.biz.im.attachment.UnSupportAttachment;
import com.drarirel.funlove.appbase.db.user.ImUserInfo;
import com.drarirel.funlove.message.chat.pojo.AiChatRecommendBean;
import com.drarirel.funlove.message.chat.pojo.AiRecommendBean;
import com.drarirel.funlove.message.widget.AiChatMessageLayout;

import aichat.AiChatListener;
import app.db.DbDataClearTask;
import app.db.ImUserInfoDao;
import app.db.UserStoreHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiscPartsTest {

    @After
    public void tearDown() {
        UserStoreHolder.clear();
    }

    @Test
    public void customAttachmentJsonCarriesCustomTypeAndData() throws Exception {
        // The guide card's JSON nests its fields under data, and the last constructor argument, 2,
        // comes out as display_type.
        JSONObject guide = new JSONObject(new GuideCardAttachment("hi", "sub", "/vip", "go", "bg", 2).toJson(false));
        assertEquals(1107, guide.getInt("type"));
        assertEquals(2, guide.getJSONObject("data").getInt("display_type"));
        assertEquals("/vip", guide.getJSONObject("data").getString("jump_url"));

        // The moment notification reports its own kind, while its JSON keeps the custom type.
        MomentNotificationAttachment moment = new MomentNotificationAttachment(2, "t", "i", 15L, "c", "img", "", "new moment");
        assertEquals(MomentNotificationAttachment.TYPE_IMG, moment.getType());
        assertEquals(1109, new JSONObject(moment.toJson(false)).getInt("type"));
        assertEquals("new moment", moment.getConversationMessage());
    }

    @Test
    public void momentNotificationJumpUrlPrefersLinkThenMoment() {
        // A non-empty link (the seventh argument) wins as is. An empty link falls back to a moment
        // page built from id 15. A null link with id 0 gives an empty string.
        assertEquals("/web?x=1", new MomentNotificationAttachment(1, "", "", 15L, "", "", "/web?x=1", "").getMessageJumpUrl());
        assertEquals("/moment/info?moment_id=15", new MomentNotificationAttachment(1, "", "", 15L, "", "", "", "").getMessageJumpUrl());
        assertEquals("", new MomentNotificationAttachment(1, "", "", 0L, "", "", null, "").getMessageJumpUrl());
    }

    @Test
    public void unsupportedAttachmentKeepsCatalogWhenMissing() throws Exception {
        UnSupportAttachment attachment = new UnSupportAttachment();
        attachment.parseData(new JSONObject("{\"catalog\":\"emoji\"}"));
        assertEquals("emoji", attachment.getCatalog());
        // A later parse whose JSON lacks catalog keeps the earlier value instead of clearing it.
        attachment.parseData(new JSONObject("{}"));
        assertEquals("emoji", attachment.getCatalog());
    }

    @Test
    public void dataClearTaskKeepsNewestThousandUsers() {
        ImUserInfoDao dao = UserStoreHolder.getImUserInfoDao();
        List<Long> times = new ArrayList<>();
        // Makes 1003 rows with update times 1 to 1003, inserted in shuffled order so the result
        // cannot depend on insertion order.
        for (long t = 1; t <= 1003; t++) {
            times.add(t);
        }
        Collections.shuffle(times);
        for (long t : times) {
            ImUserInfo info = new ImUserInfo();
            info.setLastUpdateTime(t);
            dao.dao.put(info);
        }
        // A task whose onDestroy has run deletes nothing, so all 1003 rows stay.
        DbDataClearTask stopped = new DbDataClearTask();
        stopped.onDestroy();
        DbDataClearTask.clearOldUsers(stopped, 0L);
        assertEquals(1003, dao.queryAll().size());

        // A live task keeps 1000 of the 1003 rows, and with the three oldest (times 1 to 3)
        // dropped, the first row queryAll returns is expected to carry time 4.
        DbDataClearTask.clearOldUsers(new DbDataClearTask(), 0L);
        List<ImUserInfo> left = dao.queryAll();
        assertEquals(1000, left.size());
        assertEquals(4L, left.get(0).getLastUpdateTime());
    }

    @Test
    public void aiChatRefreshAsksOnceUntilNewData() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AiChatMessageLayout layout = new AiChatMessageLayout(activity);
        List<Integer> requests = new ArrayList<>();
        layout.setListener(new AiChatListener() {
            @Override
            public void onRequestRecommend(Integer type) {
                requests.add(type);
            }

            @Override
            public void onVisibilityChanged(boolean show) {
            }

            @Override
            public void onItemClick(AiRecommendBean bean) {
            }
        });
        // After one recommendation is set, refresh is clicked twice, and only the first click
        // reaches the listener, with a null type, so repeated clicks before new data ask nothing
        // more.
        layout.setData(Collections.singletonList(new AiChatRecommendBean(7L, 1L, 2L, "hello", "", 0L, 0, "")));
        layout.findViewById(com.drarirel.funlove.message.R.id.ivRefresh).performClick();
        layout.findViewById(com.drarirel.funlove.message.R.id.ivRefresh).performClick();
        assertEquals(Collections.singletonList((Integer) null), requests);

        // New data re-arms the button, so one more click makes a second request.
        layout.setData(Collections.singletonList(new AiChatRecommendBean(8L, 1L, 2L, "again", "", 0L, 0, "")));
        layout.findViewById(com.drarirel.funlove.message.R.id.ivRefresh).performClick();
        assertEquals(2, requests.size());
    }
}
