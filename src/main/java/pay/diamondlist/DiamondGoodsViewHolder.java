/*
 * View holder for one diamond goods card. It sizes itself to a third of the screen's shorter side
 * and fills price, bonus and tag views from a DiamondGoods object. A KvoBinder subscribes it to
 * the goods, so a kvo_select event reaches selectChange and refreshes the selected look without a
 * full rebind. The subscription is renewed in bind and onViewAttached and dropped in
 * onViewDetached. bind picks one of three modes: fast pay, discount with a running countdown, or
 * normal, where normal shows a first-recharge tag, a custom tag or no tag. Countdown changes reach
 * the card only when the adapter rebinds the row.
 */
package pay.diamondlist;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;


import com.drarirel.funlove.appbase.biz.pay.pojo.DiamondGoods;
import com.drarirel.funlove.pay.R;
import com.drarirel.funlove.pay.databinding.AdapterDiamondGoodsItemBinding;
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation;
import com.dorrolia.baseutil.time.TimeUtils;

import diamond.DiamondGoodsItem;

import display.ScreenUtils;

import app.util.PriceFormatter;

import kvo.KvoBinder;

import kvo.KvoEvent;

import resource.ResourceUtils;

import holder.BaseItemViewHolder;

import viewutil.NumberFormatUtil;
import ui.ViewUtils;

public final class DiamondGoodsViewHolder extends BaseItemViewHolder<DiamondGoodsItem> {
    /**
     * Holds the subscription to the current goods; selectChange carries the matching kvo_select
     * annotation.
     */
    public final KvoBinder helper;
    public DiamondGoodsItem item;
    public final AdapterDiamondGoodsItemBinding binding;

    public DiamondGoodsViewHolder(AdapterDiamondGoodsItemBinding adapterDiamondGoodsItemBinding) {
        super(adapterDiamondGoodsItemBinding.getRoot());
        this.binding = adapterDiamondGoodsItemBinding;
        this.helper = new KvoBinder(this);
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        // Three goods per row
        int itemWidth = (Math.min(screenWidth, screenHeight) - ResourceUtils.getDimen(R.dimen.pay_diamonds_list_space_len)) / 3;
        // The existing layout params are changed in place; inflating with a parent, even without
        // attaching, gives the root params generated by that parent.
        adapterDiamondGoodsItemBinding.getRoot().getLayoutParams().width = itemWidth;
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        DiamondGoodsItem it = item;
        if (it != null) {
            DiamondGoods diamondGoods = it.getGoods();
            // Rebinds on reattach because onViewDetached dropped every subscription; the isBound
            // check avoids a second subscription when bind already made one.
            if (diamondGoods != null && !this.helper.isBound(diamondGoods)) {
                this.helper.bind(diamondGoods);
            }
        }
    }

    @Override
    public void onViewDetached() {
        this.helper.unbindAll();
    }


