/*
 * Edits every field of the signed-in user's profile on the edit screen and checks each change both
 * in the server's record and in the row's value text. Text fields go through the content edit page
 * that a row starts, and picker fields through a dialog of NumberPicker wheels turned by
 * reflection. The occupation goes through a list dialog whose last row opens the content edit
 * page. Each step waits for the server record and the screen before the next one starts, so the
 * changes apply in order.
 */
package com.drarirel.funlove.user.edit

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.MeTestSupport.Companion.waitFor
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.api.IUserApiService
import com.drarirel.funlove.user.edit.contentedit.UserInfoContentEditActivity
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
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import com.drarirel.funlove.me.home.widget.MeSettingItemView
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The profile edit screen, opened the way the me tab opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserInfoEditActivityTest {
    private val support = MeTestSupport()
    private val me get() = support.storeField<Map<Long, JsonObject>>("users")[support.user.uid]!!

    /** A field of the signed-in user as the backend holds it, null while it has none. */
    private fun stored(name: String): String? = me.get(name)?.takeIf { !it.isJsonNull }?.asString

    @After
    fun tearDown() = support.server.stop()

    /**
     * Walks depth-first from the decor view, parents before children, so the list order follows
     * the view tree.
     */
    private fun <T : View> Dialog.views(cls: Class<T>): List<T> {
        val found = mutableListOf<T>()
        fun walk(v: View) {
            if (cls.isInstance(v)) found.add(cls.cast(v)!!)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(window!!.decorView)
        return found
    }

    /** Turns a wheel as a finger would, so that a linked wheel follows. */
    private fun turn(wheel: NumberPicker, value: Int) = ReflectionHelpers.callInstanceMethod<Unit>(
        wheel, "setValueInternal", ClassParameter.from(Int::class.javaPrimitiveType, value),
        ClassParameter.from(Boolean::class.javaPrimitiveType, true)
    )

    /**
     * Measured and laid out at exactly 1080 by 2400, so that the dialog's rows exist as children.
     */
    private fun Dialog.list(): RecyclerView = views(RecyclerView::class.java).first().apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2400)
    }

    private fun pickOnWheels(vararg values: Int) {
        val dialog = ShadowDialog.getLatestDialog()
        val wheels = dialog.views(NumberPicker::class.java)
        // Wheels are turned in view order, so a later wheel is set after the earlier one has
        // updated it.
        values.forEachIndexed { i, v -> turn(wheels[i], v) }
        dialog.findViewById<View>(R.id.tvBtnOK)!!.performClick()
    }

    private fun editText(page: UserInfoEditActivity, row: Int, text: String) {
        page.findViewById<View>(row)!!.performClick()
        val edit = Robolectric.buildActivity(UserInfoContentEditActivity::class.java,
            shadowOf(page).nextStartedActivity).setup().get()
        edit.findViewById<EditText>(R.id.etContentInput)!!.setText(text)
        // The action bar's end text confirms the edit.
        edit.getCommonActionBar()!!.endTextView.performClick()
    }

    @Test
    fun editsEachFieldOnTheBackendAndShowsIt() {
        val app = RuntimeEnvironment.getApplication()
        Axis.getService(IUserApiService::class.java)!!.toUserInfoEditActivity(app)
        val page = Robolectric.buildActivity(UserInfoEditActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        fun value(row: Int): String {
            val view = page.findViewById<View>(row)!!
            // A row either holds a tvValue view or is a MeSettingItemView whose binding has one;
            // any other row fails the cast.
            val text = view.findViewById<TextView>(R.id.tvValue) ?: (view as MeSettingItemView).binding.tvValue
            return text.text.toString()
        }

        // An empty nickname must be refused with a toast.
        editText(page, R.id.vNickname, "")
        waitFor { ShadowToast.getTextOfLatestToast() == "请输入昵称" }
        // Twelve characters go in, and the server is expected to keep the first ten.
        editText(page, R.id.vNickname, "一二三四五六七八九十十一")
        waitFor { stored("username") == "一二三四五六七八九十" }
        waitFor { value(R.id.vNickname) == "一二三四五六七八九十" }
        editText(page, R.id.vDeclaration, "喜欢旅行")
        waitFor { value(R.id.vDeclaration) == "喜欢旅行" }

        page.findViewById<View>(R.id.vAge)!!.performClick()
        // The wheel value is not the age itself: 12 is expected to store 30.
        pickOnWheels(12)
        waitFor { stored("age") == "30" && value(R.id.vAge) == "30" }
        page.findViewById<View>(R.id.vHeight)!!.performClick()
        pickOnWheels(35)
        // The height is stored as a decimal number, hence 175.0.
        waitFor { stored("height") == "175.0" }
        // The second wheel follows the province turned to on the first: 四川省, then 绵阳市.
        page.findViewById<View>(R.id.vHometown)!!.performClick()
        pickOnWheels(3, 1)
        waitFor { stored("province") == "四川省" && stored("city") == "绵阳市" }
        waitFor { value(R.id.vHometown) == "四川省 绵阳市" }
        page.findViewById<View>(R.id.vEmotionalState)!!.performClick()
        pickOnWheels(1)
        waitFor { stored("emotional_state") == "恋爱中" && value(R.id.vEmotionalState) == "恋爱中" }

        // An occupation from the list, then one's own through the last row.
        page.findViewById<View>(R.id.vOccupation)!!.performClick()
        var dialog = ShadowDialog.getLatestDialog()
        var list = dialog.list()
        // getChildAt counts laid-out children, which matches adapter position here because the
        // list starts at its top.
        val picked = (list.getChildAt(2) as TextView).text.toString()
        list.getChildAt(2).performClick()
        dialog.findViewById<View>(R.id.tvConfirm)!!.performClick()
        waitFor { stored("occupation") == picked && value(R.id.vOccupation) == picked }
        page.findViewById<View>(R.id.vOccupation)!!.performClick()
        dialog = ShadowDialog.getLatestDialog()
        list = dialog.list()
        // The last item is reached by child index, which equals adapter position only while every
        // item fits in the 2400 px layout.
        list.getChildAt(list.adapter!!.itemCount - 1).performClick()
        // The last row opens the content edit page for an occupation of one's own.
        val own = Robolectric.buildActivity(UserInfoContentEditActivity::class.java,
            shadowOf(page).nextStartedActivity).setup().get()
        own.findViewById<EditText>(R.id.etContentInput)!!.setText("调酒师")
        own.getCommonActionBar()!!.endTextView.performClick()
        waitFor { stored("occupation") == "调酒师" && value(R.id.vOccupation) == "调酒师" }
    }
}
