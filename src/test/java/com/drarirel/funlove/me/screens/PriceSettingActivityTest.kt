/*
 * Opens the price settings page from its settings row with a balance of 2000 points, then waits
 * for the free invite switch to load on. It picks index 2 in the message price dialog and expects
 * PRICE_3 to be stored as "10". Finally it turns the switch off and expects FREE_INVITE_CALL to be
 * "0".
 */
package com.drarirel.funlove.me.screens

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import com.drarirel.funlove.appbase.widget.LabelSwitchLayout
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.pricesetting.PriceSettingActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PriceSettingActivityTest {
    private val support = MeTestSupport()

    @After
    fun tearDown() = support.server.stop()

    private fun settings() = support.storeField<Map<Long, Map<String, String>>>("settings")[support.user.uid]

    /**
     * Depth-first search that returns the first view, root included, that is an instance of cls,
     * or null.
     */
    private fun <T : View> find(v: View, cls: Class<T>): T? = when {
        cls.isInstance(v) -> cls.cast(v)
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), cls) }
        else -> null
    }

    @Test
    fun aPickedPriceIsSavedOnTheBackendAndTheFreeInviteSwitchToggles() {
        support.storeField<MutableMap<Long, Long>>("points")[support.user.uid] = 2000L
        val page = Robolectric.buildActivity(PriceSettingActivity::class.java,
            openFromSettings(R.id.vItemPriceSetting, PriceSettingActivity::class.java)).setup().get()
        val switch = page.findViewById<LabelSwitchLayout>(R.id.layoutFreeInviteCallSwitch)!!
        MeTestSupport.waitFor { switch.isSwitchEnable() }

        page.findViewById<View>(R.id.vItemMessagePrice)!!.performClick()
        // The dialog is found by its NumberPicker rather than as the latest dialog, and it must
        // still be showing.
        fun picker() = ShadowDialog.getShownDialogs().firstOrNull {
            it.isShowing && find(it.window!!.decorView, NumberPicker::class.java) != null
        }
        MeTestSupport.waitFor { picker() != null }
        val dialog = picker()!!
        // Sets the picker's value directly; setValue does not notify the change listener, so only
        // the value read when OK is tapped counts.
        find(dialog.window!!.decorView, NumberPicker::class.java)!!.value = 2
        dialog.findViewById<View>(R.id.tvBtnOK)!!.performClick()
        // Index 2 is expected to save "10" under PRICE_3.
        MeTestSupport.waitFor { settings()?.get("PRICE_3") == "10" }

        (switch as ViewGroup).getChildAt(1).performClick()
        MeTestSupport.waitFor { settings()?.get("FREE_INVITE_CALL") == "0" && !switch.isSwitchEnable() }
    }
}
