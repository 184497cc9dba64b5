/*
 * Binds each first-recharge reward to one row of the reward list layout, filling the name, amount,
 * tag and icon views from the reward item.
 */
package recharge;

import android.view.View;
import android.widget.ImageView;

import com.drarirel.funlove.appbase.biz.pay.pojo.FirstRechargeReward;
import com.drarirel.funlove.pay.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import image.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class FirstRechargeRewardAdapter extends BaseQuickAdapter<FirstRechargeReward, BaseViewHolder> {
    public FirstRechargeRewardAdapter() {
        super(R.layout.layout_detial_first_recharge_reward_item);
    }

    @Override
    public void convert(BaseViewHolder holder, FirstRechargeReward item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tvName, item.getName());
        // The amount is shown with a leading plus sign, so a num of 5 displays as +5.
        holder.setText(R.id.tvNum, "+" + item.getNum());
        holder.setText(R.id.tvTag, item.getTag());
        CharSequence tag = item.getTag();
        // the tag view is shown only when the tag has text
        holder.setVisible(R.id.tvTag, tag != null && tag.length() > 0);
        View view = holder.getView(R.id.ivIcon);
        Intrinsics.checkNotNullExpressionValue(view, "getView<ImageView>(R.id.ivIcon)");
        // The icon view is fetched and checked non-null before being handed to ImageLoader along
        // with the reward's icon value.
        ImageLoader.load((ImageView) view, item.getIcon(), 0, null, 6, null);
    }
}
