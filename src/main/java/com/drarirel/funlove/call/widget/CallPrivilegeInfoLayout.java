/*
 * Owns one CallPrivilegeModel per bound user and receives its callbacks. bindUser starts the model
 * loading the privilege and the pair's intimacy, and each callback stores what arrived and calls
 * refresh. refresh decides visibility and fills the label and discount. The state is the last
 * privilege reply, the intimacy figure and the shown flag. resetPrivilege and detaching from the
 * window release the model.
 */
package com.drarirel.funlove.call.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.drarirel.funlove.appbase.biz.im.custom.ImCustomNtfContent;
import com.drarirel.funlove.call.databinding.LayoutCallPrivilegeBinding;
import com.drarirel.funlove.call.model.CallPrivilegeModel;
import com.drarirel.funlove.call.protocol.GetCallPrivilegeDiscountResp;

import java.util.Locale;

import ui.ViewUtils;
import userlist.UserIntimacyData;

/**
 * The strip on a calling page about the privilege the call has with this user: the intimacy
 * discount the server grants (label and discount) and the pair's intimacy, kept current by the
 * intimacy notices while the call lasts. It shows only when a privilege applies.
 */
public final class CallPrivilegeInfoLayout extends FrameLayout implements CallPrivilegeModel.Callback {
    public final LayoutCallPrivilegeBinding vb;
    private CallPrivilegeModel model;
    private GetCallPrivilegeDiscountResp privilege;
    private float intimacy;
    /**
     * Set by show and cleared by resetPrivilege; the strip stays hidden until show is called, even
     * after a privilege has loaded.
     */
    private boolean shown;

    public CallPrivilegeInfoLayout(Context context) {
        this(context, null);
    }

    public CallPrivilegeInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        vb = LayoutCallPrivilegeBinding.inflate(LayoutInflater.from(context), this);
        setVisibility(GONE);
    }

    /**
     * Resets first, which releases any earlier model and clears shown, so callbacks for the
     * previous user stop and show must be called again for this user.
     */
    public void bindUser(long uid, String imId, String cname) {
        resetPrivilege();
        model = new CallPrivilegeModel();
        model.setListener(this);
        model.start(uid, imId, cname);
        model.loadUserIntimacy(imId, false);
    }

    public void show() {
        shown = true;
        refresh();
    }

    public void resetPrivilege() {
        if (model != null) {
            model.release();
            model = null;
        }
        privilege = null;
        intimacy = 0f;
        shown = false;
        refresh();
    }

    private void refresh() {
        // Visible only when show was called, a privilege reply has arrived and its type is 1.
        boolean visible = shown && privilege != null && privilege.getType() == 1;
        if (visible) {
            // With label "L" and intimacy 12.34, the text reads "L 12.3℃"; Locale.US keeps the
            // decimal separator a dot.
            vb.tvLabel.setText(privilege.getLabel() + " " + String.format(Locale.US, "%.1f℃", intimacy));
            vb.tvDiscount.setText(privilege.getDiscount());
        }
        ViewUtils.setVisible(this, visible);
    }

    @Override
    public void onPrivilegeLoaded(GetCallPrivilegeDiscountResp resp) {
        privilege = resp;
        // Keeps the larger intimacy, so a value already loaded is not lowered by the privilege
        // reply: 8.0 held with 5.5 in the reply stays 8.0.
        intimacy = Math.max(intimacy, resp.getIntimacy());
        refresh();
    }

    @Override
    public void onIntimacyLoaded(boolean isMatch, UserIntimacyData intimacyData) {
        // Unlike onPrivilegeLoaded, this overwrites intimacy, so a lower loaded value replaces a
        // higher one.
        intimacy = intimacyData.getIntimacy();
        refresh();
    }

    @Override
    public void onIntimacyChanged(float intimacy) {
        this.intimacy = intimacy;
        refresh();
    }

    @Override
    public void onCustomNotification(ImCustomNtfContent content) {
        // The notice changes no field; it only redraws from the current state.
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The model is released and cleared so it stops delivering callbacks to a view no longer
        // in the window.
        if (model != null) {
            model.release();
            model = null;
        }
    }
}
