package com.drarirel.funlove.appbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarirel.funlove.appbase.R;

/**
 * A text shown in at most a few lines; when it is cut, an expand link (tvExpandCollapse) follows
 * it. A tap on the text or the link first asks the listener (isExpandedState answers true when the
 * host has taken the tap itself); otherwise the text opens in full and the listener is told.
 */
public class ExpandableTextView extends LinearLayout {

    /** The expand state a host keeps; ExpandableTextHelper answers for hosts that keep none. */
    public interface ExpandState {
    }

    public interface ExpandListener extends ExpandState {
        boolean isExpandedState();

        void setExpandedState(TextView textView, boolean isExpand);
    }

    private static final int COLLAPSED_LINES = 5;

    private final TextView contentText;
    private final TextView expandText;
    private ExpandListener listener;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentText = new TextView(context);
        expandText = new TextView(context);
        expandText.setId(R.id.tvExpandCollapse);
        expandText.setText(R.string.moment_content_expand);
        expandText.setVisibility(GONE);
        addView(contentText);
        addView(expandText);
        contentText.setOnClickListener(v -> onExpandClick());
        expandText.setOnClickListener(v -> onExpandClick());
    }

    public void setListener(ExpandListener listener) {
        this.listener = listener;
    }

    public void setText(CharSequence text) {
        expanded = false;
        contentText.setText(text);
        setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        requestLayout();
    }

    public CharSequence getText() {
        return contentText.getText();
    }

    private void onExpandClick() {
        if (expanded || expandText.getVisibility() != VISIBLE) {
            return;
        }
        if (listener != null && listener.isExpandedState()) {
            return;
        }
        expanded = true;
        requestLayout();
        if (listener != null) {
            listener.setExpandedState(contentText, true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        contentText.setMaxLines(Integer.MAX_VALUE);
        expandText.setVisibility(GONE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!expanded && contentText.getLineCount() > COLLAPSED_LINES) {
            contentText.setMaxLines(COLLAPSED_LINES);
            expandText.setVisibility(VISIBLE);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
