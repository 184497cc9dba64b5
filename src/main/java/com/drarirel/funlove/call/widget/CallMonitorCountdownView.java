package com.drarirel.funlove.call.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dorrolia.baseui.widget.FMTextView;

/** The countdown the call monitor shows before it closes a call that breaks the rules. */
public final class CallMonitorCountdownView extends FMTextView {
    public CallMonitorCountdownView(Context context) {
        this(context, null);
    }

    public CallMonitorCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
