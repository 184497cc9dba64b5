/*
 * Lists wallet log entries, one row each. convert hands every entry to LogViewHolder.bind, which
 * writes the title, the formatted time, the signed change and the balance, the last two as whole
 * numbers.
 */
package pointslog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import baseadapter.BaseItemAdapter
import com.drarirel.funlove.pay.R
import holder.BaseItemViewHolder
import wallet.DordaNorData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The rows of a wallet log (cashType 1: points; every kind shows the same way): what, when, the
 * change and the balance after.
 */
class PointsLogAdapter(cashType: Int) : BaseItemAdapter<DordaNorData, BaseItemViewHolder<DordaNorData>>(ArrayList()) {

    /** Keeps the header shown above the empty view. */
    fun setHeaderAndEmpty(enable: Boolean) {
        headerWithEmptyEnable = enable
    }

    fun setEmptyView(layoutResId: Int, recyclerView: RecyclerView) {
        setEmptyView(LayoutInflater.from(recyclerView.context).inflate(layoutResId, recyclerView, false))
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<DordaNorData> =
        LogViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_pay_points_log_item, parent, false))

    override fun convert(holder: BaseItemViewHolder<DordaNorData>, item: DordaNorData) {
        holder.bind(item)
    }

    class LogViewHolder(view: View) : BaseItemViewHolder<DordaNorData>(view) {
        /**
         * Each lookup is forced non-null, so the item layout must hold all four ids or creating
         * the holder throws.
         */
        private val title = view.findViewById<TextView>(R.id.tvLogTitle)!!
        private val time = view.findViewById<TextView>(R.id.tvLogTime)!!
        private val units = view.findViewById<TextView>(R.id.tvLogUnits)!!
        private val balance = view.findViewById<TextView>(R.id.tvLogBalance)!!

        companion object {
            /**
             * One formatter shared by all rows, using the yyyy-MM-dd HH:mm pattern and the China
             * locale.
             */
            private val TIME_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        }

        override fun bind(item: DordaNorData) {
            title.text = item.title
            // createTime is in seconds; anything else is shown as it came.
            time.text = item.createTime.toLongOrNull()?.let { TIME_FORMAT.format(Date(it * 1000)) } ?: item.createTime
            // Positive changes get a plus sign and fractions are cut toward zero, so 12.7 shows
            // "+12", 0.4 shows "+0", 0 shows "0" and -3.9 shows "-3".
            units.text = if (item.units > 0) "+${item.units.toLong()}" else "${item.units.toLong()}"
            // The balance is truncated the same way, with no sign added for positives.
            balance.text = item.currentUnits.toLong().toString()
        }
    }
}
