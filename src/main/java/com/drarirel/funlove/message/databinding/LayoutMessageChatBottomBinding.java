/*
 * Gives typed, final references to the eighteen required child views of one layout whose root is a
 * ConstraintLayout. bind looks each view up by id in a fixed order and stops at the first one that
 * is absent. Otherwise it builds the binding, with the root cast to ConstraintLayout. inflate
 * creates a separate root view and can add it to a parent itself, rather than inflating views
 * straight into the parent.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.drarirel.funlove.appbase.biz.im.emoji.EmojiPickerView;
import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.chat.ui.input.ChatActionLayout;
import com.drarirel.funlove.message.chat.ui.input.RecordView;
import com.drarirel.funlove.message.chat.widget.ChatInputHintView;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * bind guarantees that every field is non-null; the public constructor stores whatever it is given
 * without checks.
 */
public final class LayoutMessageChatBottomBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast; bind performs that cast
   * once.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 actionsPanel;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by id rather than containing
   * them, yet it is looked up like any other child.
   */
  @NonNull
  public final Group editInputGroup;

  @NonNull
  public final EmojiPickerView emojiView;

  @NonNull
  public final FrameLayout inputContainer;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final RecordView recordView;

  @NonNull
  public final FMTextView voiceInTip;

  @NonNull
  public final FMImageView ivEmoji;

  @NonNull
  public final FMImageView ivRecord;

  @NonNull
  public final FMImageView ivReplyClose;

  @NonNull
  public final ChatActionLayout layoutChatAction;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final LinearLayout laySayHi;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final ChatInputHintView tvInputHint;

  @NonNull
  public final FMTextView tvReplyContent;

  @NonNull
  public final FMTextView tvSend;

  public LayoutMessageChatBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 actionsPanel, @NonNull Group editInputGroup,
      @NonNull EmojiPickerView emojiView, @NonNull FrameLayout inputContainer,
      @NonNull EditText inputEt, @NonNull LinearLayout inputLayout,
      @NonNull RecordView recordView, @NonNull FMTextView voiceInTip, @NonNull FMImageView ivEmoji,
      @NonNull FMImageView ivRecord, @NonNull FMImageView ivReplyClose,
      @NonNull ChatActionLayout layoutChatAction, @NonNull LinearLayout layoutInput,
      @NonNull LinearLayout laySayHi, @NonNull LinearLayout replyLayout,
      @NonNull ChatInputHintView tvInputHint, @NonNull FMTextView tvReplyContent,
      @NonNull FMTextView tvSend) {
    this.rootView = rootView;
    this.actionsPanel = actionsPanel;
    this.editInputGroup = editInputGroup;
    this.emojiView = emojiView;
    this.inputContainer = inputContainer;
    this.inputEt = inputEt;
    this.inputLayout = inputLayout;
    this.recordView = recordView;
    this.voiceInTip = voiceInTip;
    this.ivEmoji = ivEmoji;
    this.ivRecord = ivRecord;
    this.ivReplyClose = ivReplyClose;
    this.layoutChatAction = layoutChatAction;
    this.layoutInput = layoutInput;
    this.laySayHi = laySayHi;
    this.replyLayout = replyLayout;
    this.tvInputHint = tvInputHint;
    this.tvReplyContent = tvReplyContent;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageChatBottomBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the block can report which one failed.
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      id = R.id.chat_message_actions_panel;
      // Lookups run in this fixed order, so when several views are absent the exception names only
      // the earliest one, starting with the actions panel id.
      ViewPager2 actionsPanel = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (actionsPanel == null) {
        break missingId;
      }

      id = R.id.chat_message_edit_input;
      Group editInputGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (editInputGroup == null) {
        break missingId;
      }

      id = R.id.chat_message_emoji_view;
      EmojiPickerView emojiView = (EmojiPickerView) ViewBindings.findChildViewById(rootView, id);
      if (emojiView == null) {
        break missingId;
      }

      id = R.id.chat_message_input_container;
      FrameLayout inputContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      // The field name inputEt differs from its resource id, so renaming the id in the layout
      // means editing this reference, not the field.
      id = R.id.chatMessageInputEt;
      EditText inputEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.chat_message_input_layout;
      LinearLayout inputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.chat_message_record_view;
      RecordView recordView = (RecordView) ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.chat_message_voice_in_tip;
      FMTextView voiceInTip = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (voiceInTip == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      FMImageView ivEmoji = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      FMImageView ivRecord = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_reply_close;
      FMImageView ivReplyClose = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReplyClose == null) {
        break missingId;
      }

      id = R.id.layoutChatAction;
      ChatActionLayout layoutChatAction = (ChatActionLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutChatAction == null) {
        break missingId;
      }

      id = R.id.layoutInput;
      LinearLayout layoutInput = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      // Here and for llyReply the field names, laySayHi and replyLayout, also depart from the ids,
      // so trace a view from the layout file by its id.
      id = R.id.layoutSayHi;
      LinearLayout laySayHi = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (laySayHi == null) {
        break missingId;
      }

      id = R.id.llyReply;
      LinearLayout replyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.tvInputHint;
      ChatInputHintView tvInputHint = (ChatInputHintView) ViewBindings.findChildViewById(rootView, id);
      if (tvInputHint == null) {
        break missingId;
      }

      id = R.id.tvReplyContent;
      FMTextView tvReplyContent = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tvSend;
      FMTextView tvSend = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and that is
      // checked only after all eighteen children were found.
      return new LayoutMessageChatBottomBinding((ConstraintLayout) rootView, actionsPanel,
          editInputGroup, emojiView, inputContainer, inputEt, inputLayout, recordView, voiceInTip,
          ivEmoji, ivRecord, ivReplyClose, layoutChatAction, layoutInput, laySayHi, replyLayout,
          tvInputHint, tvReplyContent, tvSend);
    }
    // Reached only by a break. For example, if every view up to ivRecord exists but iv_reply_close
    // does not, id is R.id.iv_reply_close and the message ends with that name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMessageChatBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, but parent still supplies layout params for
    // the new root; the returned root is what bind receives.
    View root = inflater.inflate(R.layout.layout_message_chat_bottom, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it; with a
    // null parent only false is usable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
