/*
 * A fixed label view styled with the chat module's official tag background and string. Each
 * constructor calls super, so XML attributes are applied, and then overwrites gravity, padding,
 * background, colour, text and size. Whatever a layout sets for these is therefore lost.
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

import display.DensityUtils;

import resource.ResourceUtils;

/**
 * All three constructors repeat the same six steps. Changing the look means editing every copy,
 * since Android picks the constructor by how the view is created.
 */
public final class OfficialTagView extends FMTextView {
    public OfficialTagView(@NonNull Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_padding);
        // The top padding is 0.5dp and the bottom is zero, the same as the callable and discount
        // tags.
        setPadding(padding, DensityUtils.dp2px(0.5f), padding, 0);
        setBackgroundResource(R.drawable.shape_message_chat_official_tag_bg);
        setTextColor(ResourceUtils.getColor(R.color.user_tag_official_text_color));
        setText(R.string.chat_official_chat_tag);
        // The pixel dimension is paired with COMPLEX_UNIT_PX. Switching to SP or DP would make the
        // text larger on high-density screens.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_text_size));
    }

    public OfficialTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_padding);
        setPadding(padding, DensityUtils.dp2px(0.5f), padding, 0);
        setBackgroundResource(R.drawable.shape_message_chat_official_tag_bg);
        setTextColor(ResourceUtils.getColor(R.color.user_tag_official_text_color));
        setText(R.string.chat_official_chat_tag);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_text_size));
    }

    public OfficialTagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        int padding = ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_padding);
        setPadding(padding, DensityUtils.dp2px(0.5f), padding, 0);
        setBackgroundResource(R.drawable.shape_message_chat_official_tag_bg);
        setTextColor(ResourceUtils.getColor(R.color.user_tag_official_text_color));
        setText(R.string.chat_official_chat_tag);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.app_tag_text_size));
    }
}
