/*
 * Inflates the channel select dialog and binds its two required children into typed fields.
 * inflate always inflates without attaching, so parent only supplies the root's layout params, and
 * then adds the root itself when asked. bind checks the container and then the cancel text, and
 * throws for the first one it cannot find.
 */
package com.drarirel.funlove.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.pay.R;

/**
 * Binds dialog_pay_channel_select: the channel rows' container and the cancel button.
 */
public final class DialogPayChannelSelectBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout layoutChannels;
    public final TextView tvCancel;

    private DialogPayChannelSelectBinding(LinearLayout rootView, LinearLayout layoutChannels, TextView tvCancel) {
        this.rootView = rootView;
        this.layoutChannels = layoutChannels;
        this.tvCancel = tvCancel;
    }

    public static DialogPayChannelSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_pay_channel_select, parent, false);
        if (attachToParent) {
            // When attachToParent is true, a null parent throws here, since the root needs a
            // parent to be added to.
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPayChannelSelectBinding bind(View view) {
        int id = R.id.layoutChannels;
        LinearLayout layoutChannels = ViewBindings.findChildViewById(view, id);
        if (layoutChannels != null) {
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(view, id);
            if (tvCancel != null) {
                // The root must itself be a LinearLayout, or this cast throws.
                return new DialogPayChannelSelectBinding((LinearLayout) view, layoutChannels, tvCancel);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
