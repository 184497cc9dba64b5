package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Stand-in for Android-PickerView (not served by the registries).
 * Settings of a one- or two-column (linked) options picker shown in a dialog at the bottom of the screen. The
 * custom layout must hold a LinearLayout with the id optionspicker, which receives the wheel. The
 * wheel is the platform NumberPicker, which draws its own divider and line spacing, so those two
 * settings are kept but not drawn.
 */
public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener optionsSelectListener;
    public int option1;
    public int option2;
    public int textSizeSubmitCancel = 17;
    public int textColorTitle = 0xFF000000;
    public int textColorConfirm = 0xFF057DFF;
    public boolean cyclic1;
    public boolean cyclic2;
    public boolean cyclic3;
    public int layoutRes;
    public CustomListener customListener;
    public int textSizeContent = 18;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public boolean isDialog;
    public boolean cancelable = true;
    public int contentWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    public int contentHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int contentMarginLeft = 30;
    public int contentMarginRight = 30;
    public float lineSpacingMultiplier = 1.6f;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setSelectOptions(int option1) {
        this.option1 = option1;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        this.option1 = option1;
        this.option2 = option2;
        return this;
    }

    /** Text size of the default layout's submit and cancel buttons, in sp; a custom layout sets its own. */
    public OptionsPickerBuilder setSubCalSize(int textSizeSubmitCancel) {
        this.textSizeSubmitCancel = textSizeSubmitCancel;
        return this;
    }

    /** Colour of the default layout's title; a custom layout sets its own. */
    public OptionsPickerBuilder setTitleColor(int textColorTitle) {
        this.textColorTitle = textColorTitle;
        return this;
    }

    /** Colour of the default layout's submit button; a custom layout sets its own. */
    public OptionsPickerBuilder setSubmitColor(int textColorConfirm) {
        this.textColorConfirm = textColorConfirm;
        return this;
    }

    /** Whether each wheel wraps around from its last item to its first. */
    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        this.cyclic1 = cyclic1;
        this.cyclic2 = cyclic2;
        this.cyclic3 = cyclic3;
        return this;
    }

    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        this.layoutRes = res;
        this.customListener = listener;
        return this;
    }

    /** In sp. */
    public OptionsPickerBuilder setContentTextSize(int textSizeContent) {
        this.textSizeContent = textSizeContent;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    public OptionsPickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    /** Whether a touch outside the picker (or back) closes it. */
    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /** Size of the layout inside the dialog (pixels or a ViewGroup.LayoutParams size). */
    public OptionsPickerBuilder setDialogContentSize(int width, int height) {
        this.contentWidth = width;
        this.contentHeight = height;
        return this;
    }

    /** Left and right margins of the layout inside the dialog, in pixels (30 each by default). */
    public OptionsPickerBuilder setDialogContentMargin(int left, int right) {
        this.contentMarginLeft = left;
        this.contentMarginRight = right;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
