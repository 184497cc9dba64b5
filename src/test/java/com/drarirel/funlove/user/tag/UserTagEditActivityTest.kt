/*
 * Opens the tag edit screen through Router.navigate with a type query and builds the started
 * activity. It then waits until the tag grid shows 10 items and the page's private selectedTagResp
 * field is set. Tapping grid items selects tags, and clicking the action bar's end text saves them
 * and finishes the page. The server's userTags map, keyed by uid and then by type, holds the saved
 * labels as one string. Each test then opens the user's own profile through IUserApiService and
 * reads the TextViews under the interest or personality layout to see where each tag type appears.
 */
package com.drarirel.funlove.user.tag

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.appbase.biz.user.UserTagItemLayout
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.MeTestSupport.Companion.waitFor
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.api.IUserApiService
import com.drarirel.funlove.user.info.UserInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import router.Router

/** Interest tags picked on the tag screen (opened by its route) and saved, then shown on the profile. */
@RunWith(RobolectricTestRunner::class)
class UserTagEditActivityTest {
    private val support = MeTestSupport()

    @After
    fun tearDown() = support.server.stop()

    /**
     * Collects the text of every TextView under view, depth first. A ViewGroup contributes only
     * its children's texts, and any other view that is not a TextView adds nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun picksUpToTheMaximumSavesAndTheProfileShowsThem() {
        val app = RuntimeEnvironment.getApplication()
        Router.navigate("/user/userTagEdit?type=2")
        val page = Robolectric.buildActivity(UserTagEditActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val grid = page.findViewById<ViewGroup>(R.id.layoutTagList)!!
        // The test needs both conditions before tapping: ten offered tags, and a non-null
        // selectedTagResp, which is read by reflection.
        waitFor { grid.childCount == 10 && ReflectionHelpers.getField<Any?>(page, "selectedTagResp") != null }
        // Nine taps on an empty selection. The ninth is expected to be refused with the maximum
        // toast, so the first eight stay selected.
        for (i in 0 until 9) grid.getChildAt(i).performClick()
        assertEquals("最多选择8个标签", ShadowToast.getTextOfLatestToast())
        val picked = (0 until 8).map { (grid.getChildAt(it) as UserTagItemLayout).mItem!!.label }
        assertEquals(8, page.findViewById<ViewGroup>(R.id.layoutSelectedTagList)!!.childCount)

        page.getCommonActionBar()!!.endTextView.performClick()
        waitFor { page.isFinishing }
        // The type-2 entry must equal the labels of the first eight grid items, joined with commas
        // in grid order, for example "a,b,c".
        assertEquals(picked.joinToString(","), support.storeField<Map<Long, Map<Int, String>>>("userTags")[support.user.uid]!![2])

        Axis.getService(IUserApiService::class.java)!!.toUserInfoActivity(app, support.user.uid, null, null)
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor { texts(profile.findViewById(R.id.layoutInterest)!!).containsAll(picked) }
    }

    @Test
    fun personalityTagsAreOfferedOnTheirOwnAndTheProfileShowsEachTypeUnderItsHeading() {
        val app = RuntimeEnvironment.getApplication()
        // Stores one type-2 tag before the type-1 screen opens. This lets the test check that tags
        // of another type are not offered and still appear under the interest heading.
        support.storeField<MutableMap<Long, MutableMap<Int, String>>>("userTags")[support.user.uid] = mutableMapOf(2 to "美食")
        Router.navigate("/user/userTagEdit?type=1")
        val page = Robolectric.buildActivity(UserTagEditActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val grid = page.findViewById<ViewGroup>(R.id.layoutTagList)!!
        waitFor { grid.childCount == 10 && ReflectionHelpers.getField<Any?>(page, "selectedTagResp") != null }
        val offered = (0 until 10).map { (grid.getChildAt(it) as UserTagItemLayout).mItem!!.label }
        assertFalse("美食" in offered)
        grid.getChildAt(0).performClick()
        grid.getChildAt(1).performClick()
        page.getCommonActionBar()!!.endTextView.performClick()
        waitFor { page.isFinishing }

        Axis.getService(IUserApiService::class.java)!!.toUserInfoActivity(app, support.user.uid, null, null)
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor { texts(profile.findViewById(R.id.layoutPersonality)!!).containsAll(offered.take(2)) }
        // The interest texts must contain the stored type-2 tag exactly once and none of the ten
        // offered type-1 labels.
        assertEquals(listOf("美食"), texts(profile.findViewById(R.id.layoutInterest)!!).filter { it == "美食" || it in offered })
        assertFalse(texts(profile.findViewById(R.id.layoutPersonality)!!).contains("美食"))
    }
}
