/*
 * Opens the block list, the relationship list and the content edit page through the user service
 * and checks them against the server's store. Each test seeds the store via MeTestSupport and asks
 * the service to start the page from a bare Activity. It then builds the page from the intent
 * recorded on the application and compares the visible rows or edited values with the store and
 * with UserManager. rowTexts reads the nicknames of the rows laid out at that moment.
 */
package com.drarirel.funlove.user

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.MeTestSupport.Companion.waitFor
import com.drarirel.funlove.user.api.IUserApiService
import com.drarirel.funlove.user.api.TextEditConfigure
import com.drarirel.funlove.user.black.BlackUserListActivity
import com.drarirel.funlove.user.edit.contentedit.UserInfoContentEditActivity
import com.drarirel.funlove.user.relationship.RelationshipActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import user.UserManager

/** The user part's list and edit screens, opened through the user service against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserListsTest {
    private val support = MeTestSupport()
    /**
     * Any seeded user other than the signed-in one; first throws if there is none.
     */
    private val other = support.storeField<Map<Long, JsonObject>>("users").keys.first { it != support.user.uid }
    /**
     * Looked up after support is built, since Kotlin initialises properties in declaration order.
     */
    private val service = Axis.getService(IUserApiService::class.java)!!

    @After
    fun tearDown() = support.server.stop()

    /** The names on the list's user rows (the load-more row has none). */
    private fun rowTexts(list: RecyclerView?): List<String> = (0 until (list?.childCount ?: 0)).mapNotNull {
        // mapNotNull drops children with no tvName, and only rows currently attached as children
        // are seen.
        list!!.getChildAt(it).findViewById<android.widget.TextView>(R.id.tvName)?.text?.toString()
    }

    @Test
    fun blockListShowsBlockedUsersAndUnblockReachesTheBackend() {
        val blocks = support.storeField<MutableMap<Long, MutableSet<Long>>>("blocks")
        // Me blocking other: the map is keyed by the user who blocks.
        blocks[support.user.uid] = mutableSetOf(other)
        // A bare Activity serves only as the context the service starts the page from.
        service.toBlackUserList(Robolectric.buildActivity(Activity::class.java).setup().get())
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(BlackUserListActivity::class.java, next).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rv)!!
        val nickname = support.storeField<Map<Long, JsonObject>>("users")[other]!!.get("username").asString

        waitFor { rowTexts(list).size == 1 }
        assertEquals(listOf(nickname), rowTexts(list))

        list.getChildAt(0).findViewById<View>(R.id.tvBtnCancelBlack)!!.performClick()
        // Unblocking asks for confirmation, and the positive button sends the request.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPositiveButton)!!.performClick()
        // This is the set the server edits, so its emptiness shows the unblock reached the server;
        // the list must also have dropped the row.
        waitFor { blocks[support.user.uid]!!.isEmpty() && rowTexts(list).isEmpty() }
    }

    @Test
    fun followListShowsTheUsersTheSignedInUserFollows() {
        support.storeField<MutableMap<Long, MutableSet<Long>>>("follows")[support.user.uid] = mutableSetOf(other)
        service.toRelationshipActivity(Robolectric.buildActivity(Activity::class.java).setup().get(), 1)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(RelationshipActivity::class.java, next).setup().get()
        val nickname = support.storeField<Map<Long, JsonObject>>("users")[other]!!.get("username").asString

        // The list is looked up again on every poll.
        waitFor { rowTexts(page.findViewById(R.id.rv)).isNotEmpty() }
        assertEquals(listOf(nickname), rowTexts(page.findViewById(R.id.rv)))
        // One way back: the page's own back button, with no frame bar's back above it.
        val backs = listOfNotNull(page.findViewById<View>(R.id.ivBtnBack), page.getCommonActionBar()?.backView)
        // The count is checked rather than mere presence, so a second visible back control also
        // fails.
        assertEquals(1, backs.count { it.isShown })
    }

    @Test
    fun editingTheNicknameReachesTheBackendAndUserManager() {
        service.toContentEdit(Robolectric.buildActivity(Activity::class.java).setup().get(), 0, "nickname", TextEditConfigure())
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(UserInfoContentEditActivity::class.java, next).setup().get()

        page.findViewById<android.widget.EditText>(R.id.etContentInput)!!.setText("Nova")
        val confirm = ArrayList<View>()
        // findViewsWithText matches views whose text contains the string, ignoring case, and the
        // first match is taken as the confirm button.
        page.window.decorView.findViewsWithText(confirm, page.getString(R.string.common_confirm), View.FIND_VIEWS_WITH_TEXT)
        confirm.first().performClick()

        // Finishing signals that the save completed; both the server record and UserManager's
        // cached user must then hold the new name.
        waitFor { page.isFinishing }
        assertEquals("Nova", support.storeField<Map<Long, JsonObject>>("users")[support.user.uid]!!.get("username").asString)
        assertEquals("Nova", UserManager.getUserInfo()!!.nickname)
    }
}
