/*
 * Finds a close view, an outside view and a recycler view among a container's children and holds
 * them as fields, so callers need not look them up. inflate adds the layout's views to the given
 * parent and then binds that same parent, so the parent becomes the root. bind alone works on a
 * view that already holds them. A failed lookup ends in a NullPointerException that names the
 * missing id.
 */
package com.drarirel.funlove.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.pay.R;

/**
 * Binds dialog_dorda_nor_type, a merge layout: its views go straight into the parent, which is
 * the root.
 */
public final class DialogDordaNorTypeBinding implements ViewBinding {
    public final View closeView;
    public final View outsideView;
    public final RecyclerView recyclerView;
    private final ViewGroup rootView;

    public DialogDordaNorTypeBinding(ViewGroup rootView, View closeView, View outsideView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.outsideView = outsideView;
        this.recyclerView = recyclerView;
    }

    public static DialogDordaNorTypeBinding bind(View view) {
        // id always holds the id being searched, so a failed lookup reports exactly that id. The
        // close view is looked up under R.id.ivClose.
        int id = R.id.ivClose;
        View closeView = ViewBindings.findChildViewById(view, id);
        if (closeView != null) {
            id = R.id.outsideView;
            View outsideView = ViewBindings.findChildViewById(view, id);
            if (outsideView != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    // The cast holds when inflate passes its ViewGroup parent; binding a view that
                    // is not a ViewGroup throws ClassCastException here.
                    return new DialogDordaNorTypeBinding((ViewGroup) view, closeView, outsideView, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogDordaNorTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        layoutInflater.inflate(R.layout.dialog_dorda_nor_type, parent);
        return bind(parent);
    }

    @Override
    public ViewGroup getRoot() {
        return this.rootView;
    }
}
