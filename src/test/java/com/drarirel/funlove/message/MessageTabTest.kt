/*
 * Drives the message tab and the screens it opens under Robolectric, against a BackendServer and
 * an in-process IM. Each test seeds the server's private store by reflection or pushes IM
 * messages, opens the tab in a bare FragmentActivity or in MainActivity, follows a row with
 * openFromRow, and polls with waitFor until rows appear or disappear. setUp runs in a fixed order:
 * start the server, point HttpMaster at it, reset the IM and user store, sign in, then initialise
 * the conversation service. Screens made by build are closed in reverse order in tearDown before
 * the server stops, and the view helpers match rows by exact, shown text.
 */
package com.drarirel.funlove.message

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.db.UserStoreHolder
import backend.BackendServer
import cn.com.funmeet.network.HttpMaster
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.appbase.db.message.MessageData
import com.drarirel.funlove.message.api.IConversationApiService
import com.drarirel.funlove.message.home.MessageHomeFragment
import com.drarirel.funlove.recommend.UserSearchActivityTest.Companion.login
import com.drarirel.funlove.recommend.UserSearchActivityTest.Companion.waitFor
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import com.netease.nimlib.sdk.InProcessIm
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import notification.ImCustomNotificationCenter
import org.junit.Assert.assertEquals
import adapter.IntimacyUserAdapter
import app.dialog.BottomMenuDialogData
import com.drarirel.funlove.MainActivity
import com.google.gson.JsonObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.dorrolia.framework.widget.FMLoadingLayout
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.drarirel.funlove.message.chat.ChatActivity
import com.drarirel.funlove.message.conversation.MessageFragment
import com.drarirel.funlove.message.history.HistoryContactListActivity
import com.drarirel.funlove.message.history.ServerSayHiContactListActivity
import com.drarirel.funlove.message.official.ChatOfficialActivity
import com.drarirel.funlove.message.torroto.TorroToActivity
import com.drarirel.funlove.user.activeinfo.UserActiveInfoActivity
import android.app.Activity

@RunWith(RobolectricTestRunner::class)
class MessageTabTest {
    /**
     * Replaced by a fresh server in each setUp and stopped in tearDown.
     */
    private lateinit var server: BackendServer
    /**
     * Holds every controller made by build, in build order, so tearDown can close them.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    /** Builds and shows a screen that tearDown destroys, so no late answer reaches it in a later test. */
    private fun <T : Activity> build(type: Class<T>, intent: android.content.Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).also { screens += it }.setup()

    @Before
    fun setUp() {
        // A new server for each test; its baseUrl is read only after start.
        server = BackendServer(0).also { it.start() }
        HttpMaster.baseUrl = server.baseUrl
        InProcessIm.reset()
        UserStoreHolder.clear()
        // A female user: a male one gets the video zone header, so the list is never empty.
        login(server, "小雨")
        // Initialised only after the sign-in above.
        Axis.getService(IConversationApiService::class.java)!!.initService()
    }

    @After
    fun tearDown() {
        // Closes screens in reverse build order, so a screen opened from another is destroyed
        // first, and only then stops the server.
        screens.asReversed().forEach { it.close() }
        server.stop()
    }

    /**
     * Returns a pre-order list of root and every descendant; a view that is not a ViewGroup yields
     * only itself.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The row drawn on screen in the page's list that shows text. */
    private fun row(page: View, text: String): View? {
        // Returns null when no mRv RecyclerView is under page yet, which lets waitFor keep
        // polling.
        val list = views(page).firstOrNull { it.id == R.id.mRv } as? RecyclerView ?: return null
        // Only attached children are searched, and a match needs a shown TextView whose whole text
        // equals the argument, so partial text never matches.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { r -> list.getChildViewHolder(r) != null && views(r).any { it is TextView && it.isShown && it.text.toString() == text } }
    }

    /**
     * Searches the whole tree, not just list rows, for example for a clear button or the
     * empty-state text.
     */
    private fun shown(page: View, text: String) = views(page).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    /** The button of the dialog on screen that shows text. */
    private fun dialogButton(text: String) = shown(ShadowDialog.getLatestDialog().window!!.decorView, text)!!

    /** The message tab as the main screen shows it; a row tapped there opens its page. */
    private fun messageTab(): FragmentActivity {
        val activity = build(FragmentActivity::class.java).get()
        // commitNow attaches the fragment synchronously, so its views exist when this returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MessageHomeFragment()).commitNow()
        return activity
    }

