package com.drarirel.funlove.call.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dorrolia.baseui.widget.FMTextView;

/** The seconds left of a call the server is about to end, over the call's picture. */
public final class CallCountdownView extends FMTextView {
    public CallCountdownView(Context context) {
        this(context, null);
    }

    public CallCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
