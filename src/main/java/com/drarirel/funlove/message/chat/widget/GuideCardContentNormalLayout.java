/*
 * Inflates the normal guide-card layout into this frame and fills it from a GuideCardAttachment.
 * bindData loads the background picture and sets the content, subtitle and button texts, so
 * calling it again shows another attachment.
 */
package com.drarirel.funlove.message.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.drarirel.funlove.appbase.biz.im.attachment.GuideCardAttachment;
import com.drarirel.funlove.message.databinding.LayoutGuideCardContentNormalBinding;

import image.ImageLoader;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** The normal body of a guide card: its picture, text, subtitle and button text. */
public final class GuideCardContentNormalLayout extends FrameLayout {

    public final LayoutGuideCardContentNormalBinding binding;

    public GuideCardContentNormalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutGuideCardContentNormalBinding.inflate(LayoutInflater.from(context), this);
    }

    /** Bit 2 of mask leaves attrs out (null). */
    public GuideCardContentNormalLayout(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 2 or 3 passes null attrs, and a mask of 0 or 1 keeps the given
        // attrs. marker is not read.
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public void bindData(GuideCardAttachment attachment) {
        ImageLoader.load(binding.ivBg, attachment.getBgUrl());
        binding.tvContent.setText(attachment.getContent());
        binding.tvSubTitle.setText(attachment.getSubTitle());
        binding.tvButton.setText(attachment.getButton());
    }
}
