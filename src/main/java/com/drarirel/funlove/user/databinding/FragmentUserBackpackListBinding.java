/*
 * Binds the backpack list layout, a ConstraintLayout root holding one FMRecyclerView. inflate
 * inflates detached, attaches to parent only on request, and delegates to bind. With only a single
 * lookup, bind throws directly instead of using a labelled block.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserBackpackListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FMRecyclerView rv;

  public FragmentUserBackpackListBinding(ConstraintLayout rootView,
      FMRecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentUserBackpackListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_backpack_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUserBackpackListBinding bind(View rootView) {
    int id = R.id.rv;
    FMRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
    if (rv == null) {
      // The message names the resource id in package:type/entry form, taken from getResourceName.
      // That call itself throws Resources.NotFoundException if the id is not in the resources.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new FragmentUserBackpackListBinding((ConstraintLayout) rootView, rv);
  }
}
