/*
 * Gives typed access to adapter_vip_privilege_item: inflate builds the layout and passes it to
 * bind, which needs a LinearLayout root with ivIcon and tvTitle and throws for whichever is
 * missing first.
 */
package com.drarirel.funlove.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.pay.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

/** Binds adapter_vip_privilege_item: the privilege's icon and title. */
public final class AdapterVipPrivilegeItemBinding implements ViewBinding {
    public final FMImageView ivIcon;
    private final LinearLayout rootView;
    public final FMTextView tvTitle;

    /**
     * Public and unchecked; only bind makes sure both views are non-null.
     */
    public AdapterVipPrivilegeItemBinding(LinearLayout rootView, FMImageView ivIcon, FMTextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    public static AdapterVipPrivilegeItemBinding bind(View view) {
        // ivIcon is tried first, so if both views are missing the exception names ivIcon.
        int id = R.id.ivIcon;
        FMImageView ivIcon = ViewBindings.findChildViewById(view, id);
        if (ivIcon != null) {
            id = R.id.tvTitle;
            FMTextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle != null) {
                // The root is cast to LinearLayout, so another root type fails here.
                return new AdapterVipPrivilegeItemBinding((LinearLayout) view, ivIcon, tvTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AdapterVipPrivilegeItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent may be null; with true it must not be, since addView
        // is called on it.
        View inflate = layoutInflater.inflate(R.layout.adapter_vip_privilege_item, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
