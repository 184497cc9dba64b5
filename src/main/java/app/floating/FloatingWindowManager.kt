/*
 * Keeps one floating window on screen across activities by adding its view to the started
 * activity's content FrameLayout and moving it when another activity starts. The current window,
 * its optional layout params and a weak reference to the latest container are shared by all
 * methods: addFloatingWindow and removeFloatingWindow set or clear the window, while
 * onActivityStarted and onActivityStop update the container and attach or detach the view. Every
 * attach goes through attachToLayout, and a move between two content layouts is deferred 500 ms
 * through attachTask.
 */
package app.floating

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.appinfo.AppInfo
import com.dorrolia.baseutil.log.FMLog
import display.DensityUtils
import display.ScreenUtils
import exclusion.ExcludedActivity
import java.lang.ref.WeakReference
import ui.ViewUtils

object FloatingWindowManager {
    private var currWindow: FloatingWindow? = null
    /**
     * Params from the last addFloatingWindow call; reapplied on every attach, and removal leaves
     * them in place.
     */
    private var layoutParams: ViewGroup.LayoutParams? = null
    /**
     * Held weakly so the manager does not keep an activity's view tree reachable; get() returns
     * null once it is collected.
     */
    private var containerRef: WeakReference<FrameLayout>? = null

    private val attachRunnable = Runnable { attachTask() }

    /**
     * Runs after the delay, so it re-reads the shared state: it does nothing if the window was
     * removed, became invalid or the container was collected, and it attaches to whichever layout
     * is the container then, not necessarily the one it was posted on.
     */
    private fun attachTask() {
        FMLog.kLog.debug(
            "InviteCallFloatingManager",
            "AttachTask valid=${currWindow?.isValid()}"
        )
        val window = currWindow ?: return
        if (!window.isValid()) return
        val container = containerRef?.get() ?: return
        val view = window.getView()
        if (view.parent == container) {
            FMLog.kLog.debug(
                "InviteCallFloatingManager",
                "AttachTask is added now"
            )
            return
        }
        attachToLayout(container, view, layoutParams)
    }

    /**
     * Replaces the stored window and params, then attaches to the known container if there is one,
     * otherwise to the activity's content layout, which becomes the container. With neither, the
     * window is only stored and gets attached by the next onActivityStarted if its view has no
     * parent.
     */
    fun addFloatingWindow(
        activity: Activity? = null,
        window: FloatingWindow,
        params: ViewGroup.LayoutParams? = null,
    ) {
        FMLog.kLog.debug(
            "InviteCallFloatingManager",
            "addFloatingWindow act=${activity != null}"
        )
        currWindow = window
        layoutParams = params
        val layout = containerRef?.get()
        val view = window.getView()
        if (layout != null) {
            FMLog.kLog.debug(
                "InviteCallFloatingManager",
                "layout is not null ${layout.childCount}"
            )
            attachToLayout(layout, view, layoutParams)
        } else {
            if (activity != null) {
                FMLog.kLog.debug(
                    "InviteCallFloatingManager",
                    "activity is not null"
                )
                val actContentLayout = findContentLayout(activity)
                if (actContentLayout == null) {
                    FMLog.kLog.debug(
                        "InviteCallFloatingManager",
                        "addFloatingWindow actContentLayout is null"
                    )
                    return
                }
                setContainer(actContentLayout)
                ViewUtils.removeFromParent(view)
                attachToLayout(actContentLayout, view, layoutParams)
            }
        }
    }


    private fun attachToLayout(
        layout: FrameLayout,
        windowView: View,
        layoutParams: ViewGroup.LayoutParams?,
    ) {
        // Params are assigned before addView so the layout uses them; without them the view keeps
        // its current params or gets the layout's defaults.
        if (layoutParams != null) {
            windowView.layoutParams = layoutParams
        }
        // addView throws for a view that still has a parent, so it is detached first.
        ViewUtils.removeFromParent(windowView)
        layout.addView(windowView)
        val params = windowView.layoutParams
        // Any topMargin in the given params is overwritten. E.g. if dp2px(10f) returns 30 and the
        // top inset is 24, a container without top padding gives 54 and one with padding gives 30.
        if (params is ViewGroup.MarginLayoutParams) {
            if (layout.paddingTop > 0) {
                params.topMargin = DensityUtils.dp2px(10f)
            } else {
                //容器没有顶部内边距时，额外加上顶部 inset
                params.topMargin = DensityUtils.dp2px(10f) + ScreenUtils.getScreenTopInsetForUI(
                    AppInfo.getContext()
                )
            }
            windowView.layoutParams = params
        }
    }

