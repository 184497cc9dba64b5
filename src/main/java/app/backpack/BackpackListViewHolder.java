/*
 * Fills one backpack row from a UserBackpackListItem according to a tab type. bindItem has three
 * variants. Type 1 shows description, count and name, with the normal icon. Types 2 and 3 hide
 * description and count, show a status image, and put the item description in the name field with
 * a muted colour. Types 2 and 3 differ only in which time they show and which status drawable they
 * use. onBind does nothing, so rows get their content only through the adapter's call to bindItem.
 */
package app.backpack;

import com.drarirel.funlove.user.R;
import com.drarirel.funlove.user.backpack.UserBackpackListItem;
import com.drarirel.funlove.user.databinding.AdapterUserBackpackListItemBinding;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import viewutil.NumberFormatUtil;
import ui.ViewUtils;

import holder.BaseItemViewHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import image.ImageLoader;

public final class BackpackListViewHolder extends BaseItemViewHolder<UserBackpackListItem> {

    public final AdapterUserBackpackListItemBinding binding;
    public static final Companion Companion = new Companion(null);

    public BackpackListViewHolder(AdapterUserBackpackListItemBinding vb) {
        super(vb.getRoot());
        Intrinsics.checkNotNullParameter(vb, "vb");
        this.binding = vb;
    }

    /**
     * The nested checks route type 1 to the last block, type 2 to the middle block and type 3 to
     * the innermost block.
     */
    public final void bindItem(int type, UserBackpackListItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    // Any other type returns without touching the views, so a recycled row keeps
                    // whatever the previous bind left.
                    return;
                }
                // The status image and the description/count views are toggled in every branch
                // because holders are reused across binds.
                FMImageView ivStatus = binding.c;
                Intrinsics.checkNotNullExpressionValue(ivStatus, "vb.ivStatus");
                ViewUtils.visible(ivStatus);
                FMTextView tvDesc = binding.e;
                Intrinsics.checkNotNullExpressionValue(tvDesc, "vb.tvDesc");
                ViewUtils.gone(tvDesc);
                FMTextView tvNum = binding.g;
                Intrinsics.checkNotNullExpressionValue(tvNum, "vb.tvNum");
                ViewUtils.gone(tvNum);
                FMTextView tvName = binding.f;
                Intrinsics.checkNotNullExpressionValue(tvName, "vb.tvName");
                // A null description becomes an empty string, so the name field is cleared rather
                // than keeping old text.
                NumberFormatUtil.setText(tvName, item.getDesc() != null ? item.getDesc() : "");
                // This used-items variant shows the used time, where type 2 shows the expiry time.
                binding.h.setText(item.getUsedTime());
                FMImageView ivIcon = binding.b;
                Intrinsics.checkNotNullExpressionValue(ivIcon, "vb.ivIcon");
                ImageLoader.loadInactiveIcon(ivIcon, item.getIcon(), 0, null, 6, null);
                binding.c.setImageResource(R.drawable.user_backpack_list_icon_used);
                // The same colour int goes to name, description and time, so the whole row
                // matches.
                binding.f.setTextColor(-6513508);
                binding.e.setTextColor(-6513508);
                binding.h.setTextColor(-6513508);
                return;
            }
            // Type 2 mirrors type 3 except for the expiry time and the expire drawable.
            FMImageView ivStatus2 = binding.c;
            Intrinsics.checkNotNullExpressionValue(ivStatus2, "vb.ivStatus");
            ViewUtils.visible(ivStatus2);
            FMTextView tvDesc2 = binding.e;
            Intrinsics.checkNotNullExpressionValue(tvDesc2, "vb.tvDesc");
            ViewUtils.gone(tvDesc2);
            FMTextView tvNum2 = binding.g;
            Intrinsics.checkNotNullExpressionValue(tvNum2, "vb.tvNum");
            ViewUtils.gone(tvNum2);
            FMTextView tvName2 = binding.f;
            Intrinsics.checkNotNullExpressionValue(tvName2, "vb.tvName");
            NumberFormatUtil.setText(tvName2, item.getDesc() != null ? item.getDesc() : "");
            binding.h.setText(item.getExpireTime());
            FMImageView ivIcon2 = binding.b;
            Intrinsics.checkNotNullExpressionValue(ivIcon2, "vb.ivIcon");
            ImageLoader.loadInactiveIcon(ivIcon2, item.getIcon(), 0, null, 6, null);
            binding.c.setImageResource(R.drawable.user_backpack_list_icon_expire);
            binding.f.setTextColor(-6513508);
            binding.e.setTextColor(-6513508);
            binding.h.setTextColor(-6513508);
            return;
        }
        // Type 1 is the active variant: the description and count become visible and the status
        // image is hidden.
        FMTextView tvDesc3 = binding.e;
        Intrinsics.checkNotNullExpressionValue(tvDesc3, "vb.tvDesc");
        ViewUtils.visible(tvDesc3);
        FMImageView ivStatus3 = binding.c;
        Intrinsics.checkNotNullExpressionValue(ivStatus3, "vb.ivStatus");
        ViewUtils.gone(ivStatus3);
        FMTextView tvNum3 = binding.g;
        Intrinsics.checkNotNullExpressionValue(tvNum3, "vb.tvNum");
        ViewUtils.visible(tvNum3);
        binding.e.setText(item.getDesc());
        // The count is prefixed with "x"; for example, a num of 3 shows as "x3".
        binding.g.setText("x" + item.getNum());
        binding.f.setText(item.getName());
        FMImageView ivIcon3 = binding.b;
        Intrinsics.checkNotNullExpressionValue(ivIcon3, "vb.ivIcon");
        // Uses loadIcon rather than loadInactiveIcon, so only this variant shows the normal icon.
        ImageLoader.loadIcon(ivIcon3, item.getIcon(), 0, null, 6, null);
        binding.h.setText(item.getExpireTime());
        // The name gets its own colour, and description and time share a second one.
        binding.f.setTextColor(-13553359);
        binding.e.setTextColor(-6710887);
        binding.h.setTextColor(-6710887);
    }

    /**
     * Intentionally binds nothing; all row content comes from bindItem via
     * BackpackListAdapter.convert.
     */
    @Override
    public void onBind(UserBackpackListItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
