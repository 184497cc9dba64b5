/*
 * Binds the five child views of the declaration layout, including an empty-state tips group, to
 * typed fields. inflate places the layout's children into a given parent and binds that parent, so
 * the parent acts as rootView. bind resolves each id under the root and throws on the first one
 * missing.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once; a binding built through bind holds a non-null view for each
 * of them.
 */
public final class LayoutUserInfoDeclarationBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FMImageView emptyEditIcon;

  @NonNull
  public final FMImageView icon;

  @NonNull
  public final LinearLayout emptyTipsLayout;

  @NonNull
  public final FMTextView declarationText;

  @NonNull
  public final FMTextView emptyEditText;

  public LayoutUserInfoDeclarationBinding(@NonNull View rootView,
      @NonNull FMImageView emptyEditIcon, @NonNull FMImageView icon,
      @NonNull LinearLayout emptyTipsLayout, @NonNull FMTextView declarationText,
      @NonNull FMTextView emptyEditText) {
    this.rootView = rootView;
    this.emptyEditIcon = emptyEditIcon;
    this.icon = icon;
    this.emptyTipsLayout = emptyTipsLayout;
    this.declarationText = declarationText;
    this.emptyEditText = emptyEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run from ivEmptyEditIcon to tvEmptyEditText. The first null ends the block and skips
   * the remaining ids, and the code after the block turns that id into its resource name for the
   * exception.
   */
  @NonNull
  public static LayoutUserInfoDeclarationBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivEmptyEditIcon;
      FMImageView emptyEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyEditIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      FMImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layoutEmptyDeclarationTips;
      LinearLayout emptyTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyTipsLayout == null) {
        break missingId;
      }

      id = R.id.tvDeclaration;
      FMTextView declarationText = ViewBindings.findChildViewById(rootView, id);
      if (declarationText == null) {
        break missingId;
      }

      id = R.id.tvEmptyEditText;
      FMTextView emptyEditText = ViewBindings.findChildViewById(rootView, id);
      if (emptyEditText == null) {
        break missingId;
      }

      return new LayoutUserInfoDeclarationBinding(rootView, emptyEditIcon, icon, emptyTipsLayout,
          declarationText, emptyEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutUserInfoDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" even though it is annotated @NonNull,
    // because the annotation is not checked when the code runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_user_info_declaration, parent);
    // Binding the parent means getRoot on the result returns parent, not a separate view made for
    // this layout.
    return bind(parent);
  }
}
