/*
 * Collects twelve views of the phone login layout, among them an SmsCodeButton, a Button, two
 * EditTexts, a CheckBox, a FrameLayout, several ImageViews and LinearLayouts and a TextView, under
 * a private LinearLayout root returned by getRoot. Instances are built only through bind, since
 * the constructor is private; both inflate overloads end in bind, which fails on the first view it
 * cannot find. Changing an id in the layout means changing its field, the constructor and its
 * lookup together.
 */
package com.drarirel.funlove.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.drarirel.funlove.login.widget.SmsCodeButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.login.R;

/**
 * Binds activity_phone_login.
 */
public final class ActivityPhoneLoginBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SmsCodeButton btnGetVerificationCode;
    public final Button btnLogin;
    public final ImageView close;
    public final EditText etCode;
    public final EditText etPhone;
    /**
     * The checkable view is ivAgreeIcon, a CheckBox; ivCheckbox is a FrameLayout and holds no
     * checked state of its own.
     */
    public final CheckBox ivAgreeIcon;
    public final ImageView ivBack;
    public final FrameLayout ivCheckbox;
    public final ImageView ivWechatIcon;
    public final LinearLayout layoutCustomService;
    public final LinearLayout llBack;
    public final TextView tvProtocol;

    private ActivityPhoneLoginBinding(LinearLayout rootView, SmsCodeButton btnGetVerificationCode, Button btnLogin, ImageView close, EditText etCode, EditText etPhone, CheckBox ivAgreeIcon, ImageView ivBack, FrameLayout ivCheckbox, ImageView ivWechatIcon, LinearLayout layoutCustomService, LinearLayout llBack, TextView tvProtocol) {
        this.rootView = rootView;
        this.btnGetVerificationCode = btnGetVerificationCode;
        this.btnLogin = btnLogin;
        this.close = close;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivAgreeIcon = ivAgreeIcon;
        this.ivBack = ivBack;
        this.ivCheckbox = ivCheckbox;
        this.ivWechatIcon = ivWechatIcon;
        this.layoutCustomService = layoutCustomService;
        this.llBack = llBack;
        this.tvProtocol = tvProtocol;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; with a null parent LayoutInflater ignores the
     * layout_ attributes on the root element, so the root's size comes from the container that
     * later holds it.
     */
    public static ActivityPhoneLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPhoneLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that parent, when given, still supplies the root's layout params;
        // the addView below attaches it, and needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPhoneLoginBinding bind(View rootView) {
        int id;
        // Every lookup sets id first and breaks here on null, so the throw below reports the first
        // missing view in field order, from btnGetVerificationCode through tvProtocol; with both
        // etCode and tvProtocol absent, only etCode is named.
        missingId:
        {
            id = R.id.btnGetVerificationCode;
            // The lookup is typed as SmsCodeButton, so the view with this id must be that class,
            // not a plain Button, or the assignment fails with ClassCastException.
            SmsCodeButton btnGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (btnGetVerificationCode == null) {
                break missingId;
            }
            id = R.id.btnLogin;
            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.etCode;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }
            id = R.id.etPhone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }
            id = R.id.ivAgreeIcon;
            CheckBox ivAgreeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAgreeIcon == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivCheckbox;
            FrameLayout ivCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckbox == null) {
                break missingId;
            }
            id = R.id.ivWechatIcon;
            ImageView ivWechatIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivWechatIcon == null) {
                break missingId;
            }
            id = R.id.layoutCustomService;
            LinearLayout layoutCustomService = ViewBindings.findChildViewById(rootView, id);
            if (layoutCustomService == null) {
                break missingId;
            }
            id = R.id.llBack;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }
            id = R.id.tvProtocol;
            TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvProtocol == null) {
                break missingId;
            }
            // Reached only after all twelve lookups succeed; the cast requires a LinearLayout as
            // the layout's top element.
            return new ActivityPhoneLoginBinding((LinearLayout) rootView, btnGetVerificationCode, btnLogin, close, etCode, etPhone, ivAgreeIcon, ivBack, ivCheckbox, ivWechatIcon, layoutCustomService, llBack, tvProtocol);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
