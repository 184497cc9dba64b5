/*
 * Binds an emoji panel rooted at a LinearLayout. It holds a horizontally scrolling tab strip and
 * its inner tab row, a send text view, a bottom row, a ViewPager and a divider view. bind resolves
 * six children in a fixed order and reuses one id variable, so when a lookup returns null the
 * thrown NullPointerException names the first missing id. The root LinearLayout is stored twice,
 * as rootView and as contentLayout. inflate only creates the tree and delegates to bind.
 */
package com.drarirel.funlove.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.drarirel.funlove.appbase.R;
import com.dorrolia.baseui.widget.FMTextView;

public final class ChatEmojiLayoutBinding implements ViewBinding {
    /**
     * Refers to the same view as rootView, because bind passes the root for both arguments.
     */
    public final LinearLayout contentLayout;
    public final FMTextView emojiSendTv;
    public final LinearLayout emojiTabView;
    public final HorizontalScrollView emojiTabViewContainer;
    public final LinearLayout layoutScrBottom;
    public final ViewPager scrPlugin;
    public final LinearLayout rootView;
    public final View topDividerLine;

    /**
     * Arguments come in bind's order, not field order: the third is contentLayout, the fifth
     * emojiTabView and the sixth layoutScrBottom; swapping two LinearLayout arguments compiles but
     * binds the wrong views.
     */
    public ChatEmojiLayoutBinding(LinearLayout linearLayout,
            HorizontalScrollView horizontalScrollView,
            LinearLayout linearLayout2, FMTextView emojiSendTv,
            LinearLayout linearLayout3, LinearLayout linearLayout4,
            ViewPager viewPager, View view) {
        this.rootView = linearLayout;
        this.emojiTabViewContainer = horizontalScrollView;
        this.contentLayout = linearLayout2;
        this.emojiSendTv = emojiSendTv;
        this.emojiTabView = linearLayout3;
        this.layoutScrBottom = linearLayout4;
        this.scrPlugin = viewPager;
        this.topDividerLine = view;
    }

    public static ChatEmojiLayoutBinding bind(View view) {
        // The resource id is named emoj_tab_view_container while the field is
        // emojiTabViewContainer, so renaming the id in the layout requires changing this reference
        // too.
        int id = R.id.emoj_tab_view_container;
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(view, id);
        if (horizontalScrollView != null) {
            // The root is cast only after the first lookup succeeds; a root that is not a
            // LinearLayout throws a ClassCastException here.
            LinearLayout linearLayout = (LinearLayout) view;
            id = R.id.emoji_send_tv;
            // Each later lookup first stores its id in id, which is what lets the final throw
            // report the id that failed.
            FMTextView emojiSendTv = (FMTextView) ViewBindings.findChildViewById(view, id);
            if (emojiSendTv != null) {
                id = R.id.emoji_tab_view;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout2 != null) {
                    id = R.id.layout_scr_bottom;
                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout3 != null) {
                        id = R.id.scrPlugin;
                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
                        if (viewPager != null) {
                            id = R.id.top_divider_line;
                            // Kept as a plain View, since only its presence and position matter to
                            // the binding.
                            View topDividerLine = ViewBindings.findChildViewById(view, id);
                            if (topDividerLine != null) {
                                // The root appears twice: as rootView and as contentLayout.
                                return new ChatEmojiLayoutBinding(linearLayout, horizontalScrollView, linearLayout, emojiSendTv, linearLayout2, linearLayout3, viewPager, topDividerLine);
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id assigned before the failing lookup; for example, if scrPlugin
        // exists but top_divider_line does not, the message names top_divider_line.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ChatEmojiLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached so that bind receives the LinearLayout root; it is added to viewGroup
        // only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.chat_emoji_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
