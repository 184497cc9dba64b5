/*
 * Full-screen waiting view for an incoming call that shows the price, the caller's avatar and
 * name, and three action buttons wired to the shared listener. setEnterCallParam stores the
 * parameters and starts a self-rescheduling tick on tipsRunnable. Every 800 ms the tick rewrites
 * the connecting tip with one, two or three trailing dots. onDetachedFromWindow removes the
 * pending tick, which ends the loop because each tick is the only thing that posts the next one.
 */
package com.drarirel.funlove.call.calling.receivecall.female;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.drarirel.funlove.appbase.biz.call.pojo.CallParam;
import com.drarirel.funlove.call.R;
import com.drarirel.funlove.call.api.EnterCallParam;
import com.drarirel.funlove.call.calling.receivecall.ReceiveCallBaseLayout;
import com.drarirel.funlove.call.calling.receivecall.widget.ReceiveCallButtonBaseLayout;
import com.drarirel.funlove.call.databinding.LayoutWaitToJoinCallBinding;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;
import com.dorrolia.baseutil.log.FMLog;

import image.ImageLoader;
import resource.ResourceUtils;
import ui.ViewUtils;

public final class ReceiveCallLayoutFemaleFull extends ReceiveCallBaseLayout {
  public static final Companion Companion = new Companion();
  /**
   * Null until setEnterCallParam runs. onTipsTick reads it to choose the video or audio wording,
   * and uses the audio text while it is null.
   */
  public EnterCallParam enterCallParam;
  /**
   * Index into tipSuffixes for the next tick. It grows past the array end and is reset at the
   * start of the following tick.
   */
  public int tipIndex;
  public final Runnable tipsRunnable;
  public String[] tipSuffixes;
  public final LayoutWaitToJoinCallBinding vb;

  public static final class Companion {
    public Companion() {
    }
  }

  public ReceiveCallLayoutFemaleFull(Context context, ReceiveCallButtonBaseLayout.ReceiveCallListener receiveCallListener) {
    super(context, receiveCallListener);
    // A single Runnable instance, so postDelayed and removeCallbacks refer to the same callback.
    this.tipsRunnable = () -> onTipsTick(this);
    LayoutInflater layoutInflater = LayoutInflater.from(getContext());
    LayoutWaitToJoinCallBinding inflate = LayoutWaitToJoinCallBinding.inflate(layoutInflater, this);
    this.vb = inflate;
    this.tipSuffixes = new String[]{".", "..", "..."};
    inflate.acceptButton.setOnClickListener(view -> onAcceptClick(this, view));
    inflate.rejectButton.setOnClickListener(view -> onRejectClick(this, view));
    inflate.answerButton.setOnClickListener(view -> onAnswerClick(this, view));
  }

  public static final void onAcceptClick(ReceiveCallLayoutFemaleFull receiveCallLayoutFemaleFull, View view) {
    // The accept button enters the call, while the answer button goes through answerCall with its
    // default argument.
    receiveCallLayoutFemaleFull.getMListener().enterCall();
  }

  public static final void onRejectClick(ReceiveCallLayoutFemaleFull receiveCallLayoutFemaleFull, View view) {
    receiveCallLayoutFemaleFull.getMListener().rejectCall(false);
  }

  public static final void onAnswerClick(ReceiveCallLayoutFemaleFull receiveCallLayoutFemaleFull, View view) {
    ReceiveCallButtonBaseLayout.ReceiveCallListener.DefaultImpls.answerCall$default(receiveCallLayoutFemaleFull.getMListener(), false, 1, null);
  }

  // Cycles the trailing dots of the connecting tip and schedules the next tick
  public static final void onTipsTick(ReceiveCallLayoutFemaleFull receiveCallLayoutFemaleFull) {
    boolean isVideoCall = false;
    // Wraps before indexing: with three suffixes, index 3 resets to 0, so successive ticks show .,
    // .., ..., . and so on.
    if (receiveCallLayoutFemaleFull.tipIndex >= receiveCallLayoutFemaleFull.tipSuffixes.length) {
      receiveCallLayoutFemaleFull.tipIndex = 0;
    }
    EnterCallParam enterCallParam = receiveCallLayoutFemaleFull.enterCallParam;
    if (enterCallParam != null) {
      CallParam callParam = enterCallParam.getCallParam();
      // Only a non-null CallParam with call type 0 gives the video wording; anything else gives
      // the audio wording.
      if (callParam != null && callParam.getCallType() == 0) {
        isVideoCall = true;
      }
    }
    receiveCallLayoutFemaleFull.setCallTipsText((isVideoCall ? ResourceUtils.getString(R.string.call_connecting_tips_receive_video) : ResourceUtils.getString(R.string.call_connecting_tips_receive_audio)) + receiveCallLayoutFemaleFull.tipSuffixes[receiveCallLayoutFemaleFull.tipIndex]);
    receiveCallLayoutFemaleFull.tipIndex++;
    receiveCallLayoutFemaleFull.scheduleTipsTick();
  }

  private final void setCallTipsText(String text) {
    this.vb.tipsText.setText(text);
  }

  public final void scheduleTipsTick() {
    postDelayed(this.tipsRunnable, 800);
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    FMLog.instance.debug("ReceiveCallLayoutFemaleFull", "onDetachedFromWindow");
    removeCallbacks(this.tipsRunnable);
  }

  @Override // com.drarirel.funlove.call.calling.receivecall.ReceiveCallBaseLayout
  public void setEnterCallParam(EnterCallParam param) {
    this.enterCallParam = param;
    // Operate type 0 shows the caller-side price, and any other value shows the receiver-side
    // price.
    if (param.getOperateType() == 0) {
      this.vb.tvRoomExpense.setText(param.getCallParam().callerExpense());
    } else {
      this.vb.tvRoomExpense.setText(param.getCallParam().receiverExpense());
    }
    FMTextView roomExpenseView = this.vb.tvRoomExpense;
    ViewUtils.show(roomExpenseView);
    LinearLayout linearLayout = this.vb.layoutJoiningOperate;
    ViewUtils.show(linearLayout);
    RoundedImageView roundedImageView = this.vb.ivRemoteAvatar;
    ImageLoader.loadImage(roundedImageView, param.getCallParam().getUserInfo().getAvatar(), R.drawable.shape_user_avatar_default_bg, null, 4, null);
    this.vb.remoteName.setText(getRemarkOrNickname(param.getCallParam().getUserInfo()));
    // Starts the dot animation. The first tick runs 800 ms from now, so until then the tip text
    // keeps whatever the layout set.
    scheduleTipsTick();
  }
}
