/*
 * Each task row takes its four texts straight from the item and enables its button by status. The
 * tab type is only stored here for callers to read back.
 */
package taskadapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.pointstask.pojo.PointsTaskItemBean

/** The tasks of one tab of the points task centre: title, description, reward and its button. */
class PointsTaskAdapter :
    BaseQuickAdapter<PointsTaskItemBean.DailyBean, BaseViewHolder>(R.layout.pay_item_points_center_task) {
    private var tabType = 0

    fun setTabType(type: Int) {
        tabType = type
    }

    fun getTabType(): Int = tabType

    override fun convert(holder: BaseViewHolder, item: PointsTaskItemBean.DailyBean) {
        holder.setText(R.id.tvTaskTitle, item.title)
        holder.setText(R.id.tvTaskDesc, item.desc)
        holder.setText(R.id.tvTaskReward, item.reward)
        holder.setText(R.id.tvTaskButton, item.button)
        // Only status 2 disables the button; every other value, unknown ones included, leaves it
        // enabled.
        holder.getView<android.view.View>(R.id.tvTaskButton).isEnabled = item.status != 2
    }
}
