package com.drarirel.funlove.call.calling.receivecall.widget;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.ViewUtils;

/**
 * The answer and reject buttons of an incoming call, with the free-call tip under them. Clicks go
 * to the receiving screen through its ReceiveCallListener.
 */
public abstract class ReceiveCallButtonBaseLayout extends ConstraintLayout {

    /** What the receiving screen does with the buttons of an incoming call. */
    public interface ReceiveCallListener {
        /** Answers; closeCamera answers a video call with the camera off. */
        void answerCall(boolean closeCamera);

        /** Turns the invitation down; byTimeout when nobody answered in time. */
        void hangupCall(boolean byTimeout);

        /** Turns the invitation down; addToDisturbList when the user asks not to be called again. */
        void rejectCall(boolean addToDisturbList);

        /** Closes the screen and lets the invitation ring out. */
        void ignoreCall();

        /** Answers the call as it was offered. */
        void enterCall();

        /** Default arguments of the calls above, for callers that leave them out. */
        final class DefaultImpls {
            private DefaultImpls() {
            }

            public static void answerCall$default(ReceiveCallListener listener, boolean closeCamera, int mask, Object marker) {
                listener.answerCall((mask & 1) != 0 ? false : closeCamera);
            }

            public static void hangupCall$default(ReceiveCallListener listener, boolean byTimeout, int mask, Object marker) {
                listener.hangupCall((mask & 1) != 0 ? false : byTimeout);
            }
        }
    }

    private ReceiveCallListener mListener;

    public ReceiveCallButtonBaseLayout(Context context) {
        super(context);
    }

    public final ReceiveCallListener getMListener() {
        return mListener;
    }

    public final void setMListener(ReceiveCallListener listener) {
        this.mListener = listener;
    }

    /** The tip under the buttons naming the free call the user has. */
    public abstract void setFreeExpense(String text);

    public abstract void setFreeTipsVisible(boolean visible);

    protected final void onAcceptClick(View view) {
        if (mListener != null) {
            ReceiveCallListener.DefaultImpls.answerCall$default(mListener, false, 1, null);
        }
    }

    protected final void onRejectClick(View view) {
        if (mListener != null) {
            mListener.rejectCall(false);
        }
    }

    protected static void showTips(View layout, boolean visible) {
        ViewUtils.setVisible(layout, visible);
    }
}
