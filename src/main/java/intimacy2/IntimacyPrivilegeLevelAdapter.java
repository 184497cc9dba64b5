/*
 * Binds each IntimacyPrivilegeLevel row into the adapter_intimacy_privilege_level layout and
 * styles it by whether the level is locked. BaseListAdapter inflates the layout passed to the
 * constructor and calls convert for each bound position. convert sets icons, background and text
 * colours first, then the three texts, then whether the divider shows.
 */
package intimacy2;

import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.api.IntimacyPrivilegeLevel;

import kotlin.jvm.internal.Intrinsics;

import adapter.BaseListAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class IntimacyPrivilegeLevelAdapter extends BaseListAdapter<IntimacyPrivilegeLevel, BaseViewHolder> {
    public IntimacyPrivilegeLevelAdapter() {
        super(R.layout.adapter_intimacy_privilege_level);
    }

    @Override
    public void convert(BaseViewHolder helper, IntimacyPrivilegeLevel item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        // Both branches set the same seven views. A recycled holder that last showed a locked row
        // is therefore fully repainted when it shows an unlocked one, and a setter dropped from
        // one branch would leave the old style on reused rows.
        if (item.locked()) {
            helper.setImageResource(R.id.ivLocked, R.drawable.intimacy_privilege_icon_lock);
            helper.setImageResource(R.id.ivItemLeftArrow, R.drawable.intimacy_privilege_lock_item_left_arrow);
            helper.setBackgroundResource(R.id.layoutContent, R.drawable.shape_intimacy_privilege_lock_item_bg);
            // Colours are ARGB ints. Locked rows use grey text and unlocked rows use white, and in
            // both the description uses alpha 0xC9 instead of 0xFF.
            helper.setTextColor(R.id.tvIntimacyThreshold, 0xFF888888);
            helper.setTextColor(R.id.tvDesc, 0xC9888888);
            helper.setTextColor(R.id.tvDiscount, 0xFF888888);
            helper.setTextColor(R.id.tvDiscountLabel, 0xFF888888);
        } else {
            helper.setImageResource(R.id.ivLocked, R.drawable.intimacy_privilege_icon_unlock);
            helper.setImageResource(R.id.ivItemLeftArrow, R.drawable.intimacy_privilege_unlock_item_left_arrow);
            helper.setBackgroundResource(R.id.layoutContent, R.drawable.shape_intimacy_privilege_unlock_item_bg);
            helper.setTextColor(R.id.tvIntimacyThreshold, 0xFFFFFFFF);
            helper.setTextColor(R.id.tvDesc, 0xC9FFFFFF);
            helper.setTextColor(R.id.tvDiscount, 0xFFFFFFFF);
            helper.setTextColor(R.id.tvDiscountLabel, 0xFFFFFFFF);
        }
        helper.setText(R.id.tvIntimacyThreshold, item.getTitle());
        helper.setText(R.id.tvDesc, item.getDesc());
        helper.setText(R.id.tvDiscount, item.getDiscount());
        // The divider is shown on every item except the last one
        helper.setVisible(R.id.vLine, helper.getAbsoluteAdapterPosition() != getItemCount() - 1);
    }
}
