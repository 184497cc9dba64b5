/*
 * Builds a call-start screen that inflates its own binding and sends the disconnect and put-away
 * buttons to the listener's onHangUp and onMinimize. When call parameters are bound it fills in
 * the price, avatar, name and basic info. setCallTipsText sends the base class's cycling dot text
 * to connectTips.
 */
package com.drarirel.funlove.call.calling.startcall.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.call.R;
import com.drarirel.funlove.call.api.CallConfigParam;
import com.drarirel.funlove.call.api.EnterCallParam;
import com.drarirel.funlove.call.databinding.LayoutStartCallFemaleBinding;

import expense.ExpenseTextStyler;

import ui.ViewUtils;

import image.ImageLoader;

public final class StartCallLayoutFemale extends StartCallBaseLayout {
    public static final Companion Companion = new Companion();
    public final LayoutStartCallFemaleBinding vb;

    public StartCallLayoutFemale(Context context, Listener listener) {
        super(context, listener);
        // Inflates the layout into this view; the binding is kept in vb for the rest of the class.
        LayoutStartCallFemaleBinding bindView = LayoutStartCallFemaleBinding.inflate(LayoutInflater.from(getContext()), this);
        this.vb = bindView;
        bindView.disconnectButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                StartCallLayoutFemale.onHangUpClick(StartCallLayoutFemale.this, view);
            }
        });
        bindView.putAwayIcon.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                StartCallLayoutFemale.onPutAwayClick(StartCallLayoutFemale.this, view);
            }
        });
    }

    /**
     * Static click targets take the layout as their first argument and forward the click to its
     * listener.
     */
    public static final void onHangUpClick(StartCallLayoutFemale startCallLayoutFemale, View view) {
        startCallLayoutFemale.getMListener().onHangUp();
    }

    public static final void onPutAwayClick(StartCallLayoutFemale startCallLayoutFemale, View view) {
        startCallLayoutFemale.getMListener().onMinimize();
    }

    public final LayoutStartCallFemaleBinding getVb() {
        return this.vb;
    }

    @Override // com.drarirel.funlove.call.calling.startcall.widget.StartCallBaseLayout
    public void bindCallParams(EnterCallParam enterParam, CallConfigParam configParam) {
        super.bindCallParams(enterParam, configParam);
        // Operate type 0 shows the caller's expense and any other value shows the receiver's; for
        // example, type 1 uses receiverExpense().
        CharSequence expense = enterParam.getOperateType() == 0 ? enterParam.getCallParam().callerExpense() : enterParam.getCallParam().receiverExpense();
        this.vb.roomExpense.setText(expense);
        ExpenseTextStyler expenseTextStyler = ExpenseTextStyler.INSTANCE;
        expenseTextStyler.applyBold(this.vb.roomExpense);
        // An empty expense hides the price view instead of leaving a blank line.
        ViewUtils.setVisible(this.vb.roomExpense, expense.length() > 0);
        UserInfo remoteUser = enterParam.getRemoteUser();
        // Without a remote user the price is still set, but the avatar, name and basic info keep
        // whatever they held before.
        if (remoteUser == null) {
            return;
        }
        ImageLoader.load$default(this.vb.remoteAvatar, remoteUser.getAvatar(), R.drawable.shape_user_avatar_default_bg, null, 4, null);
        // Shows the remark from the user service, or an empty string when none is available.
        this.vb.remoteName.setText(getRemoteUserRemark(remoteUser));
        this.vb.userBasicInfo.setText(remoteUser.getUserBasicInfoString());
    }

    @Override // com.drarirel.funlove.call.calling.startcall.widget.StartCallBaseLayout
    public void setCallTipsText(String text) {
        // Receives the text built by updateTips, for example the connecting string followed by
        // "..".
        this.vb.connectTips.setText(text);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
