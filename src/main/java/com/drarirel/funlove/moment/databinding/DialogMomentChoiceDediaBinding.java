/*
 * Holds typed references to the cancel, picture and video text views of the
 * dialog_moment_choice_dedia layout. inflate builds the view tree and passes it to bind. bind
 * looks each child up by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. Callers read the final fields
 * instead of calling findViewById themselves.
 */
package com.drarirel.funlove.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarirel.funlove.moment.R;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMomentChoiceDediaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FMTextView cancel;

  @NonNull
  public final FMTextView txtPicture;

  @NonNull
  public final FMTextView txtVideo;

  public DialogMomentChoiceDediaBinding(@NonNull LinearLayout rootView,
      @NonNull FMTextView cancel, @NonNull FMTextView txtPicture, @NonNull FMTextView txtVideo) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.txtPicture = txtPicture;
    this.txtVideo = txtVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMomentChoiceDediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root comes back rather than parent,
    // while parent still supplies the layout params. parent may be null only when attachToParent
    // is false, because addView is called on it otherwise.
    View root = inflater.inflate(R.layout.dialog_moment_choice_dedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMomentChoiceDediaBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.cancel;
      FMTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.txtPicture;
      FMTextView txtPicture = ViewBindings.findChildViewById(rootView, id);
      if (txtPicture == null) {
        break missingId;
      }

      id = R.id.txtVideo;
      FMTextView txtVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtVideo == null) {
        break missingId;
      }

      return new DialogMomentChoiceDediaBinding((LinearLayout) rootView, cancel, txtPicture,
          txtVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