    private inline fun <reified T : Activity> openFromRow(from: Activity, text: String): T {
        val root = from.window.decorView
        waitFor { row(root, text) != null }
        row(root, text)!!.performClick()
        // The say-hi entry also opens its newest chat when that is unread.
        val started = generateSequence { shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        // Intents for other screens are dropped, and the assertion below fails if none targets T.
        val intent = started.firstOrNull { it.component!!.className == T::class.java.name }
        assertEquals(T::class.java.name, intent?.component?.className)
        // Built through build, so tearDown closes it.
        return build(T::class.java, intent).get()
    }

    @Test
    fun messageTabShowsEmptyStateThenAMessageDeliveredThroughTheIm() {
        val activity = build(FragmentActivity::class.java).get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MessageHomeFragment()).commitNow()
        val root: View = activity.findViewById(android.R.id.content)!!
        val emptyTips = activity.getString(R.string.app_status_empty_tips)
        // Polls until the empty-state text is visible, before any message exists.
        waitFor { views(root).any { it is TextView && it.isShown && it.text.toString() == emptyTips } }

        InProcessIm.receive("im-peer-1", "你好呀")
        var rows: List<MessageData> = emptyList()
        // Each poll re-reads the list adapter's data, and the cast is unchecked.
        waitFor {
            @Suppress("UNCHECKED_CAST")
            rows = (views(root).firstOrNull { it.id == R.id.mRv } as? RecyclerView)
                ?.let { (it.adapter as BaseQuickAdapter<MessageData, *>).data } ?: emptyList()
            rows.isNotEmpty()
        }
        // Expects exactly one row for the sender, carrying the text and an unread count of 1.
        assert(rows.single().imId == "im-peer-1" && rows.single().message == "你好呀" && rows.single().unreadNum == 1)
        openFromRow<ChatActivity>(activity, "你好呀")
    }

    @Test
    fun aMansMessageTabWithNoConversationsShowsTheEmptyState() {
        // A male user's list holds the video zone header ahead of the rows; it counts as no row.
        login(server, "阿杰")
        // The only fragment in the activity is the MessageHomeFragment added by messageTab.
        val home = messageTab().supportFragmentManager.fragments.single()
        // The other tabs' pages are kept created beside it, so only the messages page is read.
        fun page() = home.childFragmentManager.fragments.filterIsInstance<MessageFragment>().singleOrNull()?.view
        waitFor { page()?.let { shown(it, getString(R.string.app_status_empty_tips)) } != null }
    }

    /** A chat silent for 100 days beside a new one: the history entry opens the list that holds it. */
    private fun openHistoryWithAStaleChat(): View {
        val stale = MessageBuilder.createTextMessage("im-old", SessionTypeEnum.P2P, "早")
        // 100L * 24 * 3600 * 1000 is 8,640,000,000 ms, which is larger than Int.MAX_VALUE, so the
        // L keeps the product in Long; the message is saved with that past timestamp.
        ImCustomNotificationCenter.saveMessage(FLIMMessage(stale, false, false, 0f, false), false, true, System.currentTimeMillis() - 100L * 24 * 3600 * 1000, null)
        InProcessIm.receive("im-new", "晚上好")
        val history = openFromRow<HistoryContactListActivity>(messageTab(), getString(R.string.message_history_title))
        // Returns once the stale chat's row shows in the history list.
        return history.window.decorView.also { root -> waitFor { row(root, "早") != null } }
    }

    @Test
    fun theHistoryEntryOpensTheFoldedChatsAndItsClearButtonEmptiesThem() {
        val root = openHistoryWithAStaleChat()

        shown(root, getString(R.string.message_clear))!!.performClick()
        dialogButton("取消").performClick()
        ShadowLooper.idleMainLooper()
        // After cancelling and running the main looper, the dialog is closed and the row is still
        // there.
        assert(!ShadowDialog.getLatestDialog().isShowing && row(root, "早") != null)

        shown(root, getString(R.string.message_clear))!!.performClick()
        dialogButton("确定").performClick()
        // Confirming removes the row and shows the empty state.
        waitFor { row(root, "早") == null && shown(root, getString(R.string.app_status_empty_tips)) != null }
    }

