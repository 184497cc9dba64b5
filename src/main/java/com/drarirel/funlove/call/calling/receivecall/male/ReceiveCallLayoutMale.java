/*
 * Incoming-call view that builds its button row at bind time rather than in the constructor.
 * setEnterCallParam adds a video or audio button layout to operateLayout, hands it the shared
 * listener, and keeps it in callButtonLayout so later steps can set its free-call hints. The same
 * call fills the background image, user cover, labels and price from the call parameters. Pause,
 * resume and release are forwarded to the user cover, and the do-not-disturb button rejects the
 * call with true.
 */
package com.drarirel.funlove.call.calling.receivecall.male;

import avatar.AvatarLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.call.R;
import com.drarirel.funlove.call.api.EnterCallParam;
import com.drarirel.funlove.call.calling.receivecall.ReceiveCallBaseLayout;
import com.drarirel.funlove.call.calling.receivecall.widget.ReceiveAudioCallButtonLayout;
import com.drarirel.funlove.call.calling.receivecall.widget.ReceiveCallButtonBaseLayout;
import com.drarirel.funlove.call.calling.receivecall.widget.ReceiveVideoCallButtonLayout;
import com.drarirel.funlove.call.databinding.LayoutReceiveCallMaleBinding;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import expense.ExpenseTextStyler;
import ui.ViewUtils;

public final class ReceiveCallLayoutMale extends ReceiveCallBaseLayout {
  public static final Companion Companion = new Companion();
  /**
   * Null until setEnterCallParam adds a button row, which is why later uses check it for null.
   */
  public ReceiveCallButtonBaseLayout callButtonLayout;
  public LayoutReceiveCallMaleBinding vb;

  public static final class Companion {
    public Companion() {
    }
  }

  public ReceiveCallLayoutMale(Context context, ReceiveCallButtonBaseLayout.ReceiveCallListener receiveCallListener) {
    super(context, receiveCallListener);
    LayoutInflater layoutInflater = LayoutInflater.from(getContext());
    LayoutReceiveCallMaleBinding inflate = LayoutReceiveCallMaleBinding.inflate(layoutInflater, this);
    this.vb = inflate;
    inflate.noDisturbButton.setOnClickListener(view -> onNoDisturbClick(this, view));
  }

  public static final void onNoDisturbClick(ReceiveCallLayoutMale receiveCallLayoutMale, View view) {
    // Passes true to rejectCall, whereas the female full-screen view's reject button passes false.
    receiveCallLayoutMale.getMListener().rejectCall(true);
  }

  @Override // com.drarirel.funlove.call.calling.receivecall.ReceiveCallBaseLayout
  public void onRelease() {
    super.onRelease();
    // Forwards the release to the user cover; pause and resume below forward the same way.
    this.vb.userCover.release();
  }

  public final LayoutReceiveCallMaleBinding getVb() {
    return this.vb;
  }

  @Override // com.drarirel.funlove.call.calling.receivecall.ReceiveCallBaseLayout
  public void onPause() {
    super.onPause();
    this.vb.userCover.pause();
  }

  @Override // com.drarirel.funlove.call.calling.receivecall.ReceiveCallBaseLayout
  public void onResume() {
    super.onResume();
    this.vb.userCover.resume();
  }

  @Override // com.drarirel.funlove.call.calling.receivecall.ReceiveCallBaseLayout
  public void setEnterCallParam(EnterCallParam enterCallParam) {
    UserInfo userInfo = enterCallParam.getCallParam().getUserInfo();
    // The button row fills operateLayout.
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    // Call type 0 is a video call
    if (enterCallParam.getCallParam().getCallType() == 0) {
      Context context = getContext();
      ReceiveVideoCallButtonLayout receiveVideoCallButtonLayout = new ReceiveVideoCallButtonLayout(context);
      // The listener is set before the row is attached, so its buttons report to the same listener
      // this view uses.
      receiveVideoCallButtonLayout.setMListener(getMListener());
      this.vb.operateLayout.addView(receiveVideoCallButtonLayout, layoutParams);
      this.callButtonLayout = receiveVideoCallButtonLayout;
    } else {
      Context context = getContext();
      ReceiveAudioCallButtonLayout receiveAudioCallButtonLayout = new ReceiveAudioCallButtonLayout(context);
      receiveAudioCallButtonLayout.setMListener(getMListener());
      this.vb.operateLayout.addView(receiveAudioCallButtonLayout, layoutParams);
      this.callButtonLayout = receiveAudioCallButtonLayout;
    }
    FMImageView bgImageView = this.vb.bgImage;
    AvatarLoader.loadImage(bgImageView, userInfo.getAvatar(), R.drawable.shape_image_default_bg, 0, 0, 12, null);
    // The second argument is true for call type 0, matching the video branch above.
    this.vb.userCover.bindUser(userInfo, enterCallParam.getCallParam().getCallType() == 0);
    this.vb.userBasicInfo.setText(userInfo.getUserBasicInfoString());
    int receiverWindowStyle = enterCallParam.getCallParam().getReceiverWindowStyle();
    // Window style 0 shows the call-type label, or the tips when that label is empty. Style 1
    // shows the call title and passes the tip content to the button row's free-expense text. Any
    // other style leaves callTypeLabel untouched.
    if (receiverWindowStyle != 0) {
      if (receiverWindowStyle == 1) {
        this.vb.callTypeLabel.setText(enterCallParam.getCallParam().getCallTitle());
        ReceiveCallButtonBaseLayout receiveCallButtonBaseLayout = this.callButtonLayout;
        if (receiveCallButtonBaseLayout != null) {
          receiveCallButtonBaseLayout.setFreeExpense(enterCallParam.getCallParam().getCallTipContent());
        }
      }
    } else if (enterCallParam.getCallParam().getCallTypeLabel().length() == 0) {
      this.vb.callTypeLabel.setText(enterCallParam.getCallParam().getTips());
    } else {
      this.vb.callTypeLabel.setText(enterCallParam.getCallParam().getCallTypeLabel());
    }
    // The price text is set whether or not it is shown; the charges-type branch below decides its
    // visibility.
    this.vb.expense.setText(enterCallParam.getCallParam().receiverExpense());
    ExpenseTextStyler expenseTextStyler = ExpenseTextStyler.instance;
    FMTextView expenseView = this.vb.expense;
    expenseTextStyler.applyStyle(expenseView);
    // Charges type 1 hides the price row and turns on the button row's free tips. Any other type
    // shows the price and turns the free tips off, so a rebind can switch either way.
    if (enterCallParam.getCallParam().getCallChargesType() == 1) {
      LinearLayout linearLayout = this.vb.expenseLayout;
      ViewUtils.hide(linearLayout);
      ReceiveCallButtonBaseLayout receiveCallButtonBaseLayout2 = this.callButtonLayout;
      if (receiveCallButtonBaseLayout2 != null) {
        receiveCallButtonBaseLayout2.setFreeTipsVisible(true);
      }
    } else {
      LinearLayout linearLayout2 = this.vb.expenseLayout;
      ViewUtils.show(linearLayout2);
      ReceiveCallButtonBaseLayout receiveCallButtonBaseLayout3 = this.callButtonLayout;
      if (receiveCallButtonBaseLayout3 != null) {
        receiveCallButtonBaseLayout3.setFreeTipsVisible(false);
      }
    }
    // The name is set last, and it is empty when the user service is missing or returns null.
    this.vb.callName.setText(getRemarkOrNickname(userInfo));
  }

  public final void setVb(LayoutReceiveCallMaleBinding layoutReceiveCallMaleBinding) {
    this.vb = layoutReceiveCallMaleBinding;
  }
}
