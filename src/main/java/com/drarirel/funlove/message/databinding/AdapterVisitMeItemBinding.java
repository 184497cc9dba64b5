/*
 * Binds the five child views of the visit item layout to typed fields. inflate builds the layout
 * without attaching it, adds it to parent only when asked, and hands the root to bind. bind looks
 * each id up in turn, leaving id at the one being searched for, and throws NullPointerException
 * naming the first id not found. A layout missing any of these views therefore fails at bind time
 * rather than later.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Views of adapter_visit_me_item: the visitor's avatar, name and visit time, and the greet button. */
public final class AdapterVisitMeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final FMImageView ivBtnGreeting;

  @NonNull
  public final FrameLayout layoutBtnSayHi;

  @NonNull
  public final FMTextView tvName;

  @NonNull
  public final FMTextView tvTime;

  private AdapterVisitMeItemBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivAvatar, @NonNull FMImageView ivBtnGreeting, @NonNull FrameLayout layoutBtnSayHi, @NonNull FMTextView tvName, @NonNull FMTextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBtnGreeting = ivBtnGreeting;
    this.layoutBtnSayHi = layoutBtnSayHi;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout's own root, which bind casts; adding
    // it afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_visit_me_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitMeItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the missing view's id.
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBtnGreeting;
      FMImageView ivBtnGreeting = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnGreeting == null) {
        break missingId;
      }

      id = R.id.layoutBtnSayHi;
      FrameLayout layoutBtnSayHi = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSayHi == null) {
        break missingId;
      }

      id = R.id.tvName;
      FMTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      FMTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five were found; the root itself must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new AdapterVisitMeItemBinding((ConstraintLayout) rootView, ivAvatar, ivBtnGreeting, layoutBtnSayHi, tvName, tvTime);
    }
    // getResourceName gives the id's full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
