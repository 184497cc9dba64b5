/*
 * Builds the chat input's row of action buttons and turns each tap into a string action code for
 * one optional ActionListener. Each constructor inflates the children into this view and shows or
 * hides the gift button from the user menu config. It then wires every button to a static handler
 * and sizes the embedded video call view. The handlers read the listener field at tap time, so
 * setListener can be called any time after construction, and taps made while it is null are
 * dropped. The setters swap icons, toggle visibility or forward to the video call view.
 */
package com.drarirel.funlove.message.chat.ui.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.databinding.LayoutChatActionBinding;
import com.drarirel.funlove.user.api.pojo.VideoCallButtonInfo;
import com.dorrolia.baseui.widget.FMImageView;

import display.DensityUtils;
import app.menuconfig.UserMenuConfigManager;
import ui.ViewUtils;

public final class ChatActionLayout extends ConstraintLayout {
   public static final ChatActionLayout.Companion Companion = new ChatActionLayout.Companion();
   /**
    * These are the action codes passed to ActionListener.onAction. They are private, so a listener
    * has to match the literal values, and the gift, audio call and video call codes carry an
    * ACTION_TYPE_ prefix that the constant names lack.
    */
   private static final String ACTION_PHOTO = "ACTION_PHOTO";
   private static final String ACTION_CAMERA = "ACTION_CAMERA";
   private static final String ACTION_PHOTO_AND_CAMERA = "ACTION_PHOTO_AND_CAMERA";
   private static final String ACTION_GIFT = "ACTION_TYPE_GIFT";
   private static final String ACTION_AUDIO_CALL = "ACTION_TYPE_AUDIO_CALL";
   private static final String ACTION_VIDEO_CALL = "ACTION_TYPE_VIDEO_CALL";
   private static final String ACTION_INVITE_CALL = "ACTION_INVITE_CALL";
   public final LayoutChatActionBinding binding;
   /**
    * This holds the receiver of every action code and stays null until setListener is called.
    */
   public ChatActionLayout.ActionListener listener;

   /**
    * The three constructors repeat the same setup step for step, so a change to wiring or sizing
    * has to be made in all of them to keep views built from code and from XML alike.
    */
   public ChatActionLayout(Context context) {
      super(context);
      LayoutInflater inflater = LayoutInflater.from(this.getContext());
      // The children must be inflated into this layout before any binding field below is used.
      this.binding = LayoutChatActionBinding.inflate(inflater, this);
      // The gift entry is only shown when menu 14 is enabled
      if (Boolean.TRUE.equals(UserMenuConfigManager.INSTANCE.isMenuShown(14))) {
         ViewUtils.show(this.binding.ivGift);
      } else {
         ViewUtils.hide(this.binding.ivGift);
      }

      // Each lambda passes this layout to a static handler, so the listener is looked up when the
      // tap happens rather than captured now.
      this.binding.ivAudioCall.setOnClickListener((v) -> {
         onAudioCallClick(ChatActionLayout.this, v);
      });
      this.binding.ivInviteCall.setOnClickListener((v) -> {
         onInviteCallClick(ChatActionLayout.this, v);
      });
      this.binding.ivGift.setOnClickListener((v) -> {
         onGiftClick(ChatActionLayout.this, v);
      });
      this.binding.ivPhotoAndCamera.setOnClickListener((v) -> {
         onPhotoAndCameraClick(ChatActionLayout.this, v);
      });
      this.binding.ivPhoto.setOnClickListener((v) -> {
         onPhotoClick(ChatActionLayout.this, v);
      });
      this.binding.ivCamera.setOnClickListener((v) -> {
         onCameraClick(ChatActionLayout.this, v);
      });
      this.binding.layoutVideoCall.setOnClickListener((v) -> {
         onVideoCallClick(ChatActionLayout.this, v);
      });
      // The label size and the 38dp icon height are set here, before the first layout pass;
      // setIconHeight only edits the icon's existing layout params.
      ChatActionVideoCallLayout videoCallLayout = this.binding.layoutVideoCall;
      videoCallLayout.setLabelTextSize(15.0F);
      videoCallLayout.setIconHeight(DensityUtils.dpToPx(38));
   }

