package utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard for an input view.
 */
object InputMethodHelper {

    @JvmField
    val instance = this

    /** Focuses view and opens the keyboard for it. */
    @JvmStatic
    fun showSoftInput(context: Context, view: View) {
        view.requestFocus()
        imm(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideSoftInput(context: Context, view: View) {
        imm(context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(context: Context, view: View) = showSoftInput(context, view)

    @JvmStatic
    fun hideKeyboard(context: Context, view: View) = hideSoftInput(context, view)

    @JvmStatic
    fun setSoftInputVisible(context: Context, view: View, visible: Boolean) =
        if (visible) showSoftInput(context, view) else hideSoftInput(context, view)

    @JvmStatic
    fun hideInput(context: Context, view: View) = hideSoftInput(context, view)

    /** Hides the keyboard even when it was opened forcibly (hideSoftInput asks with no flags). */
    @JvmStatic
    fun hideInputForced(context: Context, view: View) = hideSoftInput(context, view)

    @JvmStatic
    fun hideSoftInputFromView(context: Context, view: View) = hideSoftInput(context, view)

    /** Hides the keyboard of the activity's focused view (its window when nothing has focus). */
    @JvmStatic
    fun hideSoftInput(activity: Activity) = hideSoftInput(activity, activity.currentFocus ?: activity.window.decorView)

    private fun imm(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
