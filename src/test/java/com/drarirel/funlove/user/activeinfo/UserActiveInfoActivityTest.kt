/*
 * Opens the active-info page by its router path after two check-in entries are put into the
 * server's store for the signed-in user. It then checks that the second row shows the second entry
 * with its label. The list is measured and laid out by hand so that a view holder exists for that
 * row.
 */
package com.drarirel.funlove.user.activeinfo

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.MeTestSupport.Companion.waitFor
import com.drarirel.funlove.user.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.Router

/** The active-info page, opened by its route, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserActiveInfoActivityTest {
    private val support = MeTestSupport()

    @After
    fun tearDown() = support.server.stop()

    @Test
    fun listsTheBackendsActiveInfoForTheUser() {
        // Two entries, so the adapter is expected to hold exactly two items.
        support.storeField<MutableMap<Long, MutableList<String>>>("checkIns")[support.user.uid] =
            mutableListOf("2026-12-14", "2026-12-15")
        Router.open("/user/activeInfo")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(UserActiveInfoActivity::class.java, intent).setup().visible().get()
        val list = page.findViewById<RecyclerView>(R.id.rv)!!
        waitFor { list.adapter!!.itemCount == 2 }
        // measure(0, 0) passes UNSPECIFIED specs, and the explicit layout then gives a 1080 by
        // 1920 box so that rows get bound.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Adapter position 1 is the second check-in string; the holder is non-null only after the
        // layout above.
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("2026-12-15", row.findViewById<TextView>(R.id.tvData)!!.text.toString())
        assertEquals("签到", row.findViewById<TextView>(R.id.tvDesc)!!.text.toString())
    }
}
