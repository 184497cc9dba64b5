/*
 * Binds the official-chat layout. inflate builds R.layout.activity_chat_official, optionally
 * attaches it to the parent, then calls bind, which looks up the line view and the recycler mRv
 * beneath the LinearLayout root and wraps all three.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.FMRecyclerView;

public final class ActivityChatOfficialBinding implements ViewBinding {

    public final LinearLayout root;

    public final View line;
    public final FMRecyclerView mRv;

    public ActivityChatOfficialBinding(LinearLayout root, View line, FMRecyclerView mRv) {
        this.root = root;
        this.line = line;
        this.mRv = mRv;
    }

    /**
     * line is checked before mRv, so if both are missing the exception names line. line is kept as
     * a plain View, so any view class under that id is accepted.
     */
    public static ActivityChatOfficialBinding bind(View view) {
        int id = R.id.line;
        View line = ViewBindings.findChildViewById(view, id);
        if (line != null) {
            id = R.id.mRv;
            FMRecyclerView mRv = (FMRecyclerView) ViewBindings.findChildViewById(view, id);
            if (mRv != null) {
                // Casting the given view throws ClassCastException unless it is a LinearLayout.
                return new ActivityChatOfficialBinding((LinearLayout) view, line, mRv);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityChatOfficialBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_chat_official, viewGroup, false);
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
