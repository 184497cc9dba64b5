/*
 * Lays out a moment's pictures as image views in a three-column grid, rebuilding them on each
 * setMoment. One list of preview entries, built from the picture urls, is shared by every tap
 * handler, so the listener always receives the whole set along with the moment and the tapped
 * index.
 */
package com.drarirel.funlove.moment.api.ui.vh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo;
import com.drarirel.funlove.moment.api.R;
import com.drarirel.funlove.moment.api.pojo.Moment;
import com.drarirel.funlove.moment.api.pojo.MomentMediaInfo;

import java.util.ArrayList;
import java.util.List;

import display.DensityUtils;
import image.ImageLoader;

/**
 * A moment's pictures in a grid of three columns. A tap on a picture hands the moment, the
 * picture's index and all pictures (as preview entries) to the listener.
 */
public final class MomentImageLayout extends GridLayout {

    public interface MomentImageListener {
        void onImageClick(Moment moment, int index, List<MediaPreviewInfo> mediaList);
    }

    private MomentImageListener mListener;

    public MomentImageLayout(Context context) {
        this(context, null);
    }

    public MomentImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    public void setMListener(MomentImageListener listener) {
        this.mListener = listener;
    }

    public void setMoment(Moment moment) {
        // The view can be reused for another moment, so the previous pictures are dropped first.
        removeAllViews();
        List<MomentMediaInfo> images = moment.getImageList();
        // A moment without pictures hides the grid but still passes through the loops below, which
        // then add nothing.
        setVisibility(images.isEmpty() ? GONE : VISIBLE);
        List<MediaPreviewInfo> previews = new ArrayList<>();
        for (MomentMediaInfo info : images) {
            previews.add(new MediaPreviewInfo(info.getUrl()));
        }
        // A single picture is shown large at 180 dp square; two or more are each 96 dp, so three
        // fit in a row.
        int size = DensityUtils.dp2px(images.size() == 1 ? 180 : 96);
        for (int i = 0; i < images.size(); i++) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams();
            params.width = size;
            params.height = size;
            // Only right and bottom margins of 4 dp, which set the gaps between cells.
            params.setMargins(0, 0, DensityUtils.dp2px(4), DensityUtils.dp2px(4));
            addView(view, params);
            ImageLoader.load(view, images.get(i).getUrl(), R.drawable.shape_image_default_bg);
            // A per-iteration copy of i, so each handler reports its own picture's position, from
            // 0 to size minus 1.
            final int index = i;
            view.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onImageClick(moment, index, previews);
                }
            });
        }
    }
}
