/*
 * Binds one recommended user into a cover card for a horizontal list: a static cover image, an
 * animated preview image and the nickname. A null item sets nothing, so a recycled card keeps its
 * previous images and text.
 */
package app.recommend.adapter;

import android.view.View;
import android.widget.ImageView;

import com.drarirel.funlove.appbase.biz.user.pojo.RecommendUserInfo;
import com.drarirel.funlove.home.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import image.ImageLoader;

import textutil.StringUtils;

public final class CuratedCoverAdapter extends BaseQuickAdapter<RecommendUserInfo, BaseViewHolder> {
    public CuratedCoverAdapter() {
        super(R.layout.item_user_curated_cover);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, RecommendUserInfo recommendUserInfo) {
        if (recommendUserInfo != null) {
            // Prefer the video show cover, fall back to the avatar
            String videoShowCover = StringUtils.isNotEmpty(recommendUserInfo.getVideoShowCover()) ? recommendUserInfo.getVideoShowCover() : recommendUserInfo.getAvatar();
            View coverView = baseViewHolder.getView(R.id.ivCover);
            ImageLoader.loadImage((ImageView) coverView, videoShowCover, 0, null, 6, null);
            View dynamicView = baseViewHolder.getView(R.id.ivDynamic);
            // The cover falls back to the avatar when the video show cover is null or empty. The
            // animated preview has no fallback and gets the GIF value as it is.
            ImageLoader.loadImage((ImageView) dynamicView, recommendUserInfo.getVideoShowGif(), 0, null, 6, null);
            baseViewHolder.setText(R.id.txtUserName, recommendUserInfo.getNickname());
        }
    }
}
