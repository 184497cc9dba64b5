/*
 * Gives typed access to a discount icon and a time text inside a small layout. inflate adds the
 * layout's views into the given parent, which must be non-null, and binds that parent as the root.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

public final class LayoutRechargeCountdownBinding implements ViewBinding {
    public final View rootView;
    public final FMImageView icDiscountIcon;
    public final FMTextView txtTime;

    public LayoutRechargeCountdownBinding(View view, FMImageView fMImageView, FMTextView fMTextView) {
        this.rootView = view;
        this.icDiscountIcon = fMImageView;
        this.txtTime = fMTextView;
    }

    public static LayoutRechargeCountdownBinding bind(View view) {
        // The icon is looked up first; if it is missing, the exception names icDiscountIcon and
        // txtTime is never searched. If the icon is found but txtTime is not, id has moved on and
        // the message names txtTime.
        int id = R.id.icDiscountIcon;
        FMImageView icDiscountIcon = (FMImageView) ViewBindings.findChildViewById(view, id);
        if (icDiscountIcon != null) {
            id = R.id.txtTime;
            FMTextView txtTime = (FMTextView) ViewBindings.findChildViewById(view, id);
            if (txtTime != null) {
                return new LayoutRechargeCountdownBinding(view, icDiscountIcon, txtTime);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutRechargeCountdownBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Objects.requireNonNull(viewGroup, "parent");
        // The return value is ignored because the views now sit inside viewGroup.
        layoutInflater.inflate(R.layout.layout_recharge_countdown, viewGroup);
        return bind(viewGroup);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
