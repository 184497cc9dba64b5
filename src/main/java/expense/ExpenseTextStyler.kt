package expense

import android.graphics.Typeface
import android.widget.TextView

/** Styles the call price text. */
object ExpenseTextStyler {

    @JvmField
    val instance = this

    fun applyBold(view: TextView) {
        view.setTypeface(view.typeface, Typeface.BOLD)
    }

    /** The call price style: bold, as applyBold. */
    fun applyStyle(view: TextView) = applyBold(view)
}
