/*
 * Lists occupation strings and marks the one equal to selected through the row's selected state.
 */
package listadapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drarirel.funlove.user.R

/** The occupations to pick from, the selected one highlighted. */
class OccupationAdapter(list: List<String>, private var selected: String?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_occupation, list.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvOccupation, item)
        // Every duplicate string that equals selected is highlighted.
        holder.getView<android.view.View>(R.id.tvOccupation).isSelected = item == selected
    }

    fun setSelected(occupation: String?) {
        selected = occupation
        // Every row is redrawn, so the old selection and the new one both update.
        notifyDataSetChanged()
    }
}
