package util

import android.content.Context
import android.view.View
import utils.InputMethodHelper

/** The soft keyboard, under the name the chat screen calls; InputMethodHelper does the work. */
object KeyboardUtils {

    @JvmStatic
    fun hideKeyboard(context: Context, view: View) = InputMethodHelper.hideKeyboard(context, view)
}
