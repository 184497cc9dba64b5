/*
 * Builds the about-us title bar: reads the installed version name, formats it into a centred label
 * used as the bar's content view, and sets the page title as the centre item; start opens the page
 * from any activity.
 */
package com.drarirel.funlove.me.aboutus

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import com.drarirel.funlove.me.R
import com.dorrolia.baseui.widget.FMTextView
import com.dorrolia.framework.core.activity.BaseActivity
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig

/** The about-us page: the app's name and version under the title bar. */
class AboutUsActivity : BaseActivity() {

    companion object {

        fun start(act: Activity) {
            act.startActivity(Intent(act, AboutUsActivity::class.java))
        }
    }

    override fun createTitleBarConfig(): TitleBarConfig {
        // A package without a version name yields an empty string, so the label is formatted with
        // "" rather than null.
        val version = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        val content = FMTextView(this).apply {
            gravity = Gravity.CENTER
            text = getString(R.string.about_us_bottom_label, version)
        }
        return TitleBarConfig(contentView = content).apply {
            centerItem = TitleBarItemConfig(getString(R.string.about_us_title))
        }
    }
}
