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
 * Stand-in for Android-PickerView (not served by the registries).
 * A one-column wheel over a list of items (each shown by its toString), or two linked wheels where
 * the second shows the sub-list of the item chosen in the first, inside the builder's custom
 * layout. returnData hands the positions under the selection lines to the listener.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OptionsPickerBuilder builder;
    private final NumberPicker wheel;
    private final NumberPicker wheel2;
    private List<T> items;
    private List<List<T>> subItems;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        FrameLayout root = new FrameLayout(builder.context);
        this.contentView = LayoutInflater.from(builder.context).inflate(builder.layoutRes, root, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(builder.contentWidth, builder.contentHeight, Gravity.BOTTOM);
        params.leftMargin = builder.contentMarginLeft;
        params.rightMargin = builder.contentMarginRight;
        root.addView(this.contentView, params);

        this.wheel = newWheel(builder, builder.cyclic1);
        this.wheel2 = newWheel(builder, builder.cyclic2);
        this.wheel2.setVisibility(android.view.View.GONE);
        int containerId = builder.context.getResources().getIdentifier("optionspicker", "id", builder.context.getPackageName());
        LinearLayout container = this.contentView.findViewById(containerId);
        container.addView(this.wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        container.addView(this.wheel2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        // Turning the first wheel refills the second with the chosen item's sub-list.
        this.wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (this.subItems != null) {
                fill(this.wheel2, this.subItems.get(newVal), 0);
            }
        });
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
        fill(this.wheel, items, current);
    }

    /**
     * Two linked wheels: items in the first, and in the second the sub-list at the first wheel's
     * position (subItems.get(i) belongs to items.get(i)). The selections start at the builder's
     * options the first time, and stay where they were after that.
     */
    public void setPicker(List<T> items, List<List<T>> subItems) {
        int current2 = this.subItems == null ? this.builder.option2 : this.wheel2.getValue();
        this.subItems = subItems;
        setPicker(items);
        this.wheel2.setVisibility(android.view.View.VISIBLE);
        fill(this.wheel2, subItems.get(this.wheel.getValue()), current2);
    }

    private static NumberPicker newWheel(OptionsPickerBuilder builder, boolean cyclic) {
        NumberPicker wheel = new NumberPicker(builder.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(cyclic);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(builder.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.textSizeContent,
                    builder.context.getResources().getDisplayMetrics()));
        }
        return wheel;
    }

    private static <E> void fill(NumberPicker wheel, List<E> items, int current) {
        String[] texts = new String[Math.max(items.size(), 1)];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(current >= 0 && current < items.size() ? current : 0);
    }

    /** The positions under the selection lines: one for each wheel shown. */
    public int[] getCurrentItems() {
        return new int[]{this.wheel.getValue(), this.wheel2.getValue()};
    }

    /** Turns the wheels to these positions, as a user would. */
    public void setSelectOptions(int option1, int option2) {
        this.wheel.setValue(option1);
        if (this.subItems != null) {
            fill(this.wheel2, this.subItems.get(option1), option2);
        }
    }

    /** Hands the selected positions to the listener; nothing happens while there are no items. */
    public void returnData() {
        if (this.items != null && !this.items.isEmpty() && this.builder.optionsSelectListener != null) {
            this.builder.optionsSelectListener.onOptionsSelect(this.wheel.getValue(), this.subItems == null ? 0 : this.wheel2.getValue(), 0, this.contentView);
        }
    }
}
