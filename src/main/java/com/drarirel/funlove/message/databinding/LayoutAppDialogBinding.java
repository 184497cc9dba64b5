/*
 * Gives typed access to the views of the app dialog layout: a LinearLayout content container, four
 * FMTextView children and one plain View. bind resolves all six by id beneath a root view, in
 * field order, and stops at the first one that is absent; inflate first inflates the layout into a
 * parent and then binds that parent. The class only hands out these views and has no other
 * methods, so it sets no text and installs no listeners.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAppDialogBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FMTextView tvMessage;

  @NonNull
  public final FMTextView tvNegativeButton;

  @NonNull
  public final FMTextView tvPositiveButton;

  @NonNull
  public final FMTextView tvTitle;

  @NonNull
  public final View vBtnDivider;

  public LayoutAppDialogBinding(@NonNull View rootView, @NonNull LinearLayout layoutContent,
      @NonNull FMTextView tvMessage, @NonNull FMTextView tvNegativeButton,
      @NonNull FMTextView tvPositiveButton, @NonNull FMTextView tvTitle,
      @NonNull View vBtnDivider) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvMessage = tvMessage;
    this.tvNegativeButton = tvNegativeButton;
    this.tvPositiveButton = tvPositiveButton;
    this.tvTitle = tvTitle;
    this.vBtnDivider = vBtnDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppDialogBinding bind(@NonNull View rootView) {
    // findChildViewById searches beneath rootView and does not match rootView's own id, so each of
    // these views must be a descendant of the root passed in.
    int id;
    missingId: {
      id = R.id.layoutContent;
      LinearLayout layoutContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      FMTextView tvMessage = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNegativeButton;
      FMTextView tvNegativeButton = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeButton == null) {
        break missingId;
      }

      id = R.id.tvPositiveButton;
      FMTextView tvPositiveButton = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FMTextView tvTitle = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBtnDivider;
      // No cast is applied here because vBtnDivider is declared as plain View, so a view of any
      // type carrying this id is accepted.
      View vBtnDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBtnDivider == null) {
        break missingId;
      }

      return new LayoutAppDialogBinding(rootView, layoutContent, tvMessage, tvNegativeButton,
          tvPositiveButton, tvTitle, vBtnDivider);
    }
    // Reached only through a break, and a break happens only after a lookup returns null;
    // getResourceName turns the numeric id of that view into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflating with a non-null root attaches the new views to that root, so getRoot later returns
    // the same parent and not a fresh child view.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_app_dialog, parent);
    return bind(parent);
  }
}
