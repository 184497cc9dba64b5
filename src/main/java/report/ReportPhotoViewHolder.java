/*
 * Binds one ReportPhotoData into a square grid cell. The cell size comes from the screen width, so
 * each row holds three cells. An add item hides the delete button and shows the add icon. A photo
 * item shows the delete button and loads its url into the rounded image view. The delete button's
 * id is registered for child clicks, so the adapter's click listener receives taps on it.
 */
package report;

import com.drarirel.funlove.mix.R;
import com.drarirel.funlove.mix.databinding.AdapterReportImageItemBinding;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

import holder.BaseItemViewHolder;

import image.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import display.DensityUtils;
import display.ScreenUtils;

import ui.ViewUtils;

public final class ReportPhotoViewHolder extends BaseItemViewHolder<ReportPhotoData> {

    public final AdapterReportImageItemBinding binding;

    public ReportPhotoViewHolder(@NotNull AdapterReportImageItemBinding vb) {
        super(vb.getRoot());
        Intrinsics.checkNotNullParameter(vb, "vb");
        binding = vb;
    }

    @Override
    public void bindData(@Nullable ReportPhotoData data) {
        // A null item returns before resizing, leaving the recycled cell's size and image as they
        // were.
        if (data == null) {
            return;
        }
        // Splits the screen width, minus 18 dp of spacing, into three equal parts; integer
        // division drops any remainder. For example, a 1080 px screen at density 3 gives (1080 -
        // 54) / 3 = 342 px.
        int imageWidth = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(18)) / 3;
        // The existing layout params are changed in place. They are present because the adapter
        // inflates with the parent supplied. Setting height to the same value makes the cell
        // square.
        binding.getRoot().getLayoutParams().width = imageWidth;
        binding.getRoot().getLayoutParams().height = imageWidth;
        // Registered on every bind and for both cell kinds. On the add tile the button is hidden,
        // so it cannot be tapped there.
        addChildClickViewIds(R.id.ivBtnDel);
        if (data.isAdd()) {
            FMImageView ivBtnDel = binding.ivBtnDel;
            Intrinsics.checkNotNullExpressionValue(ivBtnDel, "vb.ivBtnDel");
            ViewUtils.hide(ivBtnDel);
            binding.ivPhoto.setImageResource(R.drawable.report_icon_photo_add);
        } else {
            // The delete button is shown explicitly because a holder recycled from the add tile
            // would still have it hidden.
            FMImageView ivBtnDel = binding.ivBtnDel;
            Intrinsics.checkNotNullExpressionValue(ivBtnDel, "vb.ivBtnDel");
            ViewUtils.show(ivBtnDel);
            RoundedImageView ivPhoto = binding.ivPhoto;
            Intrinsics.checkNotNullExpressionValue(ivPhoto, "vb.ivPhoto");
            // The url may be null. A default background drawable is passed along with it.
            ImageLoader.load(ivPhoto, data.getUrl(), R.drawable.shape_image_default_bg, null, 4, null);
        }
    }
}
