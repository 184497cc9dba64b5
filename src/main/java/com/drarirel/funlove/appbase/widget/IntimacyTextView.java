package com.drarirel.funlove.appbase.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.dorrolia.baseui.widget.FMTextView;

/** A number (intimacy, diamonds, discounts) in the app's bold figure style. */
public class IntimacyTextView extends FMTextView {
    public IntimacyTextView(Context context) {
        this(context, null);
    }

    public IntimacyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT_BOLD);
    }
}