    @Test
    fun aStrangersGreetingFoldsIntoTheSayHiEntryWhoseClearButtonEmptiesIt() {
        // A stranger (no follow, no greeting either way) greets through a system tip of the server.
        Axis.getService(com.drarirel.funlove.message.api.IMessageApiService::class.java)!!.initMessageService()
        // Reads the server's private store and its users map by reflection; the cast is unchecked.
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        val users = store.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(store) as Map<*, *>
        // Throws if no user has the given name.
        val stranger = users.values.map { it as JsonObject }.first { it["username"].asString == "晴天" }
        val tip = JsonObject().apply { addProperty("contactContent", "晴天向你打了个招呼") }
        // The tip is serialised into a string under data.system_msg, and the whole payload is sent
        // as a string with type 1103.
        InProcessIm.receiveCustom(stranger["imAccid"].asString, JsonObject().apply {
            addProperty("type", 1103); add("data", JsonObject().apply { addProperty("system_msg", tip.toString()) })
        }.toString())
        val tab = messageTab()
        // The tab shows the entry's preview naming the stranger before the entry is opened.
        waitFor { shown(tab.window.decorView, "为你找到今日缘分[晴天]") != null }
        val sayHi = openFromRow<ServerSayHiContactListActivity>(tab, getString(R.string.message_server_say_hi_title))
        val root = sayHi.window.decorView
        waitFor { row(root, "晴天") != null }
        // The list settles once the page has placed its nearby users (a later answer would bring the row back).
        val settled = androidx.lifecycle.ViewModelProvider(sayHi)[chat.history.SubConversationViewModel::class.java].messages
        waitFor { settled.value?.isNotEmpty() == true }

        shown(root, getString(R.string.message_clear))!!.performClick()
        dialogButton("确定").performClick()
        // No loading is left on screen (another test's late dialog may be the latest one).
        fun loading() = ShadowDialog.getShownDialogs().any { it.isShowing && views(it.window!!.decorView).any { v -> v is FMLoadingLayout } }
        waitFor { row(root, "晴天") == null && shown(root, getString(R.string.app_status_empty_tips)) != null && !loading() }
    }

    @Test
    fun aStrangersTextToAManShowsAsAChatRowOnHisMessageTab() {
        login(server, "阿杰")
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        val users = store.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(store) as Map<*, *>
        val stranger = users.values.map { it as JsonObject }.first { it["username"].asString == "晴天" }
        InProcessIm.receive(stranger["imAccid"].asString, "你好，认识一下")
        val root = messageTab().window.decorView
        // The fold answer has come once the user say-hi list holds her; the tab then keeps her row.
        var sayHi: List<MessageData> = emptyList()
        // Each poll makes a new getUserSayHiList call, and its callback replaces sayHi, possibly
        // during a later poll.
        waitFor { Axis.getService(IConversationApiService::class.java)!!.getUserSayHiList { sayHi = it }; sayHi.isNotEmpty() }
        // The row is found by the message text and must also show the sender's name.
        waitFor { row(root, "你好，认识一下")?.let { r -> views(r).any { it is TextView && it.isShown && it.text.toString() == "晴天" } } == true }
    }

    @Test
    fun aFoldedConversationWhoseUserWritesAgainLeavesTheOpenHistoryList() {
        val root = openHistoryWithAStaleChat()

        InProcessIm.receive("im-old", "在吗")
        // The new message removes both the old and the new text from the history list, which
        // leaves it empty.
        waitFor { row(root, "早") == null && row(root, "在吗") == null && shown(root, getString(R.string.app_status_empty_tips)) != null }
    }

    @Test
    fun theVisitorsEntryListsWhoVisitedAndItsClearButtonRemovesThem() {
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        // Reads a private field of the store by name; the cast to T is unchecked.
        fun <T> field(name: String): T = store.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(store) as T
        val users: Map<Long, JsonObject> = field("users")
        val me = user.UserManager.getUserInfo()!!.uid
        // Picks the first entry in map order whose uid is not the signed-in user's.
        val visitor = users.entries.first { it.key != me }
        // Adds a visit from that user to the signed-in one, timed in seconds and marked unread.
        field<MutableList<JsonObject>>("visits").add(JsonObject().apply {
            addProperty("id", 1); addProperty("from", visitor.key); addProperty("to", me)
            addProperty("source", ""); addProperty("time", System.currentTimeMillis() / 1000); addProperty("read", 0)
        })
        val page = openFromRow<TorroToActivity>(messageTab(), getString(R.string.message_visit_me_title))
        val root = page.window.decorView
        val name = visitor.value["username"].asString
        waitFor { row(root, name) != null }

        shown(root, getString(R.string.message_clear))!!.performClick()
        dialogButton("确定").performClick()
        waitFor { row(root, name) == null && shown(root, getString(R.string.app_status_empty_tips)) != null }
        // Clearing also empties the backend's visit list.
        assertEquals(0, field<List<JsonObject>>("visits").size)
    }