    @Override
    public void bind(DiamondGoodsItem diamondGoodsItem) {
        item = diamondGoodsItem;
        // Drops the subscription to the goods this holder showed before it was recycled, so events
        // from the old goods no longer update this card.
        this.helper.unbindAll();

        this.helper.bind(diamondGoodsItem.getGoods());

        DiamondGoods diamondGoods = diamondGoodsItem.getGoods();
        // A null addition becomes empty text, and the bonus view is shown only when the addition
        // is non-empty.
        binding.tvGive.setText(diamondGoods.getAddition() != null ? diamondGoods.getAddition() : "");
        ViewUtils.setVisible(binding.tvGive, !TextUtils.isEmpty(diamondGoods.getAddition()));

        updateSelected(diamondGoodsItem.getGoods().isSelected());

        binding.tvUnits.setText(String.valueOf(diamondGoods.getUnits()));
        // The base price is empty while a discount countdown runs, because the discount block
        // shows both prices. It shows the original fee for a discount whose countdown has reached
        // 0 or below, and the fee otherwise. Fees are in cents, so a fee of 600 becomes 6.0f
        // before formatting.
        binding.tvPrice.setText(diamondGoods.isDiscount() && diamondGoods.getCountdown() > 0 ? "" : (diamondGoods.isDiscount() ? "¥" + PriceFormatter.INSTANCE.format(diamondGoods.getOriginalFee() / 100.0f ) : "¥" + PriceFormatter.INSTANCE.format(diamondGoods.getFee() / 100.0f)));

        // Fast pay takes priority over the other two modes, even over a running discount.
        if (diamondGoods.isFastPay()) {
            CharSequence videoCallPageTag = diamondGoods.getVideoCallPageTag();
            boolean hasVideoCallPageTag = true;
            if (videoCallPageTag == null || videoCallPageTag.length() <= 0) {
                hasVideoCallPageTag = false;
            }
            if (hasVideoCallPageTag && diamondGoods.isFastPay()) {
                binding.tvTag.setVisibility(View.VISIBLE);
                binding.tvTag.setText(diamondGoods.getVideoCallPageTag());
            } else {
                binding.tvTag.setVisibility(View.INVISIBLE);
            }
            // Hides the bonus text shown above and clears discount views that a recycled holder
            // may still carry from another item.
            ViewUtils.hide(binding.tvGive);
            ViewUtils.hide(binding.flDiscount);
            ViewUtils.hide(binding.clDiscount);
            binding.tvFee.setText("");
            binding.tvFeeOld.setText("");
            NumberFormatUtil.removeStrikeThrough(binding.tvFeeOld);
            binding.tvTag.setBackgroundResource(R.drawable.shape_pay_diamond_goods_item_tag_bg);
            Object fastPayTagParam = binding.tvTag.getLayoutParams();
            if (fastPayTagParam instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) fastPayTagParam).gravity = Gravity.START;
            }
            // For discounted fast-pay goods, this replaces the base price with the discounted fee.
            if (diamondGoods.isDiscount()) {
                binding.tvPrice.setText("¥" + PriceFormatter.INSTANCE.format(diamondGoods.getFee() / 100.0f));
            }
        } else if (diamondGoods.isDiscount() && diamondGoods.getCountdown() > 0 && !diamondGoods.isFastPay()) {
            ViewUtils.show(binding.clDiscount);
            // The discount badge is hidden while the card is selected; updateSelected applies the
            // same rule when the selection changes.
            ViewUtils.setVisible(binding.flDiscount, !diamondGoodsItem.getGoods().isSelected());
            binding.tvFee.setText("¥" + PriceFormatter.INSTANCE.format(diamondGoods.getFee() / 100.0f));
            binding.tvFeeOld.setText(" ¥" + PriceFormatter.INSTANCE.format(diamondGoods.getOriginalFee() / 100.0f) + " ");
            NumberFormatUtil.addStrikeThrough(binding.tvFeeOld);
            if (diamondGoods.getCountdown() > 0) {
                binding.tvTag.setVisibility(View.VISIBLE);
                // The value shown is the remaining countdown, which the adapter lowers by one each
                // second.
                binding.tvTag.setText("限时" + TimeUtils.INSTANCE.formatCountdown(diamondGoods.getCountdown()));
                binding.tvTag.setBackgroundResource(R.drawable.shape_pay_diamond_discount_goods_item_tag_bg);
                Object layoutParam = binding.tvTag.getLayoutParams();
                if (layoutParam instanceof FrameLayout.LayoutParams) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutParam;
                    // The countdown tag is centred horizontally while the
                    // other tags are start-aligned.
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                }
            }
        } else {
            // Normal mode resets discount views that may be left over from a previous item on a
            // recycled holder.
            ViewUtils.hide(binding.flDiscount);
            ViewUtils.hide(binding.clDiscount);
            binding.tvFee.setText("");
            binding.tvFeeOld.setText("");
            NumberFormatUtil.removeStrikeThrough(binding.tvFeeOld);
            // isFirstRecharge is an int compared with 1; any other value falls through to the
            // custom tag.
            if (diamondGoods.isFirstRecharge() == 1) {
                binding.tvTag.setText("首充特惠");
                binding.tvTag.setVisibility(View.VISIBLE);
                binding.tvTag.setBackgroundResource(R.drawable.shape_first_pay_diamond_goods_item_tag_bg);
                Object layoutParam = binding.tvTag.getLayoutParams();
                if (layoutParam instanceof FrameLayout.LayoutParams) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutParam;
                    layoutParams.gravity = Gravity.START;
                }
            } else {
                CharSequence goodsTag = diamondGoods.getTag();
                boolean hasTag = false;
                if (goodsTag != null && goodsTag.length() > 0) {
                    hasTag = true;
                }
                if (hasTag) {
                    binding.tvTag.setVisibility(View.VISIBLE);
                    binding.tvTag.setText(diamondGoods.getTag());
                    binding.tvTag.setBackgroundResource(R.drawable.shape_pay_diamond_goods_item_tag_bg);
                    Object layoutParam = binding.tvTag.getLayoutParams();
                    if (layoutParam instanceof FrameLayout.LayoutParams) {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutParam;
                        layoutParams.gravity = Gravity.START;
                    }
                } else {
                    // INVISIBLE rather than GONE, so the tag keeps its space in the layout.
                    binding.tvTag.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Applies the selection to the container, tag and check icon. The discount badge is toggled
     * only under the same countdown-discount condition bind uses, so in the other modes it stays
     * hidden.
     */
    public final void updateSelected(boolean isSelected) {
        binding.layoutItem.setSelected(isSelected);
        binding.tvTag.setSelected(isSelected);
        ViewUtils.setVisible(binding.ivSelectTag, isSelected);
        DiamondGoodsItem current = item;
        if (current != null) {
            DiamondGoods goods = current.getGoods();
            if (goods.isDiscount() && goods.getCountdown() > 0 && !goods.isFastPay()) {
                ViewUtils.setVisible(binding.flDiscount, !isSelected);
            }
        }
    }

    /**
     * Reads the select flag from the goods rather than from the event, so the card always shows
     * what the goods hold at that moment.
     */
    @KvoMethodAnnotation(name = "kvo_select", sourceClass = DiamondGoods.class)
    public final void selectChange(KvoEvent event) {
        DiamondGoodsItem it = item;
        if (it != null) {
            updateSelected(it.getGoods().isSelected());
        }
    }
}
