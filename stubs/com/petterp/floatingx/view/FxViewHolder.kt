// Stand-in for FloatingX: finds the views of a floating window's layout.
package com.petterp.floatingx.view

import android.view.View

class FxViewHolder(private val itemView: View) {
    fun <T : View> getView(id: Int): T? = itemView.findViewById(id)
}
