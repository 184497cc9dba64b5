/*
 * Inflates the video-call button layout into this view. Accept and reject go through the base
 * class handlers. A third button answers with the camera off.
 */
package com.drarirel.funlove.call.calling.receivecall.widget;

import android.content.Context;
import android.view.LayoutInflater;

import com.drarirel.funlove.call.databinding.LayoutReceiveVideoCallButtonBinding;

/** Answer (camera on or off) and reject for an incoming video call. */
public final class ReceiveVideoCallButtonLayout extends ReceiveCallButtonBaseLayout {
    public final LayoutReceiveVideoCallButtonBinding vb;

    public ReceiveVideoCallButtonLayout(Context context) {
        super(context);
        vb = LayoutReceiveVideoCallButtonBinding.inflate(LayoutInflater.from(context), this);
        vb.acceptButton.setOnClickListener(this::onAcceptClick);
        vb.rejectButton.setOnClickListener(this::onRejectClick);
        // onAcceptClick always passes closeCamera false, so the camera-off answer calls the
        // listener directly with true; with no listener set the tap does nothing.
        vb.acceptVideoDisabled.setOnClickListener(v -> {
            if (getMListener() != null) {
                getMListener().answerCall(true);
            }
        });
    }

    @Override
    public void setFreeExpense(String text) {
        vb.freeExpense.setText(text);
    }

    @Override
    public void setFreeTipsVisible(boolean visible) {
        showTips(vb.freeExpenseLayout, visible);
    }
}
