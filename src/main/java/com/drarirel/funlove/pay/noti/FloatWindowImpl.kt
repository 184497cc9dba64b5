/*
 * Shows the builder's content view as a full-width, wrap-height child of an activity's
 * android.R.id.content group. show detaches any earlier placement, records the activity, attaches
 * the view and registers a lifecycle callback object on the application. hide reverses the attach
 * and registration but keeps the content view. close does the same and also clears and nulls the
 * builder's content view, so a later show throws and logs until the builder gets a new one. Every
 * public method catches and prints exceptions instead of letting them propagate.
 */
package com.drarirel.funlove.pay.noti

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import bh.ActivityLifecycle
import bh.FloatWindow
import bh.FloatWindowBuilder
import com.drarirel.funlove.pay.diamondpurchase.DiamondPurchaseBaseActivity
import com.dorrolia.baseutil.log.FMLog
import display.DensityUtils
import display.ScreenUtils
import app.activity.ActivityStackManager
import app.appinfo.AppInfo
import overlay.OverlayChecker

class FloatWindowImpl(private val builder: FloatWindowBuilder) :
    FloatWindow {

    /**
     * Created once and reused for every attach; attachView rewrites its topMargin each time.
     */
    private val layoutParams = lazy {
        FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }
    /**
     * Registered on the application in show and unregistered in hide and close.
     */
    private val activityLifecycle = lazy { ActivityLifecycle(this) }
    /**
     * True from attachView until hide or close; it guards both against doing their work twice.
     */
    private var showing = false
    private var activity: Activity? = null
    private fun getActivityLifecycle(): ActivityLifecycle {
        return activityLifecycle.value
    }

    private fun getLayoutParams(): FrameLayout.LayoutParams {
        return layoutParams.value
    }

    override fun show(activity: Activity) {
        try {
            FMLog.debug("FloatWindowImpl", "override show")
            //判断是否在充值环节
            if (ActivityStackManager.INSTANCE.getTopActivity() is DiamondPurchaseBaseActivity){
                // Hides the shared window from DiscountPayFloatWindow and returns without
                // attaching anything.
                DiscountPayFloatWindow.getWindow().hide()
                return
            }
            if (builder.contentView == null) {
                throw NullPointerException("contentView is must not be null")
            }
            // Runs before the activity field is replaced, so the old activity's view removal and
            // callback unregistration use the old activity.
            hide()
            this.activity = activity
            attachView()
            activity.application?.registerActivityLifecycleCallbacks(
                getActivityLifecycle()
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getContentGroup(activity: Activity?): ViewGroup? {
        return activity?.findViewById(android.R.id.content)
    }

    private fun attachView() {
        try {
            FMLog.debug("FloatWindowImpl", "show")
            // Because show calls hide first, this only blocks a second attach that has no hide
            // between.
            if (showing) return
            showing = true
            // A View can have only one parent, and addView throws if it already has one, so detach
            // it from whatever group holds it.
            if (builder.contentView?.parent != null) {
                val group = builder.contentView?.parent as ViewGroup?
                group?.removeView(builder.contentView)
            }
            // With an overlay the banner sits 5dp below the status bar; without one it sits at a
            // fixed 30dp.
            getLayoutParams().topMargin= if (OverlayChecker.hasOverlay(AppInfo.INSTANCE.getApplicationContext())) {
                ScreenUtils.getStatusBarHeight(AppInfo.INSTANCE.getApplicationContext()) + DensityUtils.dp2px(5)
            } else {
                DensityUtils.dp2px(30)
            }
            // If the activity has no content group, nothing is added, yet showing stays true.
            getContentGroup(activity)?.addView(
                builder.contentView,
                getLayoutParams())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hide() {
        try {
            FMLog.debug("FloatWindowImpl", "hide")
            // A hidden window makes this a no-op; close is the path that cleans up whatever the
            // flag says.
            if (showing.not()) return
            showing = false
            activity?.application?.unregisterActivityLifecycleCallbacks(
                getActivityLifecycle()
            )
            getContentGroup(activity)?.removeView(builder.contentView)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun close() {
        try {
            FMLog.debug("FloatWindowImpl", "close")
            showing = false
            activity?.application?.unregisterActivityLifecycleCallbacks(
                getActivityLifecycle()
            )
            getContentGroup(activity)?.removeView(builder.contentView)
            // From here the builder has no content view, so show fails its null check until one is
            // set again.
            builder.contentView?.clear()
            builder.contentView = null

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun isShowing(): Boolean {
        return showing
    }
}
