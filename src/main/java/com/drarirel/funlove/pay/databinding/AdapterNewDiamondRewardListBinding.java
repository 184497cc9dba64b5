/*
 * Gives typed access to adapter_new_diamond_reward_list: inflate creates the layout and calls
 * bind, which needs a LinearLayout root holding rvReward and tvAddition and throws naming the
 * first one missing.
 */
package com.drarirel.funlove.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.pay.R;

/**
 * Binds adapter_new_diamond_reward_list, the reward row of a first-recharge goods.
 */
public final class AdapterNewDiamondRewardListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvReward;
    public final TextView tvAddition;

    /**
     * Private, so an instance always comes from bind with both children found.
     */
    private AdapterNewDiamondRewardListBinding(LinearLayout rootView, RecyclerView rvReward, TextView tvAddition) {
        this.rootView = rootView;
        this.rvReward = rvReward;
        this.tvAddition = tvAddition;
    }

    public static AdapterNewDiamondRewardListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot and adds the view itself afterwards; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_new_diamond_reward_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterNewDiamondRewardListBinding bind(View view) {
        int id = R.id.rvReward;
        RecyclerView rvReward = ViewBindings.findChildViewById(view, id);
        if (rvReward != null) {
            id = R.id.tvAddition;
            TextView tvAddition = ViewBindings.findChildViewById(view, id);
            if (tvAddition != null) {
                // view is cast to LinearLayout here, so the layout's root type is part of what
                // bind requires.
                return new AdapterNewDiamondRewardListBinding((LinearLayout) view, rvReward, tvAddition);
            }
        }
        // id holds tvAddition here only when rvReward was found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
