/*
 * Binds the morning greetings layout, whose top-level view is itself the recycler view, so no
 * child lookups are needed. inflate builds R.layout.activity_morning_greetings, optionally adds it
 * to the parent, and passes it to bind.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.FMRecyclerView;

import java.util.Objects;

public final class ActivityMorningGreetingsBinding implements ViewBinding {

    public final FMRecyclerView root;

    /**
     * Same object as root; both fields are set from the one view in bind.
     */
    public final FMRecyclerView recyclerView;

    public ActivityMorningGreetingsBinding(FMRecyclerView root, FMRecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public static ActivityMorningGreetingsBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView, while a non-null view
        // of another class fails at the cast below instead.
        Objects.requireNonNull(view, "rootView");
        // The root view is itself the recycler view
        FMRecyclerView recyclerView = (FMRecyclerView) view;
        return new ActivityMorningGreetingsBinding(recyclerView, recyclerView);
    }

    public static ActivityMorningGreetingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_morning_greetings, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public FMRecyclerView getRoot() {
        return this.root;
    }
}
