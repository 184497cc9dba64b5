/*
 * Inflates the voice-call button layout into this view. The accept area goes to the base
 * onAcceptClick, which answers with the camera flag false, and the reject text goes to
 * onRejectClick, which rejects without do-not-disturb. setFreeExpense and setFreeTipsVisible write
 * to the free-call tip views.
 */
package com.drarirel.funlove.call.calling.receivecall.widget;

import android.content.Context;
import android.view.LayoutInflater;

import com.drarirel.funlove.call.databinding.LayoutReceiveAudioCallButtonBinding;

/** Answer and reject for an incoming voice call. */
public final class ReceiveAudioCallButtonLayout extends ReceiveCallButtonBaseLayout {
    public final LayoutReceiveAudioCallButtonBinding vb;

    public ReceiveAudioCallButtonLayout(Context context) {
        super(context);
        vb = LayoutReceiveAudioCallButtonBinding.inflate(LayoutInflater.from(context), this);
        vb.acceptButtonLayout.setOnClickListener(this::onAcceptClick);
        vb.rejectText.setOnClickListener(this::onRejectClick);
    }

    @Override
    public void setFreeExpense(String text) {
        vb.freeExpenseText.setText(text);
    }

    @Override
    public void setFreeTipsVisible(boolean visible) {
        showTips(vb.freeExpenseLayout, visible);
    }
}
