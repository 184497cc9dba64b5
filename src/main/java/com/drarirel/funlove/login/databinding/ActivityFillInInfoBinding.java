/*
 * Holds the seven views of the profile fill-in layout under a LinearLayout root that is kept
 * private and read through getRoot. The constructor is private, so instances come only from bind,
 * directly or through either inflate overload; bind checks every view and throws on the first one
 * absent from the tree.
 */
package com.drarirel.funlove.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.login.R;

/**
 * Binds activity_fill_in_info.
 */
public final class ActivityFillInInfoBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView btnRandomName;
    public final Button btnRegister;
    public final EditText etNickname;
    public final ImageView rivAvatar;
    public final TextView tvAge;
    public final TextView tvFemale;
    public final TextView tvMale;

    private ActivityFillInInfoBinding(LinearLayout rootView, TextView btnRandomName, Button btnRegister, EditText etNickname, ImageView rivAvatar, TextView tvAge, TextView tvFemale, TextView tvMale) {
        this.rootView = rootView;
        this.btnRandomName = btnRandomName;
        this.btnRegister = btnRegister;
        this.etNickname = etNickname;
        this.rivAvatar = rivAvatar;
        this.tvAge = tvAge;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching: with a null parent LayoutInflater drops the
     * layout_ attributes of the root element, so the root gets its layout params only from the
     * container that later receives it.
     */
    public static ActivityFillInInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFillInInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that parent, when given, only supplies layout params; attaching
        // happens below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_fill_in_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFillInInfoBinding bind(View rootView) {
        int id;
        // A lookup that returns null breaks out of this block to the throw below; because id is
        // set right before each lookup, it still holds the failed view's id there.
        missingId:
        {
            id = R.id.btnRandomName;
            TextView btnRandomName = ViewBindings.findChildViewById(rootView, id);
            if (btnRandomName == null) {
                break missingId;
            }
            id = R.id.btnRegister;
            Button btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }
            id = R.id.etNickname;
            EditText etNickname = ViewBindings.findChildViewById(rootView, id);
            if (etNickname == null) {
                break missingId;
            }
            id = R.id.rivAvatar;
            ImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rivAvatar == null) {
                break missingId;
            }
            id = R.id.tvAge;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }
            id = R.id.tvFemale;
            TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
            if (tvFemale == null) {
                break missingId;
            }
            id = R.id.tvMale;
            TextView tvMale = ViewBindings.findChildViewById(rootView, id);
            if (tvMale == null) {
                break missingId;
            }
            // Reached only when all seven lookups found a view; the cast requires the layout's top
            // element to be a LinearLayout.
            return new ActivityFillInInfoBinding((LinearLayout) rootView, btnRandomName, btnRegister, etNickname, rivAvatar, tvAge, tvFemale, tvMale);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
