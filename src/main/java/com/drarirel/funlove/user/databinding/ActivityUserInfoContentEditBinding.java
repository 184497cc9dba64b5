/*
 * Binds the activity_user_info_content_edit layout: a LinearLayout root holding an EditText for
 * input and an FMTextView. inflate inflates without attaching, optionally adds the root to the
 * parent, and passes it to bind. bind finds the input first and then the text view, throwing with
 * the resource name of the first id not found, so a returned binding has both views.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMTextView;

public final class ActivityUserInfoContentEditBinding implements ViewBinding {
    public final EditText etContentInput;
    public final FMTextView tvInputIndex;
    public final LinearLayout root;

    public ActivityUserInfoContentEditBinding(LinearLayout root, EditText etContentInput, FMTextView tvInputIndex) {
        this.root = root;
        this.etContentInput = etContentInput;
        this.tvInputIndex = tvInputIndex;
    }

    // Looks up every required child view; throws if one is missing.
    public static ActivityUserInfoContentEditBinding bind(View view) {
        // id is updated before each lookup so the exception below names the right view; if
        // etContentInput is not found, tvInputIndex is never searched.
        int id = R.id.etContentInput;
        EditText etContentInput = (EditText) ViewBindings.findChildViewById(view, id);
        if (etContentInput != null) {
            id = R.id.tvInputIndex;
            FMTextView tvInputIndex = (FMTextView) ViewBindings.findChildViewById(view, id);
            if (tvInputIndex != null) {
                // The root must be a LinearLayout or this cast throws ClassCastException.
                return new ActivityUserInfoContentEditBinding((LinearLayout) view, etContentInput, tvInputIndex);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityUserInfoContentEditBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false here and calling addView below keeps the root from being attached twice.
        View root = layoutInflater.inflate(R.layout.activity_user_info_content_edit, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
