/*
 * Holds typed references to the views of the chat screen layout, so callers skip repeated id
 * lookups. inflate builds R.layout.activity_chat without attaching it, adds it to the given parent
 * only when asked, and then hands the root to bind. bind looks up eleven required descendants by
 * id in a fixed order. It either builds the binding from all of them or throws on the first one
 * that is absent. The instance only stores these references, and getRoot returns the view that
 * bind was given.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.chat.ui.ChatContentView;
import com.drarirel.funlove.message.chat.ui.ChatDiscountRechargeLayout;
import com.drarirel.funlove.message.chat.ui.ChatQuickSendLayout;
import com.drarirel.funlove.message.chat.ui.ChatTopBar;
import com.drarirel.funlove.message.chat.ui.input.MessageBottomLayout;
import com.drarirel.funlove.message.chat.widget.NextUnreadUserButton;
import com.drarirel.funlove.message.widget.AiRecommendSayHiLayout;
import com.dorrolia.baseui.widget.FMImageView;

public final class ActivityChatBinding implements ViewBinding {

    /**
     * This is the top-level view passed to bind, cast to ConstraintLayout, and getRoot returns it.
     */
    public final ConstraintLayout root;

    public final AiRecommendSayHiLayout aiSayHiLayout;
    public final FMImageView ivIntimacyBar;

    public final MessageBottomLayout layoutChatBottom;

    public final ChatContentView layoutChatContent;

    public final ChatTopBar layoutChatTopBar;

    public final ChatQuickSendLayout layoutQuickSend;

    public final FrameLayout mGiftLayoutContainer;

    /**
     * A descendant found by lookup under the id rootView; it is a different view from root, which
     * is the layout's top-level view.
     */
    public final ConstraintLayout rootView;

    public final ChatDiscountRechargeLayout vDiscountRecharge;

    public final NextUnreadUserButton vNextUnreadUserBtn;

    public final ConstraintLayout viewHideVideoShow;

    /**
     * Stores the references without checking them, so a direct caller passing null gets null
     * fields; bind calls this only once every lookup has returned non-null.
     */
    public ActivityChatBinding(ConstraintLayout root, AiRecommendSayHiLayout aiSayHiLayout, FMImageView ivIntimacyBar, MessageBottomLayout layoutChatBottom, ChatContentView layoutChatContent, ChatTopBar layoutChatTopBar, ChatQuickSendLayout layoutQuickSend, FrameLayout mGiftLayoutContainer, ConstraintLayout rootView, ChatDiscountRechargeLayout vDiscountRecharge, NextUnreadUserButton vNextUnreadUserBtn, ConstraintLayout viewHideVideoShow) {
        this.root = root;
        this.aiSayHiLayout = aiSayHiLayout;
        this.ivIntimacyBar = ivIntimacyBar;
        this.layoutChatBottom = layoutChatBottom;
        this.layoutChatContent = layoutChatContent;
        this.layoutChatTopBar = layoutChatTopBar;
        this.layoutQuickSend = layoutQuickSend;
        this.mGiftLayoutContainer = mGiftLayoutContainer;
        this.rootView = rootView;
        this.vDiscountRecharge = vDiscountRecharge;
        this.vNextUnreadUserBtn = vNextUnreadUserBtn;
        this.viewHideVideoShow = viewHideVideoShow;
    }

    /**
     * Each lookup first sets id, so when a lookup returns null the exception after the nested
     * blocks names exactly that view, and every later lookup is skipped. The cast on each result
     * throws ClassCastException if the layout holds a different view type under that id.
     */
    public static ActivityChatBinding bind(View view) {
        int id = R.id.aiSayHiLayout;
        AiRecommendSayHiLayout aiSayHiLayout = (AiRecommendSayHiLayout) ViewBindings.findChildViewById(view, id);
        if (aiSayHiLayout != null) {
            id = R.id.ivIntimacyBar;
            FMImageView ivIntimacyBar = (FMImageView) ViewBindings.findChildViewById(view, id);
            if (ivIntimacyBar != null) {
                id = R.id.layoutChatBottom;
                MessageBottomLayout layoutChatBottom = (MessageBottomLayout) ViewBindings.findChildViewById(view, id);
                if (layoutChatBottom != null) {
                    id = R.id.layoutChatContent;
                    ChatContentView layoutChatContent = (ChatContentView) ViewBindings.findChildViewById(view, id);
                    if (layoutChatContent != null) {
                        id = R.id.layoutChatTopBar;
                        ChatTopBar layoutChatTopBar = (ChatTopBar) ViewBindings.findChildViewById(view, id);
                        if (layoutChatTopBar != null) {
                            id = R.id.layoutQuickSend;
                            ChatQuickSendLayout layoutQuickSend = (ChatQuickSendLayout) ViewBindings.findChildViewById(view, id);
                            if (layoutQuickSend != null) {
                                id = R.id.mGiftLayoutContainer;
                                FrameLayout mGiftLayoutContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                if (mGiftLayoutContainer != null) {
                                    id = R.id.rootView;
                                    ConstraintLayout rootView = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (rootView != null) {
                                        id = R.id.vDiscountRecharge;
                                        ChatDiscountRechargeLayout vDiscountRecharge = (ChatDiscountRechargeLayout) ViewBindings.findChildViewById(view, id);
                                        if (vDiscountRecharge != null) {
                                            id = R.id.vNextUnreadUserBtn;
                                            NextUnreadUserButton vNextUnreadUserBtn = (NextUnreadUserButton) ViewBindings.findChildViewById(view, id);
                                            if (vNextUnreadUserBtn != null) {
                                                id = R.id.viewHideVideoShow;
                                                ConstraintLayout viewHideVideoShow = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                if (viewHideVideoShow != null) {
                                                    // The top-level view is cast too, so bind throws
                                                    // ClassCastException if it is given a view that is
                                                    // not a ConstraintLayout or subclass.
                                                    return new ActivityChatBinding((ConstraintLayout) view, aiSayHiLayout, ivIntimacyBar, layoutChatBottom, layoutChatContent, layoutChatTopBar, layoutQuickSend, mGiftLayoutContainer, rootView, vDiscountRecharge, vNextUnreadUserBtn, viewHideVideoShow);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. Example: if layoutChatContent is absent, id
        // still holds R.id.layoutChatContent, the seven later lookups never run, and the message
        // ends with that id's full resource name in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityChatBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params for the root
        // while leaving attachment to the flag below. viewGroup may be null only when
        // attachToParent is false, since addView on null throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.activity_chat, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
