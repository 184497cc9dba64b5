package momentholder

import android.view.View
import com.drarirel.funlove.moment.api.pojo.Moment
import com.drarirel.funlove.moment.api.R
import holder.BaseItemViewHolder

/** A moment list row; its expand link goes to the adapter's child click listener. */
abstract class MomentViewHolder(view: View) : BaseItemViewHolder<Moment>(view) {
    init {
        addChildClickViewId(R.id.tvExpandCollapse)
    }
}
