/*
 * Binds the intimacy privilege level screen: a ConstraintLayout root with a back icon, a centre
 * icon, a Lottie animation, a nested intimacy layout, two rounded avatars, a recycler view and
 * three text views. inflate builds R.layout.activity_intimacy_privilege_level_info, adds it to the
 * parent only on request, then calls bind. bind resolves the ten required descendants in
 * declaration order. It either returns the full binding or throws naming the first id it could not
 * find.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMRecyclerView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

public final class ActivityIntimacyPrivilegeLevelInfoBinding implements ViewBinding {

    /**
     * The view given to bind, which getRoot returns; it is distinct from layoutIntimacy, a
     * ConstraintLayout found beneath it.
     */
    public final ConstraintLayout root;

    public final FMImageView ivBack;
    public final FMImageView ivIntimacyCenter;

    /**
     * lavIntimacy is the Lottie library's LottieAnimationView, so the layout must declare that
     * class, or a subclass, under this id.
     */
    public final LottieAnimationView lavIntimacy;

    public final ConstraintLayout layoutIntimacy;

    public final RoundedImageView rivAvatarMe;

    public final RoundedImageView rivAvatarUser;

    public final FMRecyclerView rv;

    public final FMTextView tvIntimacy;

    public final FMTextView tvIntimacyLabel;

    public final FMTextView tvTips;

    /**
     * Public and unchecked: it copies each argument into its field, so direct callers are
     * responsible for passing non-null, correctly typed views.
     */
    public ActivityIntimacyPrivilegeLevelInfoBinding(ConstraintLayout root, FMImageView ivBack, FMImageView ivIntimacyCenter, LottieAnimationView lavIntimacy, ConstraintLayout layoutIntimacy, RoundedImageView rivAvatarMe, RoundedImageView rivAvatarUser, FMRecyclerView rv, FMTextView tvIntimacy, FMTextView tvIntimacyLabel, FMTextView tvTips) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivIntimacyCenter = ivIntimacyCenter;
        this.lavIntimacy = lavIntimacy;
        this.layoutIntimacy = layoutIntimacy;
        this.rivAvatarMe = rivAvatarMe;
        this.rivAvatarUser = rivAvatarUser;
        this.rv = rv;
        this.tvIntimacy = tvIntimacy;
        this.tvIntimacyLabel = tvIntimacyLabel;
        this.tvTips = tvTips;
    }

    /**
     * The nested ifs keep every found view in scope for the final constructor call while stopping
     * at the first null. Because id is set before each lookup, the thrown message always refers to
     * the lookup that failed.
     */
    public static ActivityIntimacyPrivilegeLevelInfoBinding bind(View view) {
        int id = R.id.ivBack;
        FMImageView ivBack = (FMImageView) ViewBindings.findChildViewById(view, id);
        if (ivBack != null) {
            id = R.id.ivIntimacyCenter;
            FMImageView ivIntimacyCenter = (FMImageView) ViewBindings.findChildViewById(view, id);
            if (ivIntimacyCenter != null) {
                id = R.id.lavIntimacy;
                LottieAnimationView lavIntimacy = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                if (lavIntimacy != null) {
                    id = R.id.layoutIntimacy;
                    ConstraintLayout layoutIntimacy = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (layoutIntimacy != null) {
                        id = R.id.rivAvatarMe;
                        RoundedImageView rivAvatarMe = (RoundedImageView) ViewBindings.findChildViewById(view, id);
                        if (rivAvatarMe != null) {
                            id = R.id.rivAvatarUser;
                            RoundedImageView rivAvatarUser = (RoundedImageView) ViewBindings.findChildViewById(view, id);
                            if (rivAvatarUser != null) {
                                id = R.id.rv;
                                FMRecyclerView rv = (FMRecyclerView) ViewBindings.findChildViewById(view, id);
                                if (rv != null) {
                                    id = R.id.tvIntimacy;
                                    FMTextView tvIntimacy = (FMTextView) ViewBindings.findChildViewById(view, id);
                                    if (tvIntimacy != null) {
                                        id = R.id.tvIntimacyLabel;
                                        FMTextView tvIntimacyLabel = (FMTextView) ViewBindings.findChildViewById(view, id);
                                        if (tvIntimacyLabel != null) {
                                            id = R.id.tvTips;
                                            FMTextView tvTips = (FMTextView) ViewBindings.findChildViewById(view, id);
                                            if (tvTips != null) {
                                                // The top-level view is cast to ConstraintLayout
                                                // here, so a view of another class throws
                                                // ClassCastException only after all ten lookups have
                                                // passed.
                                                return new ActivityIntimacyPrivilegeLevelInfoBinding((ConstraintLayout) view, ivBack, ivIntimacyCenter, lavIntimacy, layoutIntimacy, rivAvatarMe, rivAvatarUser, rv, tvIntimacy, tvIntimacyLabel, tvTips);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if rv is missing, ivBack through rivAvatarUser are found and id holds R.id.rv.
        // tvIntimacy, tvIntimacyLabel and tvTips are never searched, and the message ends with
        // rv's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityIntimacyPrivilegeLevelInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false keeps inflation from attaching the root; viewGroup may be null only
        // when attachToParent is false.
        View root = layoutInflater.inflate(R.layout.activity_intimacy_privilege_level_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
