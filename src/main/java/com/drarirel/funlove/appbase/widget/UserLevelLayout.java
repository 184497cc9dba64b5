/*
 * Shows a user's level as a remote icon plus a text label, or hides itself when there is no level.
 * The constructors only inflate the binding into this relative layout. setLevel is the single
 * entry point that sets both visibility and content.
 */
package com.drarirel.funlove.appbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.drarirel.funlove.appbase.databinding.LayoutUserLevelBinding;
import com.dorrolia.baseui.widget.FMImageView;

import image.ImageLoader;

import ui.ViewUtils;

public final class UserLevelLayout extends RelativeLayout {
    public final LayoutUserLevelBinding binding;

    public UserLevelLayout(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LayoutUserLevelBinding binding = LayoutUserLevelBinding.inflate(inflater, this);
        this.binding = binding;
    }

    public UserLevelLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LayoutUserLevelBinding binding = LayoutUserLevelBinding.inflate(inflater, this);
        this.binding = binding;
    }

    public UserLevelLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LayoutUserLevelBinding binding = LayoutUserLevelBinding.inflate(inflater, this);
        this.binding = binding;
    }

    /**
     * A level of 0 or below hides the view and returns before the image load, so the icon and text
     * keep whatever an earlier call set. For example, a level of 3 shows the view, loads the icon
     * and sets the label to "等级3".
     */
    public final void setLevel(String icon, int level) {
        if (level <= 0) {
            ViewUtils.gone(this);
            return;
        }
        ViewUtils.visible(this);
        FMImageView levelIconView = this.binding.levelIcon;
        // The icon string goes straight to the loader; no code here checks it for null or empty.
        ImageLoader.load(levelIconView, icon, 0, null, 6, null);
        this.binding.levelText.setText("等级" + level);
    }
}
