/*
 * Gives typed access to dialog_diamond_package: a LinearLayout root with ivClose, recyclerView,
 * tvAddition, tvConfirm and tvRewardTitle. inflate builds the layout with the parent's layout
 * params, adds it to the parent only on request, and passes it to bind. bind checks the five
 * children in order and builds the binding only when all exist. The constructor is private, so
 * these two methods are the only entry points.
 */
package com.drarirel.funlove.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.pay.R;

/**
 * Binds dialog_diamond_package: the package's reward grid with its title and addition, a close
 * and a confirm button.
 */
public final class DialogDiamondPackageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivClose;
    public final RecyclerView recyclerView;
    public final TextView tvAddition;
    public final TextView tvConfirm;
    public final TextView tvRewardTitle;

    private DialogDiamondPackageBinding(LinearLayout rootView, ImageView ivClose, RecyclerView recyclerView, TextView tvAddition, TextView tvConfirm, TextView tvRewardTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvAddition = tvAddition;
        this.tvConfirm = tvConfirm;
        this.tvRewardTitle = tvRewardTitle;
    }

    public static DialogDiamondPackageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the view the parent's layout params without
        // attaching it; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_diamond_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogDiamondPackageBinding bind(View view) {
        // id is reassigned before every lookup, so with ivClose and recyclerView present but
        // tvAddition missing, the thrown message names tvAddition.
        int id = R.id.ivClose;
        ImageView ivClose = ViewBindings.findChildViewById(view, id);
        if (ivClose != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.tvAddition;
                TextView tvAddition = ViewBindings.findChildViewById(view, id);
                if (tvAddition != null) {
                    id = R.id.tvConfirm;
                    TextView tvConfirm = ViewBindings.findChildViewById(view, id);
                    if (tvConfirm != null) {
                        id = R.id.tvRewardTitle;
                        TextView tvRewardTitle = ViewBindings.findChildViewById(view, id);
                        if (tvRewardTitle != null) {
                            // view is cast to LinearLayout; a different root type throws
                            // ClassCastException.
                            return new DialogDiamondPackageBinding((LinearLayout) view, ivClose, recyclerView, tvAddition, tvConfirm, tvRewardTitle);
                        }
                    }
                }
            }
        }
        // Thrown from any failed lookup, carrying the resource name of the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
