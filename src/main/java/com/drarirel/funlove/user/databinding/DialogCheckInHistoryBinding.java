/*
 * Binds the check-in history dialog. inflate builds dialog_check_in_history and hands its root to
 * bind, which looks up the history flex row, the check-in button, the tips text and the close
 * text, in that order. An instance is built only when all four are found. The constructor is
 * public, so a caller can also assemble an instance from views it already holds.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMTextView;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the child views of dialog_check_in_history.
 */
public final class DialogCheckInHistoryBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FlexboxLayout flCheckInHistory;

  public final FMTextView tvBtnCheckIn;

  public final FMTextView tvCheckInTips;

  public final FMTextView tvClose;

  public DialogCheckInHistoryBinding(LinearLayout rootView, FlexboxLayout flCheckInHistory,
      FMTextView tvBtnCheckIn, FMTextView tvCheckInTips, FMTextView tvClose) {
    this.rootView = rootView;
    this.flCheckInHistory = flCheckInHistory;
    this.tvBtnCheckIn = tvBtnCheckIn;
    this.tvCheckInTips = tvCheckInTips;
    this.tvClose = tvClose;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogCheckInHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent may be null only when attachToParent is false, because the root is added to parent by
    // hand after inflation.
    View root = inflater.inflate(R.layout.dialog_check_in_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCheckInHistoryBinding bind(View rootView) {
    // id is reassigned before each lookup, so after a failed lookup it still holds that view's id
    // and the exception names the first view that is missing. For example, if tvBtnCheckIn is
    // absent, id stays R.id.tvBtnCheckIn and tvCheckInTips is never looked up.
    int id = R.id.flCheckInHistory;
    FlexboxLayout flCheckInHistory = ViewBindings.findChildViewById(rootView, id);
    if (flCheckInHistory != null) {
      id = R.id.tvBtnCheckIn;
      FMTextView tvBtnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCheckIn != null) {
        id = R.id.tvCheckInTips;
        FMTextView tvCheckInTips = ViewBindings.findChildViewById(rootView, id);
        if (tvCheckInTips != null) {
          id = R.id.tvClose;
          FMTextView tvClose = ViewBindings.findChildViewById(rootView, id);
          if (tvClose != null) {
            // The cast holds only while the layout's root is a LinearLayout.
            return new DialogCheckInHistoryBinding((LinearLayout) rootView, flCheckInHistory,
                tvBtnCheckIn, tvCheckInTips, tvClose);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
