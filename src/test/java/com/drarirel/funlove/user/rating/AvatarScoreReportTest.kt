/*
 * Gives the signed-in user an avatar with avatarAuth 0 and an empty pictures array. It opens the
 * edit screen, waits for the avatar rating row to become visible, and taps it. The intent the row
 * starts is built into AvatarScoreReportActivity, whose content is Compose. After the main looper
 * idles, the test finds the Compose root among the window's views and gathers every Text value
 * from its semantics tree. Both texts and composeRoot walk their trees depth first.
 */
package com.drarirel.funlove.user.rating

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.MeTestSupport.Companion.waitFor
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.api.IUserApiService
import com.drarirel.funlove.user.edit.UserInfoEditActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The avatar score page, opened from the edit screen's rating row, shows the backend's score. */
@RunWith(RobolectricTestRunner::class)
class AvatarScoreReportTest {
    private val support = MeTestSupport()

    @After
    fun tearDown() = support.server.stop()

    /**
     * Lists this node's Text values, then each child's in order, so the result follows tree order.
     * A node without Text adds nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Returns the view itself if it is a Compose root. Otherwise it returns the first root found
     * among its children, searched in order, or null when there is none.
     */
    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    @Test
    fun opensFromTheRatingRowAndShowsTheScore() {
        val me = support.storeField<Map<Long, JsonObject>>("users")[support.user.uid]!!
        me.addProperty("avatar", support.server.baseUrl + "files/a.png")
        me.addProperty("avatarAuth", 0)
        me.add("pictures", JsonArray())
        val app = RuntimeEnvironment.getApplication()
        Axis.getService(IUserApiService::class.java)!!.toUserInfoEditActivity(app)
        val edit = Robolectric.buildActivity(UserInfoEditActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val row = edit.findViewById<View>(R.id.layoutAvatarRating)!!
        // The tap waits until the row is VISIBLE.
        waitFor { row.visibility == View.VISIBLE }
        row.performClick()

        val intent = shadowOf(app).nextStartedActivity
        val page = Robolectric.buildActivity(AvatarScoreReportActivity::class.java, intent).setup().get()
        // Runs pending main-looper work so the composition has content before its semantics tree
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The page's decor view must contain a Compose root; the !! fails the test otherwise.
        val shown = texts(composeRoot(page.window.decorView)!!.semanticsOwner.rootSemanticsNode)
        // an avatar without verification and without album pictures scores 60 on the backend
        assertTrue(shown.toString(), "60" in shown && "头像评分" in shown)
    }
}
