/*
 * Holds typed references to the views of the female-side receive-call layout: caller avatar, name,
 * type label, basic info, price and expense, connect tips, and the accept, reject and ignore
 * controls. inflate adds the layout to a parent the caller supplies and passes that parent to
 * bind. bind resolves thirteen child ids in a fixed order. It either builds the binding or throws,
 * naming the first id it could not find. Once built, every field is final and non-null, and
 * getRoot returns the view the ids were searched under.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.drarirel.funlove.call.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutReceiveCallFemaleBinding implements ViewBinding {
    /**
     * This is the view bind searched. For a binding made by inflate, it is the caller's parent
     * ViewGroup itself, because inflate hands that parent straight to bind.
     */
    public final View rootView;

    public final FMImageView acceptIcon;

    public final RoundedImageView callAvatar;

    public final LinearLayout priceLayout;

    public final LottieAnimationView acceptLottie;

    public final ConstraintLayout acceptLayout;

    public final FMTextView callName;

    public final FMTextView callTypeLabel;

    public final FMTextView connectTips;

    public final FMTextView expense;

    public final FMTextView ignoreButton;

    public final FMTextView rejectButton;

    public final FMTextView userBasicInfo;

    public final FMTextView acceptText;

    /**
     * Stores the views as given and checks none of them for null. Only bind, which stops at a
     * missing view before it reaches this call, ensures every field is set.
     */
    public LayoutReceiveCallFemaleBinding(View rootView, FMImageView acceptIcon,
            RoundedImageView callAvatar, LinearLayout priceLayout,
            LottieAnimationView acceptLottie, ConstraintLayout acceptLayout,
            FMTextView callName, FMTextView callTypeLabel, FMTextView connectTips,
            FMTextView expense, FMTextView ignoreButton, FMTextView rejectButton,
            FMTextView userBasicInfo, FMTextView acceptText) {
        this.rootView = rootView;
        this.acceptIcon = acceptIcon;
        this.callAvatar = callAvatar;
        this.priceLayout = priceLayout;
        this.acceptLottie = acceptLottie;
        this.acceptLayout = acceptLayout;
        this.callName = callName;
        this.callTypeLabel = callTypeLabel;
        this.connectTips = connectTips;
        this.expense = expense;
        this.ignoreButton = ignoreButton;
        this.rejectButton = rejectButton;
        this.userBasicInfo = userBasicInfo;
        this.acceptText = acceptText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutReceiveCallFemaleBinding bind(View rootView) {
        // Looks up every child view; the first missing one ends in the exception below.
        int id;
        // Breaking out of this labeled block skips the constructor call and falls through to the
        // throw. Reaching the return means all thirteen lookups found a view.
        missingId: {
            id = R.id.ivAcceptIcon;
            // If a view is found under this id but has another class, the cast throws
            // ClassCastException rather than the missing-view exception below.
            FMImageView acceptIcon = (FMImageView) ViewBindings.findChildViewById(rootView, id);
            if (acceptIcon == null) {
                break missingId;
            }

            id = R.id.ivCallAvatar;
            RoundedImageView callAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (callAvatar == null) {
                break missingId;
            }

            id = R.id.llPrice;
            LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.lottieAccept;
            LottieAnimationView acceptLottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (acceptLottie == null) {
                break missingId;
            }

            id = R.id.rlAccept;
            ConstraintLayout acceptLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (acceptLayout == null) {
                break missingId;
            }

            id = R.id.tvCallName;
            FMTextView callName = (FMTextView) ViewBindings.findChildViewById(rootView, id);
            if (callName == null) {
                break missingId;
            }

            id = R.id.tvCallTypeLabel;
            FMTextView callTypeLabel = (FMTextView) ViewBindings.findChildViewById(rootView, id);
            if (callTypeLabel == null) {
                break missingId;
            }

            id = R.id.tvConnectTips;
            FMTextView connectTips = (FMTextView) ViewBindings.findChildViewById(rootView, id);
            if (connectTips == null) {
                break missingId;
            }

            id = R.id.tvExpense;
            FMTextView expense = (FMTextView) ViewBindings.findChildViewById(rootView, id);
            if (expense == null) {
                break missingId;
            }

            id = R.id.tvIgnore;
            FMTextView ignoreButton = (FMTextView) ViewBindings.findChildViewById(rootView, id);
            if (ignoreButton == null) {
                break missingId;
            }

            id = R.id.tvReject;
            FMTextView rejectButton = (FMTextView) ViewBindings.findChildViewById(rootView, id);
            if (rejectButton == null) {
                break missingId;
            }

            id = R.id.tvUserBasicInfo;
            FMTextView userBasicInfo = (FMTextView) ViewBindings.findChildViewById(rootView, id);
            if (userBasicInfo == null) {
                break missingId;
            }

            id = R.id.txtAccept;
            FMTextView acceptText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
            if (acceptText == null) {
                break missingId;
            }

            return new LayoutReceiveCallFemaleBinding(rootView, acceptIcon, callAvatar, priceLayout, acceptLottie,
                    acceptLayout, callName, callTypeLabel, connectTips, expense, ignoreButton, rejectButton,
                    userBasicInfo, acceptText);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so for an absent
        // reject button the message ends in id/tvReject rather than showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Ids after the missing one are never looked up, so only the first failure is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutReceiveCallFemaleBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // A null parent fails here with the message "parent". bind needs a view to search under,
        // and the layout has nowhere to attach without one.
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent, this two-argument inflate attaches the inflated views to parent.
        // Its return value is dropped because bind searches parent directly.
        inflater.inflate(R.layout.layout_receive_call_female, parent);
        // bind searches the whole parent, so if parent already holds a view with one of these ids,
        // the lookup may return that view instead of the newly inflated one.
        return bind(parent);
    }
}
