/*
 * Wraps layout_greeting_voice_item and finds six required children under a LinearLayout root.
 * These are two FMImageView views, a FrameLayout, an SVGAImageView and two TextViews. Both inflate
 * overloads end in bind, which checks the ids in a fixed order and either returns a complete
 * binding or throws a NullPointerException naming the first missing id.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrolia.baseui.widget.FMImageView;
import com.drarirel.funlove.me.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutGreetingVoiceItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FMImageView ivDel;

  @NonNull
  public final FMImageView ivIcon;

  @NonNull
  public final FrameLayout layoutVoice;

  /**
   * SVGAImageView comes from the svgaplayer library; the view with id svgaAnim must be that type,
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SVGAImageView svgaAnim;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvExamine;

  /**
   * Public, so code can build an instance from views it found itself, without going through bind's
   * null checks.
   */
  public LayoutGreetingVoiceItemBinding(@NonNull LinearLayout rootView, @NonNull FMImageView ivDel, @NonNull FMImageView ivIcon, @NonNull FrameLayout layoutVoice, @NonNull SVGAImageView svgaAnim, @NonNull TextView tvDuration, @NonNull TextView tvExamine) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivIcon = ivIcon;
    this.layoutVoice = layoutVoice;
    this.svgaAnim = svgaAnim;
    this.tvDuration = tvDuration;
    this.tvExamine = tvExamine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGreetingVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGreetingVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the root is added to it below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_greeting_voice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGreetingVoiceItemBinding bind(@NonNull View rootView) {
    // Records each id before its lookup. If svgaAnim is missing, the four earlier lookups succeed
    // and the break leaves id as R.id.svgaAnim for the message.
    int id;
    missingId: {
      id = R.id.ivDel;
      FMImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      FMImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutVoice;
      FrameLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.svgaAnim;
      SVGAImageView svgaAnim = ViewBindings.findChildViewById(rootView, id);
      if (svgaAnim == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvExamine;
      TextView tvExamine = ViewBindings.findChildViewById(rootView, id);
      if (tvExamine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws a
      // ClassCastException here.
      return new LayoutGreetingVoiceItemBinding((LinearLayout) rootView, ivDel, ivIcon, layoutVoice, svgaAnim, tvDuration, tvExamine);
    }
    // Converts the failing id to its package:type/entry resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