    @Test
    fun theOfficialChatShowsItsNoticesAndANoticeOpensItsLink() {
        // The main screen registers the app's parser of custom messages.
        Axis.getService(com.drarirel.funlove.message.api.IMessageApiService::class.java)!!.initMessageService()
        // The notice JSON is serialised into a string under data.zenroNex and sent with type 1105
        // from account 10000.
        val notice = JsonObject().apply { addProperty("title", "活动通知"); addProperty("content", "新功能上线"); addProperty("jumpUrl", "/user/activeInfo") }
        InProcessIm.receiveCustom("10000", JsonObject().apply {
            addProperty("type", 1105); add("data", JsonObject().apply { addProperty("zenroNex", notice.toString()) })
        }.toString())
        // The official chat's row is matched by the text 10000 that it shows.
        val official = openFromRow<ChatOfficialActivity>(messageTab(), "10000")

        val root = official.window.decorView
        waitFor { row(root, "活动通知") != null }
        row(root, "活动通知")!!.performClick()
        // The notice's jumpUrl leads to UserActiveInfoActivity, started through the application.
        assertEquals(UserActiveInfoActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    /**
     * Resource strings come from the application, and the tests above it use this helper too.
     */
    private fun getString(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun aConversationSilentForLongFoldsIntoTheHistoryEntryAfterTheChats() {
        val old = System.currentTimeMillis() - 100L * 24 * 3600 * 1000
        val stale = MessageBuilder.createTextMessage("im-old", SessionTypeEnum.P2P, "早")
        ImCustomNotificationCenter.saveMessage(FLIMMessage(stale, false, false, 0f, false), false, true, old, null)
        InProcessIm.receive("im-new", "晚上好")
        var list: List<MessageData> = emptyList()
        // Each update replaces list, and the wait ends at the first non-empty update.
        Axis.getService(IConversationApiService::class.java)!!.setConversationListener { list = it }
        waitFor { list.isNotEmpty() }

        // The new chat comes first with type 2, and the history entry follows with type 0, holding
        // the stale chat in its messageList.
        assertEquals(listOf(2, 0), list.map { it.conversationType })
        assertEquals("im-new", list[0].imId)
        assertEquals(listOf("im-old"), list[1].messageList.map { it.imId })
    }

    @Test
    fun theMeTabsIntimacyEntryOpensTheIntimacyTabWhereARowGreetsAndIsDeleted() {
        // Every data source reports a duration of 10,000 ms and no preparation delay, so players
        // created by the screens can prepare under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) }
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        fun <T> field(name: String): T = store.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(store) as T
        val me = user.UserManager.getUserInfo()!!.uid
        // Picks the first user in the map whose uid differs from the signed-in one.
        val friend = field<Map<Long, JsonObject>>("users").values.first { it.get("uid").asLong != me }
        val greets = field<MutableList<JsonObject>>("greets")
        // Adds three greets from the signed-in user to the friend, with ids 900000 to 900002.
        repeat(3) { greets.add(JsonObject().apply {
            addProperty("id", 900000 + it); addProperty("from", me); addProperty("to", friend.get("uid").asLong)
            addProperty("content", "hi"); addProperty("moment_id", ""); addProperty("time", System.currentTimeMillis() / 1000)
        }) }

        val controller = build(MainActivity::class.java)
        val main = controller.get()
        main.getTabItemLayout("me")!!.performClick()
        // Runs posted work so the me page's views exist before llIntimacy is looked up.
        ShadowLooper.idleMainLooper()
        main.findViewById<View>(com.drarirel.funlove.me.R.id.llIntimacy)!!.performClick()
        var list: RecyclerView? = null
        // Takes the first shown list whose adapter is an IntimacyUserAdapter and waits until it
        // has rows.
        waitFor {
            list = views(main.window.decorView).firstOrNull { it is RecyclerView && it.isShown && it.adapter is IntimacyUserAdapter } as RecyclerView?
            (list?.adapter as? IntimacyUserAdapter)?.data?.isNotEmpty() == true
        }
        // The intimacy entry switches the main screen to the message tab.
        assertEquals("message", main.currentTabId())
        // measure(0, 0) passes UNSPECIFIED specs, and the layout at 1080x2000 then binds row 0 so
        // its holder can be read.
        val row = list!!.also { it.measure(0, 0); it.layout(0, 0, 1080, 2000) }.findViewHolderForAdapterPosition(0)!!.itemView
        fun text(id: Int) = row.findViewById<TextView>(id)!!.text.toString()
        assertEquals(friend.get("username").asString, text(R.id.tvName))
        // With the three greets seeded, the row shows 3.0 through the intimacy format.
        assertEquals(main.getString(R.string.intimacy_symbol_format, "3.0"), text(R.id.tvIntimacy))

        row.findViewById<View>(R.id.layoutMorningGreetings)!!.performClick()
        waitFor { text(R.id.tvMorningGreetingsButton) == main.getString(R.string.morning_greetings_sent) }
        // The greeting is saved on the backend as the last greet.
        assertEquals("早上好", greets.last().get("content").asString)

        row.performLongClick()
        // Picks the menu entry whose BottomMenuDialogData tag carries the delete title.
        views(ShadowDialog.getLatestDialog().window!!.decorView).first { (it.tag as? BottomMenuDialogData)?.title == "删除" }.performClick()
        waitFor { (list!!.adapter as IntimacyUserAdapter).data.isEmpty() }
        // Deletion records the friend's uid in the backend's hiddenIntimacy set for the signed-in
        // user.
        assertEquals(setOf(friend.get("uid").asLong), field<Map<Long, Set<Long>>>("hiddenIntimacy")[me])
    }
}
