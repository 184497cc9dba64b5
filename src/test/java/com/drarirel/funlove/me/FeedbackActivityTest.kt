package com.drarirel.funlove.me

import android.view.View
import android.widget.EditText
import com.drarirel.funlove.me.feedback.FeedbackActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    private val support = MeTestSupport()

    @After
    fun tearDown() {
        support.server.stop()
    }

    @Test
    fun submitIsEnabledByContentAndASentFeedbackClosesThePage() {
        val page = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val submit = page.findViewById<View>(R.id.btnSubmit)!!
        assertFalse(submit.isEnabled)

        page.findViewById<EditText>(R.id.etContent)!!.setText("视频通话时画面卡顿")
        assertTrue(submit.isEnabled)
        submit.performClick()

        MeTestSupport.waitFor { page.isFinishing }
    }
}
