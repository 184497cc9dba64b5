/*
 * Bottom action bar for a moment: shows comment and like counts and the like icon, and routes taps
 * on the item, comment and report areas to the shared listener. Counts arrive through separate
 * setters, not from the moment, so callers must push them after each bind. setData must run before
 * taps do anything, because the single shared click handler returns early while no moment is set.
 */
package com.drarirel.funlove.moment.api.ui.vh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.moment.api.R;
import com.drarirel.funlove.moment.api.databinding.LayoutMomentMenuBinding;
import com.drarirel.funlove.moment.api.pojo.Moment;

import moment.list.MomentListener;

import resource.ResourceUtils;

public final class MomentMenuLayout extends ConstraintLayout {

    /**
     * Inflated with this layout as the parent, so the views exist before initListeners is called
     * in each constructor.
     */
    public final LayoutMomentMenuBinding binding;
    public Moment moment;
    public MomentListener listener;

    public MomentMenuLayout(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = LayoutMomentMenuBinding.inflate(inflater, this);
        initListeners();
    }

    public MomentMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = LayoutMomentMenuBinding.inflate(inflater, this);
        initListeners();
    }

    public MomentMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = LayoutMomentMenuBinding.inflate(inflater, this);
        initListeners();
    }

    public void setData(Moment data) {
        this.moment = data;
    }

    /**
     * Values above 99 are capped: 150 shows "99+", 42 shows "42", and 0 or a negative count shows
     * the localized comment label instead of a number.
     */
    public void setCommentNum(int num) {
        if (num > 99) {
            binding.tvCommentNum.setText("99+");
        } else if (num >= 1 && num <= 99) {
            binding.tvCommentNum.setText(String.valueOf(num));
        } else {
            binding.tvCommentNum.setText(ResourceUtils.getString(R.string.moment_comment));
        }
    }

    public void setLikeStatus(int likeStatus) {
        // Only 0 selects the unliked icon, so any other value, including negatives, shows the
        // liked icon.
        binding.ivLike.setImageResource(likeStatus == 0 ? R.drawable.moment_icon_like_n : R.drawable.moment_icon_like_c);
    }

    /**
     * Same capping as the comment count: 100 gives "99+", 7 gives "7", and 0 gives the like label.
     */
    public void setLikeNum(int num) {
        if (num > 99) {
            binding.tvLikeNum.setText("99+");
        } else if (num >= 1 && num <= 99) {
            binding.tvLikeNum.setText(String.valueOf(num));
        } else {
            binding.tvLikeNum.setText(ResourceUtils.getString(R.string.moment_like));
        }
    }

    /**
     * One handler serves all three tap areas and tells them apart by comparing the clicked view
     * with the bound views.
     */
    public void initListeners() {
        View.OnClickListener onClickListener = (v) -> {
            // Copies the field before checking it, so the null check and the forwarded call use
            // the same moment.
            Moment moment = this.moment;
            if (moment == null) {
                return;
            }
            if (v.equals(binding.layoutItem)) {
                if (listener != null) {
                    listener.onMomentItemClick(moment);
                }
            } else if (v.equals(binding.layoutComment)) {
                if (listener != null) {
                    listener.onMomentCommentClick(moment);
                }
            } else if (v.equals(binding.layoutReport)) {
                if (listener != null) {
                    listener.onMomentReport(moment);
                }
            }
        };
        // Only these three views receive taps. Any other view in the binding is not clickable
        // through this handler.
        binding.layoutItem.setOnClickListener(onClickListener);
        binding.layoutComment.setOnClickListener(onClickListener);
        binding.layoutReport.setOnClickListener(onClickListener);
    }


    public MomentListener getMListener() {
        return listener;
    }

    public void setMListener(MomentListener momentListener) {
        this.listener = momentListener;
    }
}
