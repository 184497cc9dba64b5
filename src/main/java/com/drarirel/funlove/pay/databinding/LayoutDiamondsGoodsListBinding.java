/*
 * Inflates the diamonds goods list into a parent and keeps typed references to its PayBannerView
 * and goods RecyclerView. inflate adds the layout's views to the parent and binds that parent, so
 * getRoot returns the parent, not a new view. bind looks up the banner first and the list second,
 * and the first one absent ends in a NullPointerException that names its id.
 */
package com.drarirel.funlove.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.pay.R;
import com.drarirel.funlove.pay.diamondpurchase.widget.PayBannerView;

/**
 * Binds layout_diamonds_goods_list, a merge layout that inflates into its parent: the banner over
 * the goods grid.
 */
public final class LayoutDiamondsGoodsListBinding implements ViewBinding {
    private final View rootView;
    public final PayBannerView layoutBanner;
    public final RecyclerView rvGoods;

    private LayoutDiamondsGoodsListBinding(View rootView, PayBannerView layoutBanner, RecyclerView rvGoods) {
        this.rootView = rootView;
        this.layoutBanner = layoutBanner;
        this.rvGoods = rvGoods;
    }

    public static LayoutDiamondsGoodsListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.layout_diamonds_goods_list, parent);
        return bind(parent);
    }

    public static LayoutDiamondsGoodsListBinding bind(View view) {
        int id = R.id.layoutBanner;
        PayBannerView layoutBanner = ViewBindings.findChildViewById(view, id);
        if (layoutBanner != null) {
            id = R.id.rvGoods;
            RecyclerView rvGoods = ViewBindings.findChildViewById(view, id);
            if (rvGoods != null) {
                // The root is kept as a plain View with no cast, so any view containing both
                // children can be bound.
                return new LayoutDiamondsGoodsListBinding(view, layoutBanner, rvGoods);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
