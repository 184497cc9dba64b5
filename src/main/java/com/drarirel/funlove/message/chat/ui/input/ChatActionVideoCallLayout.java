/*
 * Shows the video call button's label, which can show a subtitle for a set number of seconds
 * before switching to the title. setVideoCallButtonInfo stores the info, cancels any earlier
 * switch and posts labelUpdater to the shared FMTaskExecutor, and labelSwitchPending records that
 * the switch is still owed. Detaching cancels the post but keeps the flag, so attaching again
 * reposts it. showDefaultLabel clears both and shows fixed text.
 */
package com.drarirel.funlove.message.chat.ui.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.databinding.LayoutChatActionVideoCallBinding;
import com.drarirel.funlove.user.api.pojo.VideoCallButtonInfo;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseutil.thread.FMTaskExecutor;

import display.DensityUtils;
import textutil.StringUtils;
import viewutil.NumberFormatUtil;

public final class ChatActionVideoCallLayout extends ConstraintLayout {
   public static final ChatActionVideoCallLayout.Companion Companion = new ChatActionVideoCallLayout.Companion();
   public final LayoutChatActionVideoCallBinding binding;
   /**
    * This is the last info given to setVideoCallButtonInfo, read again when the delayed switch
    * runs or when the view is reattached.
    */
   public VideoCallButtonInfo buttonInfo;
   /**
    * There is one Runnable per view, and the same instance goes to postDelayed and
    * removeCallbacks, so only this view's own post is cancelled.
    */
   public final Runnable labelUpdater;
   /**
    * This is true from the moment a switch is scheduled until it runs or is cancelled, and it
    * outlives detachment even though the posted callback does not.
    */
   private boolean labelSwitchPending;

   public ChatActionVideoCallLayout(Context context) {
      super(context);
      LayoutInflater inflater = LayoutInflater.from(this.getContext());
      this.binding = LayoutChatActionVideoCallBinding.inflate(inflater, this);
      this.labelUpdater = new Runnable() {
         public void run() {
            updateLabel(ChatActionVideoCallLayout.this);
         }
      };
      this.setBackgroundResource(R.drawable.shape_chat_action_video_call_bg);
      this.setPadding(DensityUtils.dpToPx(8.0F), 0, DensityUtils.dpToPx(8.0F), 0);
   }

   public ChatActionVideoCallLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      LayoutInflater inflater = LayoutInflater.from(this.getContext());
      this.binding = LayoutChatActionVideoCallBinding.inflate(inflater, this);
      this.labelUpdater = new Runnable() {
         public void run() {
            updateLabel(ChatActionVideoCallLayout.this);
         }
      };
      this.setBackgroundResource(R.drawable.shape_chat_action_video_call_bg);
      this.setPadding(DensityUtils.dpToPx(8.0F), 0, DensityUtils.dpToPx(8.0F), 0);
   }

   public ChatActionVideoCallLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      LayoutInflater inflater = LayoutInflater.from(this.getContext());
      this.binding = LayoutChatActionVideoCallBinding.inflate(inflater, this);
      this.labelUpdater = new Runnable() {
         public void run() {
            updateLabel(ChatActionVideoCallLayout.this);
         }
      };
      this.setBackgroundResource(R.drawable.shape_chat_action_video_call_bg);
      this.setPadding(DensityUtils.dpToPx(8.0F), 0, DensityUtils.dpToPx(8.0F), 0);
   }

   // Puts the title back on the label once the subtitle has been shown
   public static final void updateLabel(ChatActionVideoCallLayout layout) {
      // The flag is cleared first so that a later reattach cannot repost a switch that has already
      // run. If the title is null, the subtitle stays on the label.
      layout.labelSwitchPending = false;
      VideoCallButtonInfo info = layout.buttonInfo;
      if (info != null) {
         String title = info.getTitle();
         if (title != null) {
            NumberFormatUtil.setText(layout.binding.tvLabel, title);
         }
      }

   }

   public final void showDefaultLabel() {
      FMTaskExecutor.Companion.getInstance().removeCallbacks(this.labelUpdater);
      this.labelSwitchPending = false;
      this.binding.tvLabel.setText("视频通话");
   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
      // A switch still pending when the view is attached is queued again for the full duration.
      FMTaskExecutor.Companion.getInstance().removeCallbacks(this.labelUpdater);
      // A 3 second duration reposts with a 3000 ms delay, counted from the attach and not from
      // when the subtitle first appeared.
      if (this.labelSwitchPending && this.buttonInfo != null) {
         FMTaskExecutor.Companion.getInstance().postDelayed(this.labelUpdater, this.buttonInfo.getSubtitleShowDuration() * 1000L);
      }
   }

   @Override
   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      FMTaskExecutor.Companion.getInstance().removeCallbacks(this.labelUpdater);
   }

   public final void setIcon(int resId) {
      this.binding.ivIcon.setImageResource(resId);
   }

   public final void setIconHeight(int height) {
      android.view.ViewGroup.LayoutParams params = this.binding.ivIcon.getLayoutParams();
      params.height = height;
   }

   public final void setLabelTextSize(float size) {
      this.binding.tvLabel.setTextSize(size);
   }

   /**
    * info must be non-null, because getSubtitle is called on it without a check. Cancelling first
    * stops an older switch from overwriting the new label.
    */
   public final void setVideoCallButtonInfo(VideoCallButtonInfo info) {
      this.buttonInfo = info;
      FMTaskExecutor.Companion.getInstance().removeCallbacks(this.labelUpdater);
      this.labelSwitchPending = false;
      if (StringUtils.isNotEmpty(info.getSubtitle())) {
         FMTextView label = this.binding.tvLabel;
         String subtitle = info.getSubtitle();
         if (subtitle == null) {
            subtitle = "";
         }

         NumberFormatUtil.setText(label, subtitle);
         // With a duration of 0 or less, the subtitle stays until new info arrives or
         // showDefaultLabel runs. A duration of 5 gives a 5000 ms delay, and multiplying by 1000L
         // makes the product a long.
         if (info.getSubtitleShowDuration() > 0) {
            this.labelSwitchPending = true;
            FMTaskExecutor.Companion.getInstance().postDelayed(this.labelUpdater, info.getSubtitleShowDuration() * 1000L);
         }
      } else {
         // With no subtitle and a null title, the label keeps whatever text it already had.
         String title = info.getTitle();
         if (title != null) {
            NumberFormatUtil.setText(this.binding.tvLabel, title);
         }
      }

   }

   public static final class Companion {
      public Companion() {
      }
   }
}
