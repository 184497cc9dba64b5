/*
 * Shows an avatar-rating card. The view inflates its own binding into itself and sets its
 * background and padding. setData then fills the title and description from an AvatarScoreBean and
 * decides whether the whole card is visible.
 */
package com.drarirel.funlove.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.appbase.biz.user.pojo.AvatarScoreBean;
import com.drarirel.funlove.user.R;
import com.drarirel.funlove.user.databinding.LayoutAvatarRatingBinding;

import viewutil.NumberFormatUtil;
import ui.ViewUtils;
import display.DensityUtils;
import resource.ResourceUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarRatingLayout extends ConstraintLayout {
    public final LayoutAvatarRatingBinding binding;

    public AvatarRatingLayout(Context context) {
        // Passes mask 2, so the four-argument constructor below replaces the attribute set with
        // null and forwards to the two-argument constructor.
        this(context, null, 2, null);
    }

    public AvatarRatingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
        LayoutAvatarRatingBinding viewBinding = LayoutAvatarRatingBinding.inflate(inflater, this);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "viewBindingInflate(Layou…ngBinding::inflate, this)");
        this.binding = viewBinding;
        setBackgroundResource(R.drawable.shape_edit_info_avatar_rating);
        float padding = 10;
        // The same value 10, converted through DensityUtils.dp2px, is applied to all four sides.
        setPadding(DensityUtils.dp2px(padding), DensityUtils.dp2px(padding), DensityUtils.dp2px(padding), DensityUtils.dp2px(padding));
    }

    public AvatarRatingLayout(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    public final void setData(AvatarScoreBean avatarScoreBean) {
        // The card is shown only for a non-null bean whose isNeedNotice() is true; a non-null bean
        // that needs no notice still has its text filled in while hidden.
        ViewUtils.setVisible(this, avatarScoreBean != null && avatarScoreBean.isNeedNotice());
        if (avatarScoreBean != null) {
            Integer scoreValue = avatarScoreBean.getScore();
            // A missing score counts as 0. With score 85 the title is the common_avatar_scoring
            // string followed by "85", and "85" is passed as the part to colour with
            // invite_info_type_selected.
            int score = scoreValue != null ? scoreValue : 0;
            NumberFormatUtil.setHighlightText(this.binding.txtRatingTitle, ResourceUtils.getString(R.string.common_avatar_scoring) + score, String.valueOf(score), R.color.invite_info_type_selected);
            this.binding.txtRatingDesc.setText(avatarScoreBean.getNoticeMsg());
        }
    }
}
