/*
 * Shows picture greetings as square grid cells, with a fixed add tile for an item flagged isAdd. A
 * real picture loads from the item's content, gets a delete button, and is dimmed with a status
 * label while in review.
 */
package app.greeting;

import com.drarirel.funlove.appbase.biz.user.pojo.GreetItemData;
import com.drarirel.funlove.me.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrolia.baseui.widget.FMImageView;

import display.DensityUtils;
import display.ScreenUtils;

import image.ImageLoader;

public final class PictureGreetingAdapter extends BaseQuickAdapter<GreetItemData, BaseViewHolder> {
    public PictureGreetingAdapter() {
        super(R.layout.adapter_picture_greeting_setting_item);
    }

    @Override
    public void convert(BaseViewHolder helper, GreetItemData item) {
        if (item == null) {
            return;
        }
        // Three square cells per row.
        int itemWidth = DensityUtils.dpToPx(18);
        // 18dp is taken off the screen width before dividing. For example, a 1080px screen at 3x
        // density gives (1080 − 54) / 3 = 342px per side.
        int width = (ScreenUtils.getScreenWidth() - itemWidth) / 3;
        helper.itemView.getLayoutParams().width = width;
        helper.itemView.getLayoutParams().height = width;
        int ivBtnDel = R.id.ivBtnDel;
        addChildClickViewIds(ivBtnDel);
        FMImageView picture = (FMImageView) helper.getView(R.id.ivPhoto);
        // The add tile hides delete and status and resets alpha, because a recycled cell may have
        // shown a dimmed picture.
        if (item.isAdd()) {
            helper.setGone(ivBtnDel, true);
            helper.setGone(R.id.tvExamineStatus, true);
            picture.setImageResource(R.drawable.greeting_setting_icon_picture_add);
            picture.setAlpha(1.0f);
            return;
        }
        helper.setGone(ivBtnDel, false);
        helper.setGone(R.id.tvExamineStatus, !item.isInReview());
        ImageLoader.loadImage(picture, item.getContent(), R.drawable.shape_image_default_bg, null, 4, null);
        // Alpha is set in both branches so a recycled cell never keeps an earlier dimming.
        if (item.isInReview()) {
            picture.setAlpha(0.49f);
        } else {
            picture.setAlpha(1.0f);
        }
    }
}
