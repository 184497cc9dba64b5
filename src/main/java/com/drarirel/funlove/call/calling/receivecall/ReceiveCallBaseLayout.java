/*
 * Abstract base for the incoming-call views. It keeps the listener that each subclass's button
 * handlers report to, and it resolves the caller's display name through the user service. Its
 * lifecycle and data hooks do nothing by default, so subclasses override them.
 */
package com.drarirel.funlove.call.calling.receivecall;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.call.api.EnterCallParam;
import com.drarirel.funlove.call.calling.receivecall.widget.ReceiveCallButtonBaseLayout;
import com.drarirel.funlove.user.api.IUserApiService;
import com.dorrolia.core.axis.Axis;

public abstract class ReceiveCallBaseLayout extends ConstraintLayout {
  public static final Companion Companion = new Companion();
  /**
   * Set once in the constructor. Subclasses reach it through getMListener to forward accept,
   * reject and ignore actions.
   */
  public final ReceiveCallButtonBaseLayout.ReceiveCallListener mListener;

  public ReceiveCallBaseLayout(Context context, ReceiveCallButtonBaseLayout.ReceiveCallListener receiveCallListener) {
    super(context);
    this.mListener = receiveCallListener;
  }

  public static final class Companion {
    public Companion() {
    }
  }

  // Remark for the user from the user service (given the nickname as fallback), or "" if none is available
  public final String getRemarkOrNickname(UserInfo userInfo) {
    String remark = "";
    // The service lookup may yield null. In that case the method skips the remark lookup and
    // returns the empty string.
    IUserApiService iUserApiService = Axis.Companion.getService(IUserApiService.class);
    if (iUserApiService != null) {
      String userRemark = iUserApiService.getUserRemark(userInfo.getUid(), userInfo.getNickname());
      if (userRemark != null) {
        remark = userRemark;
      }
    }
    return remark;
  }

  public final ReceiveCallButtonBaseLayout.ReceiveCallListener getMListener() {
    return this.mListener;
  }

  public void onRelease() {
  }

  public void onPause() {
  }

  public void onResume() {
  }

  public void setEnterCallParam(EnterCallParam enterCallParam) {
  }
}
