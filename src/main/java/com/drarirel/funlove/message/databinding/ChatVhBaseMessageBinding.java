/*
 * Binds the shared message row frame: the time line, the content bubble and its inner container,
 * the failed-send mark, and the voice rows' unread dot, transcription progress, voice-to-text
 * button and transcript. inflate creates the layout detached, adds it to parent only on request,
 * and hands the root to bind. bind requires contentContainer, then layoutContent, and then finds
 * the remaining seven views together. If any view is missing, bind throws NullPointerException
 * with a resource name.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrolia.baseui.widget.FMTextView;
import com.drarirel.funlove.message.R;

/**
 * Binding for chat_vh_base_message, the frame every custom message row shares: its time line and
 * the bubble (layoutContent) around the row's own content (contentContainer), and under it the
 * failed-send mark (messageStatus) and the voice rows' unread dot and voice-to-text line.
 */
public final class ChatVhBaseMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTextOfVoice;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final ProgressBar pbAudioTrans;

  @NonNull
  public final TextView tvBtnVoiceToText;

  @NonNull
  public final TextView tvTextOfVoice;

  @NonNull
  public final FMTextView tvTime;

  @NonNull
  public final View vUnreadTag;

  public ChatVhBaseMessageBinding(@NonNull LinearLayout root, @NonNull FrameLayout contentContainer,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutTextOfVoice,
      @NonNull ImageView messageStatus, @NonNull ProgressBar pbAudioTrans, @NonNull TextView tvBtnVoiceToText,
      @NonNull TextView tvTextOfVoice, @NonNull FMTextView tvTime, @NonNull View vUnreadTag) {
    this.root = root;
    this.contentContainer = contentContainer;
    this.layoutContent = layoutContent;
    this.layoutTextOfVoice = layoutTextOfVoice;
    this.messageStatus = messageStatus;
    this.pbAudioTrans = pbAudioTrans;
    this.tvBtnVoiceToText = tvBtnVoiceToText;
    this.tvTextOfVoice = tvTextOfVoice;
    this.tvTime = tvTime;
    this.vUnreadTag = vUnreadTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatVhBaseMessageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with parent for layout parameters but not attached, so attachToParent alone decides
    // whether parent gains the view; true with a null parent throws.
    View root = inflater.inflate(R.layout.chat_vh_base_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVhBaseMessageBinding bind(@NonNull View rootView) {
    int id = R.id.contentContainer;
    FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
    // Each step of the nest runs only after the previous view was found; a missing
    // contentContainer or layoutContent falls straight to the throw, with id naming it.
    if (contentContainer != null) {
      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent != null) {
        id = R.id.layoutTextOfVoice;
        LinearLayout layoutTextOfVoice = ViewBindings.findChildViewById(rootView, id);
        // messageStatus and the views after it are looked up even when layoutTextOfVoice is null,
        // because their null checks all come together below.
        ImageView messageStatus = ViewBindings.findChildViewById(rootView, R.id.messageStatus);
        ProgressBar pbAudioTrans = ViewBindings.findChildViewById(rootView, R.id.pbAudioTrans);
        TextView tvBtnVoiceToText = ViewBindings.findChildViewById(rootView, R.id.tvBtnVoiceToText);
        TextView tvTextOfVoice = ViewBindings.findChildViewById(rootView, R.id.tvTextOfVoice);
        FMTextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
        View vUnreadTag = ViewBindings.findChildViewById(rootView, R.id.vUnreadTag);
        // All seven must be present together; the row is built only when each of them was found.
        if (layoutTextOfVoice != null && messageStatus != null && pbAudioTrans != null && tvBtnVoiceToText != null
            && tvTextOfVoice != null && tvTime != null && vUnreadTag != null) {
          // The root must be a LinearLayout; the fields then give callers direct access to each
          // view without further lookups.
          return new ChatVhBaseMessageBinding((LinearLayout) rootView, contentContainer, layoutContent,
              layoutTextOfVoice, messageStatus, pbAudioTrans, tvBtnVoiceToText, tvTextOfVoice, tvTime, vUnreadTag);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
