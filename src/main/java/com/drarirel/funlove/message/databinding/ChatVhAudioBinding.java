/*
 * Binds the voice message layout's icon and its two duration labels. bind looks them up in nested
 * order and sets id before each step, so the throw at the end names the first view not found. The
 * root itself is the audio container: it fills both root and llAudioContainer, so the two fields
 * are the same LinearLayout.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.message.R;

/** Binding for chat_vh_audio, a voice message: its playing icon between the two duration labels. */
public final class ChatVhAudioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivAudioIcon;

  @NonNull
  public final LinearLayout llAudioContainer;

  @NonNull
  public final TextView tvRemoteDuration;

  @NonNull
  public final TextView tvSelfDuration;

  public ChatVhAudioBinding(@NonNull LinearLayout root, @NonNull ImageView ivAudioIcon,
      @NonNull LinearLayout llAudioContainer, @NonNull TextView tvRemoteDuration,
      @NonNull TextView tvSelfDuration) {
    this.root = root;
    this.ivAudioIcon = ivAudioIcon;
    this.llAudioContainer = llAudioContainer;
    this.tvRemoteDuration = tvRemoteDuration;
    this.tvSelfDuration = tvSelfDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatVhAudioBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_vh_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVhAudioBinding bind(@NonNull View rootView) {
    int id = R.id.ivAudioIcon;
    ImageView ivAudioIcon = ViewBindings.findChildViewById(rootView, id);
    // Each null check skips the rest of the nest and falls through to the throw, with id already
    // set to the failing lookup.
    if (ivAudioIcon != null) {
      id = R.id.tvRemoteDuration;
      TextView tvRemoteDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteDuration != null) {
        id = R.id.tvSelfDuration;
        TextView tvSelfDuration = ViewBindings.findChildViewById(rootView, id);
        if (tvSelfDuration != null) {
          // The cast throws ClassCastException unless the root is a LinearLayout.
          LinearLayout llAudioContainer = (LinearLayout) rootView;
          // Passing the same view twice keeps getRoot and llAudioContainer pointing at one object,
          // so changing the padding or children of one changes the other.
          return new ChatVhAudioBinding(llAudioContainer, ivAudioIcon, llAudioContainer, tvRemoteDuration, tvSelfDuration);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
