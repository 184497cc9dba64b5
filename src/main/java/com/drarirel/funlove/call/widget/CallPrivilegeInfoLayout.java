package com.drarirel.funlove.call.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The strip on a calling page about the privileges the call has with this user (intimacy, level
 * discounts). It is bound to the other user of the call and shown; resetting clears it.
 */
public final class CallPrivilegeInfoLayout extends FrameLayout {
    private long uid;
    private String imId;
    private String cname;

    public CallPrivilegeInfoLayout(Context context) {
        this(context, null);
    }

    public CallPrivilegeInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindUser(long uid, String imId, String cname) {
        this.uid = uid;
        this.imId = imId;
        this.cname = cname;
    }

    public void show() {
        setVisibility(uid > 0 ? VISIBLE : GONE);
    }

    public void resetPrivilege() {
        uid = 0;
        imId = null;
        cname = null;
    }
}
