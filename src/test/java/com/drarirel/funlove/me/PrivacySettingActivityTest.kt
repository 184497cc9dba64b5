package com.drarirel.funlove.me

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.drarirel.funlove.appbase.widget.LabelSwitchLayout
import com.drarirel.funlove.me.setting.PrivacySettingActivity
import com.drarirel.funlove.recommend.list.UserListFragment
import config.UserConfigManager
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PrivacySettingActivityTest {
    private val support = MeTestSupport()

    @After
    fun tearDown() {
        support.stop()
        UserConfigManager.update("PERSONALIZED_RECOMMEND", "1") // the configs outlive the test in this process
        UserConfigManager.update("HIDE_BUSY_CALL", "0")
    }

    private fun shown(v: View, text: String): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shown(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theHideBusyCallSwitchIsSavedOnTheServer() {
        val page = support.open(PrivacySettingActivity::class.java)
        val row = page.findViewById<LabelSwitchLayout>(R.id.layoutHideBusyCall)!!

        (row as ViewGroup).getChildAt(1).performClick()

        val settings = support.storeField<Map<Long, Map<String, String>>>("settings")
        MeTestSupport.waitFor { settings[support.user.uid]?.get("HIDE_BUSY_CALL") == "1" }
    }

    private fun recommendTab(): FragmentActivity = support.open(FragmentActivity::class.java).also {
        it.supportFragmentManager.beginTransaction().add(android.R.id.content, UserListFragment().apply {
            arguments = Bundle().apply { putString("tab_id", "recommend"); putInt("tab_view_type", 1) }
        }).commitNow()
    }

    @Test
    fun switchingPersonalizedRecommendOffShowsTheRecommendTabsOffLayout() {
        val home = recommendTab()
        val offTips = home.getString(com.drarirel.funlove.home.R.string.recommend_personalized_recommend_disable_tips)
        val page = support.open(PrivacySettingActivity::class.java)
        val personalized = page.findViewById<LabelSwitchLayout>(R.id.layoutPersonalizedRecommend)!!
        MeTestSupport.waitFor { personalized.isSwitchEnable() } // a new user's is on

        (personalized as ViewGroup).getChildAt(1).performClick()
        shown(ShadowDialog.getLatestDialog().window!!.decorView, page.getString(R.string.setting_personalized_disable_dialog_positive_btn))!!.performClick()

        MeTestSupport.waitFor { shown(home.window.decorView, offTips) != null }
        val later = recommendTab()
        MeTestSupport.waitFor { shown(later.window.decorView, offTips) != null }
    }

    @Test
    fun aPageOpenedAfterSwitchingPersonalizedRecommendOffShowsBothStoredSwitchesAndOneTapSwitchesItOn() {
        val home = recommendTab()
        val offTips = home.getString(com.drarirel.funlove.home.R.string.recommend_personalized_recommend_disable_tips)
        val settings = support.storeField<Map<Long, Map<String, String>>>("settings")
        val page = support.open(PrivacySettingActivity::class.java)
        (page.findViewById<LabelSwitchLayout>(R.id.layoutHideBusyCall)!! as ViewGroup).getChildAt(1).performClick()
        MeTestSupport.waitFor { page.findViewById<LabelSwitchLayout>(R.id.layoutHideBusyCall)!!.isSwitchEnable() }
        (page.findViewById<LabelSwitchLayout>(R.id.layoutPersonalizedRecommend)!! as ViewGroup).getChildAt(1).performClick()
        shown(ShadowDialog.getLatestDialog().window!!.decorView, page.getString(R.string.setting_personalized_disable_dialog_positive_btn))!!.performClick()
        // The page's loading closes once the list loaded after the update has come in.
        MeTestSupport.waitFor { shown(home.window.decorView, offTips) != null && ShadowDialog.getShownDialogs().none { it.isShowing } }

        val later = support.open(PrivacySettingActivity::class.java)
        val personalized = later.findViewById<LabelSwitchLayout>(R.id.layoutPersonalizedRecommend)!!
        assertFalse(personalized.isSwitchEnable())
        assertTrue(later.findViewById<LabelSwitchLayout>(R.id.layoutHideBusyCall)!!.isSwitchEnable())
        (personalized as ViewGroup).getChildAt(1).performClick()

        val title = later.getString(R.string.setting_personalized_disable_dialog_title)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && shown(it.window!!.decorView, title) != null })
        MeTestSupport.waitFor { settings[support.user.uid]?.get("PERSONALIZED_RECOMMEND") == "1" && personalized.isSwitchEnable() }
        val list = home.findViewById<RecyclerView>(com.drarirel.funlove.home.R.id.recyclerView)!!
        MeTestSupport.waitFor {
            shown(home.window.decorView, offTips) == null && list.isShown &&
                list.childCount > (list.adapter as BaseQuickAdapter<*, *>).headerLayoutCount
        }
    }
}
