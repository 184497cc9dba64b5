package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

/**
 * A one-column wheel over a list of items (each shown by its toString), inside the builder's
 * custom layout. returnData hands the position under the selection line to the listener.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OptionsPickerBuilder builder;
    private final NumberPicker wheel;
    private List<T> items;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        FrameLayout root = new FrameLayout(builder.context);
        this.contentView = LayoutInflater.from(builder.context).inflate(builder.layoutRes, root, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(builder.contentWidth, builder.contentHeight, Gravity.BOTTOM);
        params.leftMargin = builder.contentMarginLeft;
        params.rightMargin = builder.contentMarginRight;
        root.addView(this.contentView, params);

        this.wheel = new NumberPicker(builder.context);
        this.wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        this.wheel.setWrapSelectorWheel(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.wheel.setTextColor(builder.textColorCenter);
            this.wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.textSizeContent,
                    builder.context.getResources().getDisplayMetrics()));
        }
        int containerId = builder.context.getResources().getIdentifier("optionspicker", "id", builder.context.getPackageName());
        LinearLayout container = this.contentView.findViewById(containerId);
        container.addView(this.wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (builder.customListener != null) {
            builder.customListener.customLayout(this.contentView);
        }

        this.dialog = new Dialog(builder.context);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(root);
        this.dialog.setCancelable(builder.cancelable);
        this.dialog.setCanceledOnTouchOutside(builder.cancelable);
        Window window = this.dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Replaces the items. The selection stays where it was, or starts at the builder's option; a
     * position outside the items starts at the first one.
     */
    public void setPicker(List<T> items) {
        int current = this.items == null ? this.builder.option1 : this.wheel.getValue();
        this.items = items;
        String[] texts = new String[Math.max(items.size(), 1)];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        this.wheel.setDisplayedValues(null);
        this.wheel.setMinValue(0);
        this.wheel.setMaxValue(texts.length - 1);
        this.wheel.setDisplayedValues(texts);
        this.wheel.setValue(current >= 0 && current < items.size() ? current : 0);
    }

    /** Hands the selected position to the listener; nothing happens while there are no items. */
    public void returnData() {
        if (this.items != null && !this.items.isEmpty() && this.builder.optionsSelectListener != null) {
            this.builder.optionsSelectListener.onOptionsSelect(this.wheel.getValue(), 0, 0, this.contentView);
        }
    }
}