   public ChatActionLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      LayoutInflater inflater = LayoutInflater.from(this.getContext());
      this.binding = LayoutChatActionBinding.inflate(inflater, this);
      // The gift entry is only shown when menu 14 is enabled
      if (Boolean.TRUE.equals(UserMenuConfigManager.INSTANCE.isMenuShown(14))) {
         ViewUtils.show(this.binding.ivGift);
      } else {
         ViewUtils.hide(this.binding.ivGift);
      }

      this.binding.ivAudioCall.setOnClickListener((v) -> {
         onAudioCallClick(ChatActionLayout.this, v);
      });
      this.binding.ivInviteCall.setOnClickListener((v) -> {
         onInviteCallClick(ChatActionLayout.this, v);
      });
      this.binding.ivGift.setOnClickListener((v) -> {
         onGiftClick(ChatActionLayout.this, v);
      });
      this.binding.ivPhotoAndCamera.setOnClickListener((v) -> {
         onPhotoAndCameraClick(ChatActionLayout.this, v);
      });
      this.binding.ivPhoto.setOnClickListener((v) -> {
         onPhotoClick(ChatActionLayout.this, v);
      });
      this.binding.ivCamera.setOnClickListener((v) -> {
         onCameraClick(ChatActionLayout.this, v);
      });
      this.binding.layoutVideoCall.setOnClickListener((v) -> {
         onVideoCallClick(ChatActionLayout.this, v);
      });
      ChatActionVideoCallLayout videoCallLayout = this.binding.layoutVideoCall;
      videoCallLayout.setLabelTextSize(15.0F);
      videoCallLayout.setIconHeight(DensityUtils.dpToPx(38));
   }

   public ChatActionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      LayoutInflater inflater = LayoutInflater.from(this.getContext());
      this.binding = LayoutChatActionBinding.inflate(inflater, this);
      // The gift entry is only shown when menu 14 is enabled
      if (Boolean.TRUE.equals(UserMenuConfigManager.INSTANCE.isMenuShown(14))) {
         ViewUtils.show(this.binding.ivGift);
      } else {
         ViewUtils.hide(this.binding.ivGift);
      }

      this.binding.ivAudioCall.setOnClickListener((v) -> {
         onAudioCallClick(ChatActionLayout.this, v);
      });
      this.binding.ivInviteCall.setOnClickListener((v) -> {
         onInviteCallClick(ChatActionLayout.this, v);
      });
      this.binding.ivGift.setOnClickListener((v) -> {
         onGiftClick(ChatActionLayout.this, v);
      });
      this.binding.ivPhotoAndCamera.setOnClickListener((v) -> {
         onPhotoAndCameraClick(ChatActionLayout.this, v);
      });
      this.binding.ivPhoto.setOnClickListener((v) -> {
         onPhotoClick(ChatActionLayout.this, v);
      });
      this.binding.ivCamera.setOnClickListener((v) -> {
         onCameraClick(ChatActionLayout.this, v);
      });
      this.binding.layoutVideoCall.setOnClickListener((v) -> {
         onVideoCallClick(ChatActionLayout.this, v);
      });
      ChatActionVideoCallLayout videoCallLayout = this.binding.layoutVideoCall;
      videoCallLayout.setLabelTextSize(15.0F);
      videoCallLayout.setIconHeight(DensityUtils.dpToPx(38));
   }

   public final ChatActionLayout.ActionListener getListener() {
      return this.listener;
   }

   /**
    * The tapped view is ignored, and nothing is sent when the layout has no listener.
    */
   public static final void onAudioCallClick(ChatActionLayout layout, View it) {
      ChatActionLayout.ActionListener actionListener = layout.listener;
      if (actionListener != null) {
         actionListener.onAction(ACTION_AUDIO_CALL);
      }

   }

   /**
    * The invite call button is only made visible by setInviteCallVisible(true).
    */
   public static final void onInviteCallClick(ChatActionLayout layout, View it) {
      ChatActionLayout.ActionListener actionListener = layout.listener;
      if (actionListener != null) {
         actionListener.onAction(ACTION_INVITE_CALL);
      }

   }

   public static final void onGiftClick(ChatActionLayout layout, View it) {
      ChatActionLayout.ActionListener actionListener = layout.listener;
      if (actionListener != null) {
         actionListener.onAction(ACTION_GIFT);
      }

   }

   /**
    * The combined button takes the place of the separate photo and camera buttons while invite
    * call is visible.
    */
   public static final void onPhotoAndCameraClick(ChatActionLayout layout, View it) {
      ChatActionLayout.ActionListener actionListener = layout.listener;
      if (actionListener != null) {
         actionListener.onAction(ACTION_PHOTO_AND_CAMERA);
      }

   }

   /**
    * This is still sent after setCanChat(false), because that method only changes the image, so
    * any gating has to happen in the listener.
    */
   public static final void onPhotoClick(ChatActionLayout layout, View it) {
      ChatActionLayout.ActionListener actionListener = layout.listener;
      if (actionListener != null) {
         actionListener.onAction(ACTION_PHOTO);
      }

   }

   /**
    * Like the photo button, this keeps firing when the disabled camera icon is shown.
    */
   public static final void onCameraClick(ChatActionLayout layout, View it) {
      ChatActionLayout.ActionListener actionListener = layout.listener;
      if (actionListener != null) {
         actionListener.onAction(ACTION_CAMERA);
      }

   }

   /**
    * The click listener sits on the whole video call view, not on an icon inside it.
    */
   public static final void onVideoCallClick(ChatActionLayout layout, View it) {
      ChatActionLayout.ActionListener actionListener = layout.listener;
      if (actionListener != null) {
         actionListener.onAction(ACTION_VIDEO_CALL);
      }

   }

   /**
    * This swaps the photo and camera icons between their normal and disabled drawables and leaves
    * the click listeners in place.
    */
   public final void setCanChat(boolean canChat) {
      this.binding.ivPhoto.setImageResource(canChat ? R.drawable.chat_action_icon_photo : R.drawable.chat_action_icon_photo_disable);
      this.binding.ivCamera.setImageResource(canChat ? R.drawable.chat_action_icon_camera : R.drawable.chat_action_icon_camera_disable);
   }

   /**
    * The badge shows for any positive count, such as 3, and is hidden for 0 or a negative count;
    * the number itself is not displayed.
    */
   public final void setGiftRed(int num) {
      ViewUtils.setVisible(this.binding.ivGiftRed, num > 0);
   }

   /**
    * The two button sets are mutually exclusive. true shows the combined photo-and-camera button
    * and the invite call button and hides the separate photo and camera buttons, and false does
    * the opposite.
    */
   public final void setInviteCallVisible(boolean visible) {
      FMImageView view = this.binding.ivCamera;
      ViewUtils.setVisible(view, !visible);
      view = this.binding.ivPhoto;
      ViewUtils.setVisible(view, !visible);
      view = this.binding.ivPhotoAndCamera;
      ViewUtils.setVisible(view, visible);
      view = this.binding.ivInviteCall;
      ViewUtils.setVisible(view, visible);
   }

   /**
    * This replaces any earlier listener, and passing null turns off every action callback.
    */
   public final void setListener(ChatActionLayout.ActionListener listener) {
      this.listener = listener;
   }

   /**
    * The video call view shows the subtitle or the title and may schedule a delayed switch between
    * them.
    */
   public final void setVideoCallButtonInfo(VideoCallButtonInfo info) {
      this.binding.layoutVideoCall.setVideoCallButtonInfo(info);
   }

   public final void setVideoCallButtonUIRes(int videoCallButtonUIRes) {
      // No-op.
   }

   public final void resetVideoCallLabel() {
      this.binding.layoutVideoCall.showDefaultLabel();
   }

   public static final class Companion {
      public Companion() {
      }
   }

   /**
    * This is the single callback for every button, and actionType is one of the seven private
    * action codes.
    */
   public interface ActionListener {
      void onAction(String actionType);
   }
}
