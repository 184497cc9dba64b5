/*
 * A fixed label view for the recently-chatted tag. Each constructor applies gravity, horizontal
 * padding, text, colour, size and background after super, so XML attributes for these are
 * replaced. It is the only tag here with no vertical padding and with text from a string literal.
 */
package com.drarirel.funlove.appbase.widget.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarirel.funlove.appbase.R;
import com.dorrolia.baseui.widget.FMTextView;

import resource.ResourceUtils;

/**
 * 最近聊过tag
 */
public final class RecentlyChatTagView extends FMTextView {

    /**
     * The setup is copied across all three constructors. A change to one must go into the others
     * too.
     */
    public RecentlyChatTagView(@NonNull Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_padding);
        // Top and bottom padding are both zero, so the text sits at the vertical centre set by
        // gravity, with no downward nudge.
        setPadding(padding, 0, padding, 0);
        // The text is a literal, not a string resource, so locale resources never change it.
        setText("最近聊过");
        setTextColor(ResourceUtils.getColor(R.color.recently_chat_tag_text_color));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_text_size));
        setBackgroundResource(R.drawable.shape_recently_chat_tag_bg);
    }

    public RecentlyChatTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_padding);
        setPadding(padding, 0, padding, 0);
        setText("最近聊过");
        setTextColor(ResourceUtils.getColor(R.color.recently_chat_tag_text_color));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_text_size));
        setBackgroundResource(R.drawable.shape_recently_chat_tag_bg);
    }

    public RecentlyChatTagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        int padding = ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_padding);
        setPadding(padding, 0, padding, 0);
        setText("最近聊过");
        setTextColor(ResourceUtils.getColor(R.color.recently_chat_tag_text_color));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_text_size));
        setBackgroundResource(R.drawable.shape_recently_chat_tag_bg);
    }
}
