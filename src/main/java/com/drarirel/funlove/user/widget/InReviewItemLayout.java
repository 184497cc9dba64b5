/*
 * Builds a horizontal row with a label, a value and a separate marker view. The constructors
 * inflate the row's binding into this LinearLayout, read optional label and value strings from XML
 * attributes, and push them through the same setters callers use later. Each text setter writes
 * its text, then hides its TextView when the text is null or empty and shows it otherwise.
 * setInReviewVisible toggles the tvInReview view independently of both texts.
 */
package com.drarirel.funlove.user.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarirel.funlove.user.R;
import com.drarirel.funlove.user.databinding.LayoutInReviewItemBinding;
import com.dorrolia.baseui.widget.FMTextView;

import ui.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class InReviewItemLayout extends LinearLayout {
    public final LayoutInReviewItemBinding binding;

    public InReviewItemLayout(Context context) {
        this(context, null);
    }

    public InReviewItemLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public InReviewItemLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
        // The binding must exist before initAttributes runs, because the setters it calls write to
        // the binding's views.
        LayoutInReviewItemBinding viewBinding = LayoutInReviewItemBinding.inflate(inflater, this);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "viewBindingInflate(Layou…emBinding::inflate, this)");
        this.binding = viewBinding;
        initAttributes(context, attributeSet, defStyleAttr);
    }

    public final void initAttributes(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // Orientation and vertical centering are set in code, so XML that uses this view need not
        // declare them.
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.InReviewItemLayout, defStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…mLayout, defStyleAttr, 0)");
        // Either attribute may be absent, in which case getString returns null and the matching
        // view ends up hidden.
        String labelText = typedArray.getString(R.styleable.InReviewItemLayout_iril_label_text);
        String valueText = typedArray.getString(R.styleable.InReviewItemLayout_iril_value_text);
        // Recycling happens after both strings are copied out and before the setters run; the
        // TypedArray must not be read after this point.
        typedArray.recycle();
        setLabelText(labelText);
        setValueText(valueText);
    }

    public final void setInReviewVisible(boolean visible) {
        TextView inReviewView = this.binding.tvInReview;
        Intrinsics.checkNotNullExpressionValue(inReviewView, "vb.tvInReview");
        ViewUtils.setVisible(inReviewView, visible);
    }

    public final void setLabelText(String text) {
        this.binding.tvLabel.setText(text);
        // Null and "" are treated alike: the text is still set first, then the label is hidden;
        // any other text, even a single space, shows it.
        if (text == null || text.length() == 0) {
            FMTextView labelView = this.binding.tvLabel;
            Intrinsics.checkNotNullExpressionValue(labelView, "vb.tvLabel");
            ViewUtils.hide(labelView);
            return;
        }
        FMTextView labelView = this.binding.tvLabel;
        Intrinsics.checkNotNullExpressionValue(labelView, "vb.tvLabel");
        ViewUtils.show(labelView);
    }

    public final void setValueText(int textRes) {
        // Resolves the resource id to a string and delegates, so the same empty-hides rule
        // applies; an id that does not exist makes getString throw.
        String string = getResources().getString(textRes);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(text)");
        setValueText(string);
    }

    /**
     * Takes a colour value, not a colour resource id, since it goes straight to setTextColor.
     */
    public final void setValueTextColor(int color) {
        this.binding.tvValue.setTextColor(color);
    }

    public final void setValueText(String text) {
        this.binding.tvValue.setText(text);
        if (text == null || text.length() == 0) {
            FMTextView valueView = this.binding.tvValue;
            Intrinsics.checkNotNullExpressionValue(valueView, "vb.tvValue");
            ViewUtils.hide(valueView);
            return;
        }
        FMTextView valueView = this.binding.tvValue;
        Intrinsics.checkNotNullExpressionValue(valueView, "vb.tvValue");
        ViewUtils.show(valueView);
    }
}
