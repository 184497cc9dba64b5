/*
 * Content block for a moment with images: inflates its binding into itself, then wires the
 * expandable text and the image grid to the shared listener. Each of the three constructors
 * repeats the same wiring, so any change to one has to be made in all three. setData renders the
 * text through the base class and then passes the moment to the image grid. Image taps go to the
 * listener's showMediaPreview with the index and media list the grid reports.
 */
package com.drarirel.funlove.moment.api.ui.vh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo;
import com.drarirel.funlove.appbase.widget.ExpandableTextView;
import com.drarirel.funlove.moment.api.databinding.LayoutMomentContentImageBinding;
import com.drarirel.funlove.moment.api.pojo.Moment;

import java.util.List;

import ui.expand.ExpandableTextHelper;

import moment.list.MomentListener;

public final class MomentContentImageLayout extends MomentContentBaseLayout {
    
    /**
     * Created in every constructor with this layout as the parent, so the text and image views
     * exist before setData or getExpandableTextView is first called.
     */
    public final LayoutMomentContentImageBinding binding;
    
    public MomentContentImageLayout(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = LayoutMomentContentImageBinding.inflate(inflater, this);
        // The expand listener reads this layout's moment and listener on every query rather than
        // capturing them. Values set after construction are therefore the ones it uses.
        binding.layoutContent.setListener(new ExpandableTextView.ExpandListener() {
            @Override
            public boolean isExpandedState() {
                Moment momentValue = MomentContentImageLayout.this.moment;
                // With no moment bound yet, it falls back to the helper's stored state for this
                // listener.
                if (momentValue == null) {
                    return ExpandableTextHelper.isExpandedState(this);
                } else {
                    MomentListener momentListener = MomentContentImageLayout.this.listener;
                    return momentListener != null
                            ? momentListener.canDeleteMoment(momentValue)
                            : ExpandableTextHelper.isExpandedState(this);
                }
            }

            @Override
            public void setExpandedState(TextView textView, boolean isExpand) {
                // Expanding or collapsing is handled entirely by the helper, keyed on this
                // listener instance.
                ExpandableTextHelper.setExpandedState(this, textView, isExpand);
            }
        });
        // The grid supplies the moment, the tapped index and the full media list. This layout only
        // forwards them, dropping the tap when no listener is set.
        binding.layoutImage.setMListener(new MomentImageLayout.MomentImageListener() {
            @Override
            public void onImageClick(Moment moment, int index, List<MediaPreviewInfo> mediaList) {
                MomentListener momentListener = MomentContentImageLayout.this.listener;
                if (momentListener != null) {
                    momentListener.showMediaPreview(moment, index, mediaList);
                }
            }
        });
    }

    /**
     * Same inflation and wiring as the single-argument constructor, used when the view is inflated
     * from XML.
     */
    public MomentContentImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = LayoutMomentContentImageBinding.inflate(inflater, this);
        binding.layoutContent.setListener(new ExpandableTextView.ExpandListener() {
            @Override
            public boolean isExpandedState() {
                Moment momentValue = MomentContentImageLayout.this.moment;
                if (momentValue == null) {
                    return ExpandableTextHelper.isExpandedState(this);
                } else {
                    MomentListener momentListener = MomentContentImageLayout.this.listener;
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
        binding.layoutImage.setMListener(new MomentImageLayout.MomentImageListener() {
            @Override
            public void onImageClick(Moment moment, int index, List<MediaPreviewInfo> mediaList) {
                MomentListener momentListener = MomentContentImageLayout.this.listener;
                if (momentListener != null) {
                    momentListener.showMediaPreview(moment, index, mediaList);
                }
            }
        });
    }

    /**
     * Same inflation and wiring as the other constructors, with a default style attribute.
     */
    public MomentContentImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = LayoutMomentContentImageBinding.inflate(inflater, this);
        binding.layoutContent.setListener(new ExpandableTextView.ExpandListener() {
            @Override
            public boolean isExpandedState() {
                Moment momentValue = MomentContentImageLayout.this.moment;
                if (momentValue == null) {
                    return ExpandableTextHelper.isExpandedState(this);
                } else {
                    MomentListener momentListener = MomentContentImageLayout.this.listener;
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
        binding.layoutImage.setMListener(new MomentImageLayout.MomentImageListener() {
            @Override
            public void onImageClick(Moment moment, int index, List<MediaPreviewInfo> mediaList) {
                MomentListener momentListener = MomentContentImageLayout.this.listener;
                if (momentListener != null) {
                    momentListener.showMediaPreview(moment, index, mediaList);
                }
            }
        });
    }

    /**
     * Gives the base setData the bound text view to render into.
     */
    @Override
    public ExpandableTextView getExpandableTextView() {
        return binding.layoutContent;
    }

    @Override
    public void setData(Moment data) {
        // Runs the base class first, so the moment field is set before the image grid receives it.
        super.setData(data);

        binding.layoutImage.setMoment(data);
    }
}
