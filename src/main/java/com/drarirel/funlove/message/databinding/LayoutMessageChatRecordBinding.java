/*
 * Gives typed, final references to five required child views of one layout, among them a custom
 * ProgressView. inflate adds the layout's views straight into a caller's parent and binds that
 * parent, so the parent serves as the root. bind may also wrap a view that is already inflated.
 * Every path either returns a binding with all five fields set or throws.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.appbase.widget.ProgressView;
import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMessageChatRecordBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FMImageView recordButton;

  @NonNull
  public final ConstraintLayout recordLayout;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final FMTextView pressToSpeakText;

  @NonNull
  public final FMTextView audioTimeText;

  public LayoutMessageChatRecordBinding(@NonNull View rootView,
      @NonNull FMImageView recordButton, @NonNull ConstraintLayout recordLayout,
      @NonNull ProgressView progressView, @NonNull FMTextView pressToSpeakText,
      @NonNull FMTextView audioTimeText) {
    this.rootView = rootView;
    this.recordButton = recordButton;
    this.recordLayout = recordLayout;
    this.progressView = progressView;
    this.pressToSpeakText = pressToSpeakText;
    this.audioTimeText = audioTimeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageChatRecordBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // The record button comes from R.id.ivBtnRecord and the audio time text from
      // R.id.tvAudioTime; field names differ from ids throughout, so these lines are the mapping.
      id = R.id.ivBtnRecord;
      FMImageView recordButton = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.layoutRecord;
      ConstraintLayout recordLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.pvProgress;
      ProgressView progressView = (ProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.record_pressed_to_speak;
      FMTextView pressToSpeakText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (pressToSpeakText == null) {
        break missingId;
      }

      id = R.id.tvAudioTime;
      FMTextView audioTimeText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (audioTimeText == null) {
        break missingId;
      }

      // All five lookups have succeeded, so the constructor receives no nulls; rootView is passed
      // as is, not cast.
      return new LayoutMessageChatRecordBinding(rootView, recordButton, recordLayout, progressView,
          pressToSpeakText, audioTimeText);
    }
    // If, say, pvProgress is absent, the first two lookups pass and id holds R.id.pvProgress when
    // this line turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMessageChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this call attaches the views to parent, so parent, not a new view, is
    // bound; a second call on the same parent adds another copy of the children.
    inflater.inflate(R.layout.layout_message_chat_record, parent);
    return bind(parent);
  }
}
