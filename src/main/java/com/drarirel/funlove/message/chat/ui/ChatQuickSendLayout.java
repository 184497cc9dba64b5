/*
 * Shows a horizontally scrolling row of quick-reply texts for the chat partner and hands a tapped
 * text to itemClickCallback. setRemoteUid records the partner's uid, clears the row and runs
 * quickSendRunnable either at once or after 500 ms. The runnable calls requestQuickSendMessages,
 * which sends a QuickSendRequest; its QuickSendCallback later calls applyMessageList to build the
 * chips. The callback reads remoteUid and detached so that a late reply for another uid, or for a
 * detached view, is not shown.
 */
package com.drarirel.funlove.message.chat.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import cn.com.funmeet.network.HttpMaster;

import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseutil.log.FMLog;

import kotlin.Unit;

import ed.QuickSendRequest;

import kotlin.collections.CollectionsKt;

import ui.ViewUtils;

import java.util.Iterator;
import java.util.List;

import display.DensityUtils;

import kotlin.jvm.functions.Function1;

/**
 * 聊天快捷消息UI展示
 */
public final class ChatQuickSendLayout extends HorizontalScrollView {

    public static final Companion Companion = new Companion();

    public ChatQuickSendLayout(Context context) {
        super(context);
        // contentLayout is already built here: Java runs field initializers right after super(),
        // before the rest of the constructor body, even though the field is declared further down.
        contentLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(contentLayout);
        setHorizontalScrollBarEnabled(false);
        setBackgroundColor(0xFFF4F4F4);
        contentLayout.setBackgroundColor(0);
    }

    public ChatQuickSendLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(contentLayout);
        setHorizontalScrollBarEnabled(false);
        setBackgroundColor(0xFFF4F4F4);
        contentLayout.setBackgroundColor(0);
    }

    public ChatQuickSendLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contentLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(contentLayout);
        setHorizontalScrollBarEnabled(false);
        setBackgroundColor(0xFFF4F4F4);
        contentLayout.setBackgroundColor(0);
    }

    public final LinearLayout contentLayout = new LinearLayout(getContext());
    public Function1<? super String, Unit> itemClickCallback;
    public long remoteUid;
    public boolean detached;
    /**
     * A single shared instance, so removeCallbacks with this reference cancels the post made by
     * setRemoteUid.
     */
    public final Runnable quickSendRunnable = () -> runDelayedRequest(ChatQuickSendLayout.this);

    // Accessors used by QuickSendCallback
    public static final boolean isDetached(ChatQuickSendLayout layout) {
        return layout.detached;
    }

    public static final long getRemoteUid(ChatQuickSendLayout layout) {
        return layout.remoteUid;
    }

    public static final void applyMessageList(ChatQuickSendLayout layout, List<String> list) {
        layout.setQuickMessageList(list);
    }

    /**
     * Rebuilds every chip from scratch; an empty list leaves the strip hidden with no chips.
     */
    private final void setQuickMessageList(List<String> messageList) {
        contentLayout.removeAllViews();
        if (messageList.isEmpty()) {
            ViewUtils.hide(this);
            return;
        }
        ViewUtils.show(this);
        View.OnClickListener listener = view -> onItemClick(ChatQuickSendLayout.this, view);
        int index = 0;
        Iterator<String> it = messageList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // index goes negative only after int overflow, which the Kotlin helper reports by
            // throwing.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            String text = (String) next;
            int height = DensityUtils.dpToPx(28);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height);
            // Only the first chip gets a 10dp start margin, while every chip gets a 10dp end
            // margin. So chips sit 10dp apart, with 10dp at both ends of the row.
            if (index == 0) {
                layoutParams.setMarginStart(DensityUtils.dpToPx(10));
            }
            layoutParams.setMarginEnd(DensityUtils.dpToPx(10f));
            FMTextView itemView = new FMTextView(getContext());
            itemView.setTextColor(0xFF6C6081);
            itemView.setBackgroundResource(R.drawable.shape_chat_quick_message_item_bg);
            itemView.setGravity(Gravity.CENTER);
            itemView.setPadding(DensityUtils.dpToPx(10f), 0, DensityUtils.dpToPx(10f), 0);
            itemView.setText(text);
            itemView.setOnClickListener(listener);
            contentLayout.addView(itemView, layoutParams);
            index = nextIndex;
        }
    }

    public final void requestQuickSendMessages(long uid) {
        FMLog.INSTANCE.debug("ChatQuickSendLayout", "getQuickSendMessageList uid=" + uid);
        // The guard reads the field, not the argument, so a call made after reset sets it to 0
        // sends nothing.
        if (remoteUid <= 0) {
            return;
        }
        QuickSendRequest request = new QuickSendRequest(uid);
        // The callback captures uid so its reply can be matched against remoteUid when it arrives.
        HttpMaster.INSTANCE.request(request, new QuickSendCallback(uid, this));
    }

    /** The chat screen's name for reset. */
    public final void hide() {
        reset();
    }

    public final void reset() {
        // Zeroing remoteUid also makes a reply still in flight for any positive uid fail
        // QuickSendCallback's uid check.
        remoteUid = 0;
        ViewUtils.hide(this);
        contentLayout.removeAllViews();
        removeCallbacks(quickSendRunnable);
        FMLog.INSTANCE.debug("ChatQuickSendLayout", "reset");
    }

    public static final void onItemClick(ChatQuickSendLayout layout, View view) {
        if (view instanceof FMTextView) {
            CharSequence text = ((FMTextView) view).getText();
            String value = text == null || text.toString() == null ? "" : text.toString();
            // A chip with empty text is ignored and the strip stays. Otherwise the strip hides
            // after the callback, even when no callback is set.
            boolean canCallItem = value.length() > 0 ? true : false;
            if (canCallItem) {
                Function1 itemCallback = layout.itemClickCallback;
                if (itemCallback != null) {
                    itemCallback.invoke(value);
                }
                ViewUtils.hide(layout);
            }
        }
    }

    public static final void runDelayedRequest(ChatQuickSendLayout layout) {
        layout.requestQuickSendMessages(layout.remoteUid);
    }

    @SuppressWarnings("unchecked")
    public final Function1<String, Unit> getMItemClickCallback() {
        return (Function1<String, Unit>) this.itemClickCallback;
    }

    public final void setRemoteUid(long uid, boolean delay) {
        FMLog.INSTANCE.debug("ChatQuickSendLayout", "setRemoteUid " + uid + ", " + delay);
        // If the uid is unchanged, nothing is cleared or requested again, so setRemoteUid(42,
        // true) followed by setRemoteUid(42, false) leaves only the first call's request.
        if (uid == remoteUid) {
            return;
        }
        remoteUid = uid;
        contentLayout.removeAllViews();
        // Cancels a delayed request for the previous uid so only the newest uid is fetched;
        // visibility stays as it was until a reply is applied.
        removeCallbacks(quickSendRunnable);
        if (delay) {
            postDelayed(quickSendRunnable, 500L);
        } else {
            quickSendRunnable.run();
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }

    public final void setMItemClickCallback(final Function1<? super String, Unit> function1) {
        this.itemClickCallback = function1;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The flag makes QuickSendCallback drop replies that arrive while the view is detached;
        // attaching again clears it but does not request again.
        detached = true;
        removeCallbacks(quickSendRunnable);
    }
}
