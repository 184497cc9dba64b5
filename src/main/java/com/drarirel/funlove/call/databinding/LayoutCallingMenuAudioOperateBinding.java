/*
 * Binds a call menu's audio controls, three image views and two text labels, to final fields. bind
 * resolves all five by id in declaration order before building the object, so a binding never
 * exists with some fields unset. Any absent view ends in a NullPointerException naming its id.
 * inflate attaches the layout under parent and binds parent as the root.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drarirel.funlove.call.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCallingMenuAudioOperateBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FMImageView ivAudioIcon;

  @NonNull
  public final FMImageView ivBtnGift;

  @NonNull
  public final FMImageView ivSpeakerIcon;

  @NonNull
  public final FMTextView tvAudioLabel;

  @NonNull
  public final FMTextView tvSpeakerLabel;

  public LayoutCallingMenuAudioOperateBinding(@NonNull View rootView,
      @NonNull FMImageView ivAudioIcon, @NonNull FMImageView ivBtnGift,
      @NonNull FMImageView ivSpeakerIcon, @NonNull FMTextView tvAudioLabel,
      @NonNull FMTextView tvSpeakerLabel) {
    this.rootView = rootView;
    this.ivAudioIcon = ivAudioIcon;
    this.ivBtnGift = ivBtnGift;
    this.ivSpeakerIcon = ivSpeakerIcon;
    this.tvAudioLabel = tvAudioLabel;
    this.tvSpeakerLabel = tvSpeakerLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallingMenuAudioOperateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path below,
    // skipping the constructor.
    missingId: {
      id = R.id.ivAudioIcon;
      FMImageView ivAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioIcon == null) {
        break missingId;
      }

      id = R.id.ivBtnGift;
      FMImageView ivBtnGift = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnGift == null) {
        break missingId;
      }

      id = R.id.ivSpeakerIcon;
      FMImageView ivSpeakerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakerIcon == null) {
        break missingId;
      }

      id = R.id.tvAudioLabel;
      FMTextView tvAudioLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioLabel == null) {
        break missingId;
      }

      id = R.id.tvSpeakerLabel;
      FMTextView tvSpeakerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakerLabel == null) {
        break missingId;
      }

      return new LayoutCallingMenuAudioOperateBinding(rootView, ivAudioIcon, ivBtnGift,
          ivSpeakerIcon, tvAudioLabel, tvSpeakerLabel);
    }
    // Reached only through a break, when id is the id whose lookup returned null. For example, it
    // is tvAudioLabel when the layout has both icons and the gift button but not that label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCallingMenuAudioOperateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The views are added to parent rather than returned as a separate tree, so getRoot later
    // returns parent.
    inflater.inflate(R.layout.layout_calling_menu_audio_operate, parent);
    return bind(parent);
  }
}
