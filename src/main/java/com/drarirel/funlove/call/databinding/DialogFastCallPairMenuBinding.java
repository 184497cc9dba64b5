/*
 * Binds the dialog_fast_call_pair_menu layout, whose LinearLayout root holds a status-switch
 * FMImageView, two inner LinearLayouts and an instructions FMTextView. inflate builds the tree and
 * calls bind, which resolves the four children by id and returns a binding or throws naming the
 * first id missing. The root is stored twice, as both root and container.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarirel.funlove.call.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFastCallPairMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FMImageView statusSwitchIcon;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final LinearLayout menuLayout;

    /**
     * Always the same object as root, since bind passes rootView_ for both.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FMTextView instructionsText;

    public DialogFastCallPairMenuBinding(@NonNull LinearLayout root,
                                         @NonNull FMImageView statusSwitchIcon,
                                         @NonNull LinearLayout statusLayout,
                                         @NonNull LinearLayout menuLayout,
                                         @NonNull LinearLayout container,
                                         @NonNull FMTextView instructionsText) {
        this.root = root;
        this.statusSwitchIcon = statusSwitchIcon;
        this.statusLayout = statusLayout;
        this.menuLayout = menuLayout;
        this.container = container;
        this.instructionsText = instructionsText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogFastCallPairMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Attach false returns the LinearLayout root itself for bind; addView then attaches it
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_fast_call_pair_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFastCallPairMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run ivFastCallPairStatusSwitch, layoutFastCallPairStatus, layoutMenu, then
            // tvItemViewInstructions; id holds the current one for the error path.
            id = R.id.ivFastCallPairStatusSwitch;
            FMImageView statusSwitchIcon = (FMImageView) ViewBindings.findChildViewById(rootView, id);
            if (statusSwitchIcon == null) {
                break missingId;
            }

            id = R.id.layoutFastCallPairStatus;
            LinearLayout statusLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.layoutMenu;
            LinearLayout menuLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (menuLayout == null) {
                break missingId;
            }

            // The root cast sits between the third and fourth lookups, so a root that is not a
            // LinearLayout throws ClassCastException before tvItemViewInstructions is checked.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.tvItemViewInstructions;
            FMTextView instructionsText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
            if (instructionsText == null) {
                break missingId;
            }

            return new DialogFastCallPairMenuBinding(rootView_, statusSwitchIcon,
                    statusLayout, menuLayout, rootView_, instructionsText);
        }
        // Example: if only tvItemViewInstructions is missing, the root cast has already passed, id
        // equals R.id.tvItemViewInstructions and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
