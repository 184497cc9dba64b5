/*
 * Holds the banner item binding and shows a banner's image in its photo view.
 */
package app.home.banner;

import com.drarirel.funlove.home.R;
import com.drarirel.funlove.home.databinding.AdapterRecommendBannerItemBinding;

import app.viewholder.BaseViewHolder;

import image.ImageLoader;

import app.banner.AppBannerInfo;

public final class RecommendBannerViewHolder extends BaseViewHolder {

    public final AdapterRecommendBannerItemBinding binding;

    public RecommendBannerViewHolder(AdapterRecommendBannerItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(final AppBannerInfo item) {
        // shape_image_default_bg is the placeholder given to the loader; the remaining options
        // take the loader's defaults.
        ImageLoader.loadImage$default(binding.ivPhoto, item.getImage(), R.drawable.shape_image_default_bg, null, 4, null);
    }
}
