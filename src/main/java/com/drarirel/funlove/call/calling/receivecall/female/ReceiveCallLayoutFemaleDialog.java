/*
 * Compact incoming-call view that inflates its own binding in the constructor and wires the
 * ignore, accept and reject taps to the shared listener. It also swaps the static accept icon for
 * the animation once the animation starts. setEnterCallParam fills the avatar, basic info, price
 * line, invitation text and name, and schedules a delayed focus request that hides the soft
 * keyboard. onDetachedFromWindow cancels that request if the view leaves the window first.
 */
package com.drarirel.funlove.call.calling.receivecall.female;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.drarirel.funlove.appbase.biz.call.pojo.CallParam;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.call.R;
import com.drarirel.funlove.call.api.EnterCallParam;
import com.drarirel.funlove.call.calling.receivecall.ReceiveCallBaseLayout;
import com.drarirel.funlove.call.calling.receivecall.widget.ReceiveCallButtonBaseLayout;
import com.drarirel.funlove.call.databinding.LayoutReceiveCallFemaleBinding;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

import anim.SimpleAnimatorListener;
import expense.ExpenseTextStyler;
import image.ImageLoader;
import utils.InputMethodHelper;
import ui.ViewUtils;

public final class ReceiveCallLayoutFemaleDialog extends ReceiveCallBaseLayout {
  public static final Companion Companion = new Companion();
  public LayoutReceiveCallFemaleBinding vb;
  public final Runnable focusRunnable;

  public static final class Companion {
    public Companion() {
    }
  }

  public ReceiveCallLayoutFemaleDialog(Context context, ReceiveCallButtonBaseLayout.ReceiveCallListener receiveCallListener) {
    super(context, receiveCallListener);
    LayoutInflater layoutInflater = LayoutInflater.from(getContext());
    LayoutReceiveCallFemaleBinding inflate = LayoutReceiveCallFemaleBinding.inflate(layoutInflater, this);
    setVb(inflate);
    // Kept as a field so that the same instance posted in setEnterCallParam can be removed in
    // onDetachedFromWindow.
    this.focusRunnable = () -> requestRootFocus(context, this);
    getVb().ignoreButton.setOnClickListener(view -> onIgnoreClick(this, view));
    getVb().acceptLayout.setOnClickListener(view -> onAnswerClick(this, view));
    getVb().rejectButton.setOnClickListener(view -> onHangupClick(this, view));
    // Hide the static accept icon once the accept animation starts
    getVb().acceptLottie.addAnimatorListener(new SimpleAnimatorListener() {
      @Override
      public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        FMImageView acceptIcon = ReceiveCallLayoutFemaleDialog.this.getVb().acceptIcon;
        ViewUtils.hide(acceptIcon);
      }
    });
  }

  public static final void requestRootFocus(Context context, ReceiveCallLayoutFemaleDialog receiveCallLayoutFemaleDialog) {
    // Runs 500 ms after setEnterCallParam. The keyboard is hidden first, and then focus moves to
    // the root.
    InputMethodHelper.instance.setSoftInputVisible(context, receiveCallLayoutFemaleDialog.getVb().getRoot(), false);
    receiveCallLayoutFemaleDialog.getVb().getRoot().requestFocus();
  }

  public static final void onIgnoreClick(ReceiveCallLayoutFemaleDialog receiveCallLayoutFemaleDialog, View view) {
    receiveCallLayoutFemaleDialog.getMListener().ignoreCall();
  }

  public static final void onAnswerClick(ReceiveCallLayoutFemaleDialog receiveCallLayoutFemaleDialog, View view) {
    // Mask 1 makes the default-argument helper use the listener's declared default for the first
    // parameter, so the passed false is not what reaches answerCall.
    ReceiveCallButtonBaseLayout.ReceiveCallListener.DefaultImpls.answerCall$default(receiveCallLayoutFemaleDialog.getMListener(), false, 1, null);
  }

  public static final void onHangupClick(ReceiveCallLayoutFemaleDialog receiveCallLayoutFemaleDialog, View view) {
    ReceiveCallButtonBaseLayout.ReceiveCallListener.DefaultImpls.hangupCall$default(receiveCallLayoutFemaleDialog.getMListener(), false, 1, null);
  }

  public final LayoutReceiveCallFemaleBinding getVb() {
    return this.vb;
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Stops a focus request still pending from setEnterCallParam from running on a detached view.
    removeCallbacks(this.focusRunnable);
  }

  public final void setVb(LayoutReceiveCallFemaleBinding layoutReceiveCallFemaleBinding) {
    this.vb = layoutReceiveCallFemaleBinding;
  }

  @Override // com.drarirel.funlove.call.calling.receivecall.ReceiveCallBaseLayout
  public void setEnterCallParam(EnterCallParam enterCallParam) {
    postDelayed(this.focusRunnable, 500);
    UserInfo userInfo = enterCallParam.getCallParam().getUserInfo();
    CallParam callParam = enterCallParam.getCallParam();
    RoundedImageView roundedImageView = getVb().callAvatar;
    ImageLoader.loadImage(roundedImageView, userInfo.getAvatar(), R.drawable.shape_image_default_bg, null, 4, null);
    getVb().userBasicInfo.setText(userInfo.getUserBasicInfoString());
    // Falls back to the plain tips only when both the label and the expense string are empty. If
    // either one is set, the label is joined with receiverExpense(); for example, an empty label
    // with a non-empty expense shows just the receiver price.
    if (callParam.getCallTypeLabel().length() == 0 && callParam.getExpense().length() == 0) {
      getVb().expense.setText(String.valueOf(callParam.getTips()));
    } else {
      getVb().expense.setText(callParam.getCallTypeLabel() + callParam.receiverExpense());
    }
    ExpenseTextStyler expenseTextStyler = ExpenseTextStyler.instance;
    FMTextView expenseView = getVb().expense;
    // Styling is applied after setText, so it acts on whichever text the branch above chose.
    expenseTextStyler.applyStyle(expenseView);
    // The invitation text reads as a video-call invite or a voice-call invite, depending on
    // isVideoCall.
    getVb().connectTips.setText(enterCallParam.isVideoCall() ? "邀请你视频通话..." : "邀请你语音通话...");
    getVb().callName.setText(getRemarkOrNickname(userInfo));
  }
}
