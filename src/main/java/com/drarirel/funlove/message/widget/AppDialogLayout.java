/*
 * A full-screen overlay dialog shown through PopupManager. setAppDialogData fills in the title,
 * message and two buttons from an AppDialog and hides any view whose text is null or empty. Each
 * button click clears showing, asks PopupManager to dismiss the overlay and then opens that
 * button's jump URL on the top activity through Router. A tap on the backdrop dismisses only when
 * the dialog allows outside cancel. All three click handlers read the shared appDialog field, so
 * until setAppDialogData runs the buttons route a null URL and an outside tap dismisses.
 */
package com.drarirel.funlove.message.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.appbase.biz.message.pojo.AppDialog;
import com.drarirel.funlove.message.databinding.LayoutAppDialogBinding;
import com.dorrolia.baseui.widget.FMTextView;

import router.Router;
import ui.ViewUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.activity.ActivityStackManager;
import v8.DialogHost;
import popup.PopupManager;

public final class AppDialogLayout extends ConstraintLayout implements DialogHost {
    public static final Companion Companion = new Companion(null);

    public final LayoutAppDialogBinding vb;
    /**
     * Null until setAppDialogData runs. Each click handler null-checks it: a null field means no
     * URL for the buttons and counts as cancelable for outside taps.
     */
    public AppDialog appDialog;
    /**
     * Starts true in the constructor and is reported by isShowing. It is set false right before
     * each PopupManager.dismiss call, and nothing here sets it back to true.
     */
    public boolean showing;

    @Override
    public boolean isShowing() {
        return showing;
    }

    public AppDialogLayout(Context context) {
        this(context, null);
    }

    public AppDialogLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppDialogLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
        // The binding is built with this view as parent. vb is final and holds the text and button
        // views that setAppDialogData and the click handlers use.
        LayoutAppDialogBinding bind = LayoutAppDialogBinding.inflate(inflater, this);
        Intrinsics.checkNotNullExpressionValue(bind, "viewBindingInflate(Layou\u2026ogBinding::inflate, this)");
        this.vb = bind;
        this.showing = true;
        // translucent black scrim behind the dialog
        setBackgroundColor(1056964608);
        bind.tvNegativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppDialogLayout.onNegativeButtonClick(AppDialogLayout.this, view);
            }
        });
        bind.tvPositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppDialogLayout.onPositiveButtonClick(AppDialogLayout.this, view);
            }
        });
        // Taps that no clickable child takes land on this root listener, which treats them as
        // outside taps.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppDialogLayout.onOutsideClick(AppDialogLayout.this, view);
            }
        });
    }

    /**
     * Clears showing and requests dismissal before the route is opened. With no appDialog set, the
     * negative URL passed on is null.
     */
    public static final void onNegativeButtonClick(AppDialogLayout appDialogLayout, View view) {
        Intrinsics.checkNotNullParameter(appDialogLayout, "this$0");
        appDialogLayout.showing = false;
        PopupManager.INSTANCE.dismiss(appDialogLayout);
        Router router = Router.INSTANCE;
        Activity topActivity = ActivityStackManager.INSTANCE.getTopActivity();
        AppDialog appDialog = appDialogLayout.appDialog;
        // Mask 12 flags the third and fourth parameters as defaulted, so openUrl's own defaults
        // replace the null and 0 given there.
        Router.openUrl$default(router, topActivity, appDialog == null ? null : appDialog.getNegativeJumpUrl(), null, 0, 12, null);
    }

    /**
     * Same sequence as onNegativeButtonClick, but it opens the positive jump URL.
     */
    public static final void onPositiveButtonClick(AppDialogLayout appDialogLayout, View view) {
        Intrinsics.checkNotNullParameter(appDialogLayout, "this$0");
        appDialogLayout.showing = false;
        PopupManager.INSTANCE.dismiss(appDialogLayout);
        Router router = Router.INSTANCE;
        Activity topActivity = ActivityStackManager.INSTANCE.getTopActivity();
        AppDialog appDialog = appDialogLayout.appDialog;
        Router.openUrl$default(router, topActivity, appDialog == null ? null : appDialog.getPositiveJumpUrl(), null, 0, 12, null);
    }

    public static final void onOutsideClick(AppDialogLayout appDialogLayout, View view) {
        Intrinsics.checkNotNullParameter(appDialogLayout, "this$0");
        AppDialog appDialog = appDialogLayout.appDialog;
        boolean cancelable = true;
        // Dismisses when there is no appDialog or its flag equals 1. Any other value, such as 0 or
        // 2, keeps the dialog open, and the tap then does nothing.
        if (!((appDialog == null ? 1 : appDialog.getCanceledOnTouchOutside()) == 1)) {
            cancelable = false;
        }
        if (cancelable) {
            appDialogLayout.showing = false;
            PopupManager.INSTANCE.dismiss(appDialogLayout);
        }
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Each of the four texts follows the same rule: null or empty hides its view, otherwise the
     * view is shown and given the text. For example, a title of "" and a message of "Hi" leaves
     * only the message visible. A hidden button can't be clicked, so with both button texts empty
     * the dialog closes only by an outside tap, and only when that is allowed.
     */
    public final void setAppDialogData(AppDialog appDialog) {
        Intrinsics.checkNotNullParameter(appDialog, "appDialog");
        this.appDialog = appDialog;
        if (appDialog.getMessage() == null || appDialog.getMessage().length() == 0) {
            FMTextView messageText = this.vb.tvMessage;
            Intrinsics.checkNotNullExpressionValue(messageText, "vb.tvMessage");
            ViewUtils.hide(messageText);
        } else {
            FMTextView messageText = this.vb.tvMessage;
            Intrinsics.checkNotNullExpressionValue(messageText, "vb.tvMessage");
            ViewUtils.show(messageText);
            this.vb.tvMessage.setText(appDialog.getMessage());
        }
        if (appDialog.getTitle() == null || appDialog.getTitle().length() == 0) {
            FMTextView titleText = this.vb.tvTitle;
            Intrinsics.checkNotNullExpressionValue(titleText, "vb.tvTitle");
            ViewUtils.hide(titleText);
        } else {
            FMTextView titleText = this.vb.tvTitle;
            Intrinsics.checkNotNullExpressionValue(titleText, "vb.tvTitle");
            ViewUtils.show(titleText);
            this.vb.tvTitle.setText(appDialog.getTitle());
        }
        if (appDialog.getPositive() == null || appDialog.getPositive().length() == 0) {
            FMTextView positiveButton = this.vb.tvPositiveButton;
            Intrinsics.checkNotNullExpressionValue(positiveButton, "vb.tvPositiveButton");
            ViewUtils.hide(positiveButton);
        } else {
            FMTextView positiveButton = this.vb.tvPositiveButton;
            Intrinsics.checkNotNullExpressionValue(positiveButton, "vb.tvPositiveButton");
            ViewUtils.show(positiveButton);
            this.vb.tvPositiveButton.setText(appDialog.getPositive());
        }
        if (appDialog.getNegative() == null || appDialog.getNegative().length() == 0) {
            FMTextView negativeButton = this.vb.tvNegativeButton;
            Intrinsics.checkNotNullExpressionValue(negativeButton, "vb.tvNegativeButton");
            ViewUtils.hide(negativeButton);
            // This early return only skips the show branch; either way it is the last step.
            return;
        }
        FMTextView negativeButton = this.vb.tvNegativeButton;
        Intrinsics.checkNotNullExpressionValue(negativeButton, "vb.tvNegativeButton");
        ViewUtils.show(negativeButton);
        this.vb.tvNegativeButton.setText(appDialog.getNegative());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
