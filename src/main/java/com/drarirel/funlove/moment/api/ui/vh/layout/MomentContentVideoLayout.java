/*
 * Content block for a moment with a video: inflates its binding into itself, wires the expandable
 * text the same way as the image layout, and opens a preview when the video view is tapped.
 * Playback queries and stop requests go straight to the bound video view, overriding the base
 * no-ops. The preview list is rebuilt from the current moment's video list on each tap.
 */
package com.drarirel.funlove.moment.api.ui.vh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo;
import com.drarirel.funlove.appbase.widget.ExpandableTextView;
import com.drarirel.funlove.moment.api.databinding.LayoutMomentContentVideoBinding;
import com.drarirel.funlove.moment.api.pojo.Moment;
import com.drarirel.funlove.moment.api.pojo.MomentMediaInfo;

import java.util.ArrayList;
import java.util.List;

import ui.expand.ExpandableTextHelper;

import moment.list.MomentListener;

public final class MomentContentVideoLayout extends MomentContentBaseLayout {
    /**
     * Inflated with this layout as the parent in all three constructors, which repeat the same
     * wiring.
     */
    public final LayoutMomentContentVideoBinding binding;

    public MomentContentVideoLayout(Context context) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = LayoutMomentContentVideoBinding.inflate(inflater, this);
        binding.layoutContent.setListener(new ExpandableTextView.ExpandListener() {
            @Override
            public boolean isExpandedState() {
                // Read at call time, so a moment bound after construction is the one checked. When
                // none is bound, the helper's state is used.
                Moment momentValue = MomentContentVideoLayout.this.moment;
                if (momentValue == null) {
                    return ExpandableTextHelper.isExpandedState(this);
                } else {
                    MomentListener momentListener = MomentContentVideoLayout.this.listener;
                    return momentListener != null
                            ? momentListener.canDeleteMoment(momentValue)
                            : ExpandableTextHelper.isExpandedState(this);
                }
            }

            @Override
            public void setExpandedState(TextView textView, boolean isExpand) {
                // Expand and collapse state is kept by the helper, keyed on this listener.
                ExpandableTextHelper.setExpandedState(this, textView, isExpand);
            }
        });
        // The whole video view is the tap target, and the tap ignores where it landed.
        binding.layoutVideo.setOnClickListener(view -> openVideoPreview());
    }

    public MomentContentVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Same inflation and wiring as the single-argument constructor, for XML inflation.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = LayoutMomentContentVideoBinding.inflate(inflater, this);
        binding.layoutContent.setListener(new ExpandableTextView.ExpandListener() {
            @Override
            public boolean isExpandedState() {
                Moment momentValue = MomentContentVideoLayout.this.moment;
                if (momentValue == null) {
                    return ExpandableTextHelper.isExpandedState(this);
                } else {
                    MomentListener momentListener = MomentContentVideoLayout.this.listener;
                    return momentListener != null
                            ? momentListener.canDeleteMoment(momentValue)
                            : ExpandableTextHelper.isExpandedState(this);
                }
            }

            @Override
            public void setExpandedState(TextView textView, boolean isExpand) {
                ExpandableTextHelper.setExpandedState(this, textView, isExpand);
            }
        });
        binding.layoutVideo.setOnClickListener(view -> openVideoPreview());
    }

    public MomentContentVideoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Same setup again, with a default style attribute.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = LayoutMomentContentVideoBinding.inflate(inflater, this);
        binding.layoutContent.setListener(new ExpandableTextView.ExpandListener() {
            @Override
            public boolean isExpandedState() {
                Moment momentValue = MomentContentVideoLayout.this.moment;
                if (momentValue == null) {
                    return ExpandableTextHelper.isExpandedState(this);
                } else {
                    MomentListener momentListener = MomentContentVideoLayout.this.listener;
                    return momentListener != null
                            ? momentListener.canDeleteMoment(momentValue)
                            : ExpandableTextHelper.isExpandedState(this);
                }
            }

            @Override
            public void setExpandedState(TextView textView, boolean isExpand) {
                ExpandableTextHelper.setExpandedState(this, textView, isExpand);
            }
        });
        binding.layoutVideo.setOnClickListener(view -> openVideoPreview());
    }


    @Override
    public void stopPlayback() {
        // Lets a list stop this row's video without knowing its type.
        binding.layoutVideo.stopPlayback();
    }


    @Override
    public boolean isPlaying() {
        // Reports the video view's own state, unlike the base layout, which is always false.
        return binding.layoutVideo.isPlaying();
    }

    @Override
    public ExpandableTextView getExpandableTextView() {
        return binding.layoutContent;
    }

    @Override
    public void setData(Moment data) {
        // The base call stores the moment and renders its text before the video view is given the
        // moment.
        super.setData(data);

        binding.layoutVideo.setMoment(data);
    }

    /**
     * Does nothing until a moment is bound. Otherwise it builds a fresh preview list on each tap,
     * so edits to the moment's videos show up without rebinding.
     */
    private void openVideoPreview() {
        Moment momentValue = MomentContentVideoLayout.this.moment;
        if (momentValue != null) {
            List<MediaPreviewInfo> medias = new ArrayList<>();
            // One preview entry per video, carrying its url, duration and cover along with the
            // fixed remaining arguments. Two videos give a two-entry list.
            for (MomentMediaInfo momentMediaInfo : momentValue.getVideoList()) {
                medias.add(new MediaPreviewInfo(momentMediaInfo.getUrl(), momentMediaInfo.getDuration(),
                        momentMediaInfo.getCover(), 0, null, 24, null));
            }
            MomentListener momentListener = MomentContentVideoLayout.this.listener;
            if (momentListener != null) {
                // Always opens at index 0, the first video, because there is no per-item tap here.
                // Without a listener the list is built and dropped.
                momentListener.showMediaPreview(momentValue, 0, medias);
            }
        }
    }
}
