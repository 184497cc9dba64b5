/*
 * Gives typed access to adapter_dorda_nor_type, a layout whose root is itself a TextView.
 * rootView, tvName and b all point at that one view, bind performs no lookup, and c simply
 * forwards to inflate.
 */
package com.drarirel.funlove.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.drarirel.funlove.pay.R;

/** Binds adapter_dorda_nor_type: the root is the type's name. */
public final class AdapterDordaNorTypeBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView tvName;
    /** tvName under the obfuscated name its first callers use. */
    public final TextView b;

    /**
     * Stores the argument unchecked, so a null root would leave all three fields null.
     */
    public AdapterDordaNorTypeBinding(TextView rootView) {
        this.rootView = rootView;
        this.tvName = rootView;
        this.b = rootView;
    }

    public static AdapterDordaNorTypeBinding bind(View view) {
        // The cast is the only check: a root that is not a TextView throws ClassCastException
        // rather than the NullPointerException that lookup-based bind methods throw.
        return new AdapterDordaNorTypeBinding((TextView) view);
    }

    public static AdapterDordaNorTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.adapter_dorda_nor_type, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /** inflate under the obfuscated name its first callers use. */
    public static AdapterDordaNorTypeBinding c(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return inflate(layoutInflater, parent, attachToParent);
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
