/*
 * Shows one active-info card sized to half the screen width and keeps its data line updated with a
 * countdown. bind stores the item and binds countdownHelper to it. The annotated collingTimeUpdate
 * reacts to the item's kvo_countdown_time changes and redraws the text. Attaching rebinds and
 * detaching unbinds, so a detached holder stops reacting until it is attached again.
 */
package user.activeinfo.ui;

import android.annotation.SuppressLint;

import com.drarirel.funlove.appbase.util.TimeFormatUtil;
import com.drarirel.funlove.user.R;
import com.drarirel.funlove.user.activeinfo.protocol.UserActiveInfoItem;
import com.drarirel.funlove.user.databinding.LayoutUserActiveInfoItemBinding;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation;

import display.DensityUtils;
import display.ScreenUtils;

import image.ImageLoader;

import kvo.KvoEvent;

import kvo.KvoBinder;

import holder.BaseItemViewHolder;

public final class UserActiveInfoViewHolder extends BaseItemViewHolder<UserActiveInfoItem> {
    public final LayoutUserActiveInfoItemBinding binding;
    public final KvoBinder countdownHelper;
    public UserActiveInfoItem item;

    public UserActiveInfoViewHolder(LayoutUserActiveInfoItemBinding vb) {
        super(vb.getRoot());
        this.binding = vb;
        this.countdownHelper = new KvoBinder(this);
    }

    @KvoMethodAnnotation(name = "kvo_countdown_time", sourceClass = UserActiveInfoItem.class)
    private final void collingTimeUpdate(KvoEvent event) {
        refreshCountdown();
    }

    @Override
    public void onViewAttached() {
        // A view can be attached before any bind, when there is no item to listen to yet.
        if (this.item == null) {
            return;
        }
        // Unbind comes before bind here as in bind, so the helper is tied only to the current
        // item.
        this.countdownHelper.unbind();
        this.countdownHelper.bind(this.item);
    }

    @Override
    public void onViewDetached() {
        this.countdownHelper.unbind();
    }

    @Override
    public void bind(UserActiveInfoItem item) {
        this.item = item;
        // Two cards share a row: 40dp is removed and the rest halved, and the height is 9/16 of
        // that width. For example, 1080 px wide with 40dp = 120 px gives 480 by 270.
        int screenWidth = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(40)) / 2;
        binding.getRoot().getLayoutParams().width = screenWidth;
        binding.getRoot().getLayoutParams().height = (screenWidth * 9) / 16;
        binding.tvData.setText(item.getData());
        binding.tvData.setTextColor((int) item.getDataTextColor());
        binding.tvDesc.setText(item.getDesc());
        FMImageView ivBg = binding.ivBg;
        ImageLoader.loadImage$default(ivBg, item.getBgUrl(), R.drawable.shape_user_active_info_item_bg, null, 4, null);
        // Rebinding here moves the countdown listener to a recycled holder's new item.
        this.countdownHelper.unbind();
        this.countdownHelper.bind(item);
    }

    @SuppressLint({"SetTextI18n"})
    public final void refreshCountdown() {
        UserActiveInfoItem userActiveInfoItem = this.item;
        if (userActiveInfoItem == null) {
            return;
        }
        // A countdown appears only for a positive cooling timestamp; otherwise the plain data text
        // from bind stays. The remaining time comes from the millisecond timestamp and the current
        // clock and is appended after the data.
        if (userActiveInfoItem.getCollingTimestamp() > 0) {
            this.binding.tvData.setText(userActiveInfoItem.getData() + TimeFormatUtil.INSTANCE.formatCountdown(userActiveInfoItem.getCollingTimestampMs(), System.currentTimeMillis()));
        }
    }
}
