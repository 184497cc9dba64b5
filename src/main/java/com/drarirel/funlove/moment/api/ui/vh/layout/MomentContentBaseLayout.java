/*
 * Abstract vertical LinearLayout that holds the moment being shown and the listener for its
 * events, so the image and video content layouts can share them. Subclasses supply the expandable
 * text view, and setData stores the moment and renders its content into that view through
 * RichTextHelper. stopPlayback and isPlaying are no-ops here, so callers can treat every content
 * layout alike whether or not it plays media.
 */
package com.drarirel.funlove.moment.api.ui.vh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.drarirel.funlove.appbase.widget.ExpandableTextView;
import com.drarirel.funlove.moment.api.pojo.Moment;

import moment.list.MomentListener;

import richtext.RichTextHelper;

public abstract class MomentContentBaseLayout extends LinearLayout {

    /**
     * Set by setData or setMMoment and read by subclass click and expand callbacks; it stays null
     * until the first bind.
     */
    public Moment moment;
    /**
     * May stay null, so every subclass callback checks it before forwarding an event.
     */
    public MomentListener listener;

    public MomentContentBaseLayout(Context context) {
        super(context);
        this.setOrientation(VERTICAL);
    }

    public MomentContentBaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(VERTICAL);
    }

    public MomentContentBaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(VERTICAL);
    }

    public final MomentListener getMListener() {
        return listener;
    }

    public final Moment getMMoment() {
        return moment;
    }

    public final void setMListener(MomentListener listener) {
        this.listener = listener;
    }

    public final void setMMoment(Moment moment) {
        this.moment = moment;
    }

    /**
     * Must return a view that already exists, because the base setData writes into it.
     */
    public abstract ExpandableTextView getExpandableTextView();

    /**
     * Stores the moment before rendering, so subclass callbacks see it even while the text is
     * parsed. A null data throws when its content is read.
     */
    public void setData(Moment data) {
        this.moment = data;
        getExpandableTextView().setText(RichTextHelper.parseContent(getContext(), data.getContent(), 0));
    }

    // Overridden by layouts that play media.
    public void stopPlayback() {

    }

    /**
     * Default false means layouts without media never report playback.
     */
    public boolean isPlaying() {
        return false;
    }
}
