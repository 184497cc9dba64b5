package expense

import android.graphics.Typeface
import android.widget.TextView

/** Styles the call price text. */
object ExpenseTextStyler {
    fun applyBold(view: TextView) {
        view.setTypeface(view.typeface, Typeface.BOLD)
    }
}
