/*
 * Binds the anti-fraud warning dialog's views from dialog_anti_fraud_warn under a ConstraintLayout
 * root. The constructor is private, so an instance comes only from inflate or bind. bind returns
 * one only after all three children are found. The root is reachable only through getRoot.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Views of dialog_anti_fraud_warn: the warning picture, its jump button and the close button. */
public final class DialogAntiFraudWarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FMImageView ivClose;

  @NonNull
  public final FMImageView ivIcon;

  @NonNull
  public final FMTextView btnJump;

  /**
   * Private so that every instance passes through bind's checks.
   */
  private DialogAntiFraudWarnBinding(@NonNull ConstraintLayout rootView, @NonNull FMImageView ivClose, @NonNull FMImageView ivIcon, @NonNull FMTextView btnJump) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.btnJump = btnJump;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAntiFraudWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is marked @Nullable. Null is fine when attachToParent is false, but a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_anti_fraud_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAntiFraudWarnBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out to a single throw below. id keeps the id
    // of the lookup that failed.
    missingId: {
      id = R.id.ivClose;
      FMImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      FMImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.btnJump;
      FMTextView btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      // Reached only when all three children exist; this return leaves the block before the throw.
      return new DialogAntiFraudWarnBinding((ConstraintLayout) rootView, ivClose, ivIcon, btnJump);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
