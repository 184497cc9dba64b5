/*
 * Binds the dialog_fast_call_pair_instructions layout: a ConstraintLayout root with an icon
 * FMImageView, a content LinearLayout and three FMTextViews for button, message and title. inflate
 * builds the tree and hands it to bind, which finds each child by id in order and either returns a
 * binding holding them or throws for the first one absent. Field names differ from the layout ids;
 * for example iconImage comes from ivDialogIcon.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.call.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFastCallPairInstructionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FMImageView iconImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FMTextView buttonText;

    @NonNull
    public final FMTextView messageText;

    @NonNull
    public final FMTextView titleText;

    /**
     * Assigns the six views without checking them; bind is what ensures they came from the layout.
     */
    public DialogFastCallPairInstructionsBinding(@NonNull ConstraintLayout root,
                                                 @NonNull FMImageView iconImage,
                                                 @NonNull LinearLayout contentLayout,
                                                 @NonNull FMTextView buttonText,
                                                 @NonNull FMTextView messageText,
                                                 @NonNull FMTextView titleText) {
        this.root = root;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.buttonText = buttonText;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogFastCallPairInstructionsBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's root, which bind needs; addView
        // then attaches it if requested.
        View root = inflater.inflate(R.layout.dialog_fast_call_pair_instructions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFastCallPairInstructionsBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block carries id out unchanged, so the exception below names the
        // lookup that returned null.
        missingId:
        {
            id = R.id.ivDialogIcon;
            // The cast to FMImageView assumes the view type declared in the layout; another type
            // throws ClassCastException.
            FMImageView iconImage = (FMImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.layoutContent;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The three text views are looked up in the order tvButton, tvMessage, tvTitle, which
            // sets which missing id gets reported first.
            id = R.id.tvButton;
            FMTextView buttonText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonText == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            FMTextView messageText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            FMTextView titleText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Renaming any of these ids in the layout means changing the matching R.id reference
            // above, or bind always throws.
            return new DialogFastCallPairInstructionsBinding((ConstraintLayout) rootView, iconImage,
                    contentLayout, buttonText, messageText, titleText);
        }
        // Example: with ivDialogIcon present but layoutContent absent, the block breaks at the
        // second lookup and the message names layoutContent, never reaching the text views.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
