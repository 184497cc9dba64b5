// Stand-in for FloatingX: where a floating window sits (see FloatingX.kt).
package com.petterp.floatingx.assist

import android.view.Gravity

enum class FxGravity(val value: Int) {
    LEFT_OR_TOP(Gravity.START or Gravity.TOP),
    RIGHT_OR_TOP(Gravity.END or Gravity.TOP),
    LEFT_OR_BOTTOM(Gravity.START or Gravity.BOTTOM),
    RIGHT_OR_BOTTOM(Gravity.END or Gravity.BOTTOM),
}
