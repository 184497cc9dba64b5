/*
 * Holds the view binding for one banner item and fills its avatar image and text line from a
 * RecommendFemaleInfo.
 */
package taltavik;

import com.drarirel.funlove.mix.R;
import com.drarirel.funlove.mix.databinding.AdapterRecommendFemaleListItemBinding;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

import app.usercheck.RecommendFemaleInfo;

import image.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import app.viewholder.BaseViewHolder;

public final class RecommendFemaleViewHolder extends BaseViewHolder {
    public final AdapterRecommendFemaleListItemBinding binding;

    public RecommendFemaleViewHolder(AdapterRecommendFemaleListItemBinding viewHolder) {
        // The binding's root view is the item view passed to the base holder.
        super(viewHolder.getRoot());
        Intrinsics.checkNotNullParameter(viewHolder, "binding");
        this.binding = viewHolder;
    }

    public final void bindItem(RecommendFemaleInfo recommendFemaleInfo) {
        Intrinsics.checkNotNullParameter(recommendFemaleInfo, "item");
        RoundedImageView roundedImageView = this.binding.ivAvatar;
        Intrinsics.checkNotNullExpressionValue(roundedImageView, "binding.ivAvatar");
        // Mask 4 makes load$default use the loader's own default for the third parameter instead
        // of the null passed here; the default-background drawable is passed along with the avatar
        // URL.
        ImageLoader.load$default(roundedImageView, recommendFemaleInfo.getAvatar(),
                R.drawable.shape_image_default_bg, null, 4, null);
        // Both views are rewritten on each bind, so a reused holder shows no earlier item's
        // content.
        this.binding.tvUserInfo.setText(recommendFemaleInfo.getMessage());
    }
}