    /**
     * The cast throws when the content view is missing or not a FrameLayout; the exception is
     * caught and null returned.
     */
    private fun findContentLayout(activity: Activity): FrameLayout? {
        try {
            return activity.window.decorView
                .findViewById<View>(android.R.id.content) as FrameLayout
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * Makes the started activity's content layout the container even when there is no window, then
     * places the view: at once if it has no parent, not at all if it is already there, or after
     * 500 ms via attachTask if it sits elsewhere. ExcludedActivity instances change nothing.
     * onResume runs only in the first and last case.
     */
    fun onActivityStarted(activity: Activity) {
        FMLog.kLog.debug(
            "InviteCallFloatingManager",
            "onActivityStarted ${activity::class.java.name}"
        )
        if (activity is ExcludedActivity) {
            return//忽略
        }
        val actContentLayout = findContentLayout(activity)
        if (actContentLayout == null) {
            FMLog.kLog.debug(
                "InviteCallFloatingManager",
                "onActivityResume actContentLayout is null"
            )
            return
        }
        setContainer(actContentLayout)
        FMLog.kLog.debug(
            "InviteCallFloatingManager",
            "onActivityResume"
        )
        val window = currWindow
        if (window?.isValid() != true) {
            FMLog.kLog.debug(
                "InviteCallFloatingManager",
                "onActivityResume curr window is null or invalid ${window?.isValid()}"
            )
            return
        }
        val view = window.getView()
        if (view.parent == null) {
            //没有add过
            attachToLayout(actContentLayout, view, layoutParams)
        } else {
            if (view.parent === actContentLayout) {
                FMLog.kLog.debug(
                    "InviteCallFloatingManager",
                    "onActivityResume parent is curr activity content layout"
                )
                return
            } else {
                //先从原父布局移除，延迟后再添加到当前页面的内容布局
                ViewUtils.removeFromParent(view)
                FMLog.kLog.debug(
                    "InviteCallFloatingManager",
                    "onActivityResume removeFromParent first, them add in curr activity content layout"
                )
                actContentLayout.postDelayed(attachRunnable, 500L)
            }
        }
        window.onResume()
    }

    /**
     * Detaches the view only when it sits in the stopping activity's layout and that layout is not
     * the container. It returns without onStop for a null or invalid window, a missing content
     * layout, or when the stopping activity holds the container.
     */
    fun onActivityStop(activity: Activity) {
        FMLog.kLog.debug(
            "InviteCallFloatingManager",
            "onActivityStop"
        )
        val window = currWindow
        if (window?.isValid() != true) {
            FMLog.kLog.debug(
                "InviteCallFloatingManager",
                "onActivityStop curr window is null or invalid ${window?.isValid()}"
            )
            return
        }
        val actContentLayout = findContentLayout(activity)
        if (actContentLayout == null) {
            FMLog.kLog.debug(
                "InviteCallFloatingManager",
                "onActivityStop actContentLayout is null"
            )
            return
        }
        val view = window.getView()
        if (view.parent == null) {
            FMLog.kLog.debug(
                "InviteCallFloatingManager",
                "onActivityStop curr window is not attached to window"
            )
        } else {
            if (containerRef?.get() === actContentLayout) {
                FMLog.kLog.debug(
                    "InviteCallFloatingManager",
                    "onActivityStop container equal activity content layout"
                )
                return
            }
            if (view.parent === actContentLayout) {
                FMLog.kLog.debug(
                    "InviteCallFloatingManager",
                    "onActivityStop detach from activity content layout"
                )
                ViewUtils.removeFromParent(view)
            } else {
                FMLog.kLog.debug(
                    "InviteCallFloatingManager",
                    "onActivityStop nothing to do"
                )
            }
        }
        window.onStop()
    }

    /**
     * With an argument, detaches that window's view and clears the current window only if they are
     * equal; without one, detaches the current window if valid and always clears it. A pending
     * delayed attach then finds no window and does nothing.
     */
    fun removeFloatingWindow(window: FloatingWindow? = null) {
        FMLog.kLog.debug(
            "InviteCallFloatingManager",
            "removeCurrFloatingWindow window=${window != null}"
        )
        if (window != null) {
            ViewUtils.removeFromParent(window.getView())
            FMLog.kLog.debug(
                "InviteCallFloatingManager",
                "removeCurrFloatingWindow removeFromParent, same=${window == currWindow}"
            )
            if (window == currWindow) {
                currWindow = null
            }
            return
        }
        // The local copy shadows the property, hence the qualified name below.
        val currWindow = currWindow
        if (currWindow?.isValid() != true) {
            FMLog.kLog.debug(
                "InviteCallFloatingManager",
                "removeCurrFloatingWindow curr window is null or invalid ${currWindow?.isValid()}"
            )
        } else {
            FMLog.kLog.debug(
                "InviteCallFloatingManager",
                "removeCurrFloatingWindow curr window removeFromParent"
            )
            ViewUtils.removeFromParent(currWindow.getView())
        }
        FloatingWindowManager.currWindow = null
    }

    fun setContainer(layout: FrameLayout) {
        containerRef = WeakReference(layout)
    }
}
