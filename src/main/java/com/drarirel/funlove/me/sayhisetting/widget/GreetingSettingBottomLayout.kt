/*
 * Builds a count line above a RecyclerView backed by a GreetingAdapter kept in edit mode. Item and
 * child click listeners are passed through to the adapter. setData replaces the list and the cap,
 * and removeItem drops one row. Both then rewrite the count line from the adapter's current size
 * and the cap.
 */
package com.drarirel.funlove.me.sayhisetting.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.greeting.GreetingAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.drarirel.funlove.appbase.biz.user.pojo.GreetItemData
import com.drarirel.funlove.me.R

/** The saved greetings of one kind under the editor: a "saved n/total" line over the list. */
class GreetingSettingBottomLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val tvCount = TextView(context)
    private val adapter = GreetingAdapter()
    /**
     * The cap is shown in the count line only. It is 10 until setData supplies one.
     */
    private var total = 10

    init {
        orientation = VERTICAL
        tvCount.setTextColor(0xFF999999.toInt())
        addView(tvCount)
        // The list is given a vertical LinearLayoutManager and the shared adapter.
        addView(RecyclerView(context).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The delete buttons always show here.
        adapter.editMode = true
    }

    /**
     * The Kotlin lambda is adapted to the library's listener interface.
     */
    fun setOnItemClickListener(listener: (BaseQuickAdapter<*, *>, View, Int) -> Unit) =
        adapter.setOnItemClickListener(OnItemClickListener(listener))

    fun setOnItemChildClickListener(listener: (BaseQuickAdapter<*, *>, View, Int) -> Unit) =
        adapter.setOnItemChildClickListener(OnItemChildClickListener(listener))

    fun getItemData(position: Int): GreetItemData? = adapter.getItem(position)

    fun setData(type: Int, total: Int, list: List<GreetItemData>?) {
        // The cap is stored before the list, so the count line written after it uses both new
        // values.
        this.total = total
        adapter.setList(list)
        updateCount()
    }

    fun removeItem(position: Int) {
        // An out-of-range position is skipped, but the count line is still rewritten.
        if (position in adapter.data.indices) adapter.removeAt(position)
        updateCount()
    }

    private fun updateCount() {
        // For example, 3 saved greetings with a cap of 10 pass (3, 10) to the format string.
        tvCount.text = context.getString(R.string.greeting_setting_saved_count, adapter.data.size, total)
    }
}
