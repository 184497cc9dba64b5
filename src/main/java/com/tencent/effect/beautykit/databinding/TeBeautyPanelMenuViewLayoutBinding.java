/*
 * Gives typed access to the views of a menu panel layout whose root is a ConstraintLayout. Callers
 * either inflate the layout through one of the two inflate overloads, both of which end in bind,
 * or hand an already inflated root straight to bind. bind looks up each required child by ID in a
 * fixed order and builds an instance only when all fourteen are present. If any is absent it
 * throws NullPointerException naming the first missing ID. The private constructor then sets every
 * field once, so the binding holds the views found at bind time.
 */
package com.tencent.effect.beautykit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.effect.beautykit.view.widget.SwitchLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets generic code reach the layout through getRoot; every other view is
 * reached through the public final fields below.
 */
public final class TeBeautyPanelMenuViewLayoutBinding implements ViewBinding {
    /**
     * Top view of the bound layout, kept private and exposed only through getRoot, which returns
     * it already typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * The beauty, lut, makeup and motion entries each have a RelativeLayout container, an
     * ImageView icon and a TextView label. bind finds these three views separately, so removing or
     * renaming any one of them in the layout makes bind throw.
     */
    public final RelativeLayout tePanelMenuLayoutBeautyItem;

    public final ImageView tePanelMenuLayoutBeautyItemIcon;

    public final TextView tePanelMenuLayoutBeautyItemText;

    /**
     * Unlike the four entries above, the camera entry is a single ImageView with no container or
     * label field.
     */
    public final ImageView tePanelMenuLayoutCameraItem;

    public final RelativeLayout tePanelMenuLayoutLutItem;

    public final ImageView tePanelMenuLayoutLutItemIcon;

    public final TextView tePanelMenuLayoutLutItemText;

    public final RelativeLayout tePanelMenuLayoutMakeupItem;

    public final ImageView tePanelMenuLayoutMakeupItemIcon;

    public final TextView tePanelMenuLayoutMakeupItemText;

    public final RelativeLayout tePanelMenuLayoutMotionItem;

    public final ImageView tePanelMenuLayoutMotionItemIcon;

    public final TextView tePanelMenuLayoutMotionItemText;

    /**
     * bind casts directly to SwitchLayout, so the view at this ID must be that class or a
     * subclass.
     */
    public final SwitchLayout tePanelMenuSwitchLayout;

    /**
     * Private so that instances come only from bind, which passes only non-null views; no field of
     * a constructed binding is null.
     */
    private TeBeautyPanelMenuViewLayoutBinding(ConstraintLayout rootView,
                                               RelativeLayout tePanelMenuLayoutBeautyItem,
                                               ImageView tePanelMenuLayoutBeautyItemIcon,
                                               TextView tePanelMenuLayoutBeautyItemText,
                                               ImageView tePanelMenuLayoutCameraItem,
                                               RelativeLayout tePanelMenuLayoutLutItem,
                                               ImageView tePanelMenuLayoutLutItemIcon,
                                               TextView tePanelMenuLayoutLutItemText,
                                               RelativeLayout tePanelMenuLayoutMakeupItem,
                                               ImageView tePanelMenuLayoutMakeupItemIcon,
                                               TextView tePanelMenuLayoutMakeupItemText,
                                               RelativeLayout tePanelMenuLayoutMotionItem,
                                               ImageView tePanelMenuLayoutMotionItemIcon,
                                               TextView tePanelMenuLayoutMotionItemText,
                                               SwitchLayout tePanelMenuSwitchLayout) {
        this.rootView = rootView;
        this.tePanelMenuLayoutBeautyItem = tePanelMenuLayoutBeautyItem;
        this.tePanelMenuLayoutBeautyItemIcon = tePanelMenuLayoutBeautyItemIcon;
        this.tePanelMenuLayoutBeautyItemText = tePanelMenuLayoutBeautyItemText;
        this.tePanelMenuLayoutCameraItem = tePanelMenuLayoutCameraItem;
        this.tePanelMenuLayoutLutItem = tePanelMenuLayoutLutItem;
        this.tePanelMenuLayoutLutItemIcon = tePanelMenuLayoutLutItemIcon;
        this.tePanelMenuLayoutLutItemText = tePanelMenuLayoutLutItemText;
        this.tePanelMenuLayoutMakeupItem = tePanelMenuLayoutMakeupItem;
        this.tePanelMenuLayoutMakeupItemIcon = tePanelMenuLayoutMakeupItemIcon;
        this.tePanelMenuLayoutMakeupItemText = tePanelMenuLayoutMakeupItemText;
        this.tePanelMenuLayoutMotionItem = tePanelMenuLayoutMotionItem;
        this.tePanelMenuLayoutMotionItemIcon = tePanelMenuLayoutMotionItemIcon;
        this.tePanelMenuLayoutMotionItemText = tePanelMenuLayoutMotionItemText;
        this.tePanelMenuSwitchLayout = tePanelMenuSwitchLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container, and the caller must add
     * getRoot() to a view hierarchy itself.
     */
    public static TeBeautyPanelMenuViewLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true with a null parent throws NullPointerException at addView,
     * after the layout has already been inflated.
     */
    public static TeBeautyPanelMenuViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching, so inflate returns the layout's
        // own root rather than the parent, which bind needs. The parent is still passed so the
        // root's layout params are built for it.
        View root = inflater.inflate(com.tencent.effect.beautykit.R.layout.te_beauty_panel_menu_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all the required IDs, not only roots made by inflate.
     * The root itself must be a ConstraintLayout, or the cast at the end throws
     * ClassCastException.
     */
    public static TeBeautyPanelMenuViewLayoutBinding bind(View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID of the
        // lookup that failed.
        int id;
        // Each step sets id before its lookup and breaks out on null. Control reaches the throw
        // below only when a view is missing, and reaches the return only when all fourteen were
        // found.
        missingId: {
            id = com.tencent.effect.beautykit.R.ResourceIds.te_panel_menu_layout_beauty_item;
            // If a view with this ID exists but has another class, this cast throws
            // ClassCastException rather than the missing-view error.
            RelativeLayout tePanelMenuLayoutBeautyItem = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (tePanelMenuLayoutBeautyItem == null) {
                break missingId;
            }

            id = com.tencent.effect.beautykit.R.ResourceIds.te_panel_menu_layout_beauty_item_icon;
            ImageView tePanelMenuLayoutBeautyItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tePanelMenuLayoutBeautyItemIcon == null) {
                break missingId;
            }

            id = com.tencent.effect.beautykit.R.ResourceIds.te_panel_menu_layout_beauty_item_text;
            TextView tePanelMenuLayoutBeautyItemText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tePanelMenuLayoutBeautyItemText == null) {
                break missingId;
            }

            id = com.tencent.effect.beautykit.R.ResourceIds.te_panel_menu_layout_camera_item;
            ImageView tePanelMenuLayoutCameraItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tePanelMenuLayoutCameraItem == null) {
                break missingId;
            }

            id = com.tencent.effect.beautykit.R.ResourceIds.te_panel_menu_layout_lut_item;
            RelativeLayout tePanelMenuLayoutLutItem = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (tePanelMenuLayoutLutItem == null) {
                break missingId;
            }

            id = com.tencent.effect.beautykit.R.ResourceIds.te_panel_menu_layout_lut_item_icon;
            ImageView tePanelMenuLayoutLutItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tePanelMenuLayoutLutItemIcon == null) {
                break missingId;
            }

            id = com.tencent.effect.beautykit.R.ResourceIds.te_panel_menu_layout_lut_item_text;
            TextView tePanelMenuLayoutLutItemText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tePanelMenuLayoutLutItemText == null) {
                break missingId;
            }

            id = com.tencent.effect.beautykit.R.ResourceIds.te_panel_menu_layout_makeup_item;
            RelativeLayout tePanelMenuLayoutMakeupItem = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (tePanelMenuLayoutMakeupItem == null) {
                break missingId;
            }

            id = com.tencent.effect.beautykit.R.ResourceIds.te_panel_menu_layout_makeup_item_icon;
            ImageView tePanelMenuLayoutMakeupItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tePanelMenuLayoutMakeupItemIcon == null) {
                break missingId;
            }

            id = com.tencent.effect.beautykit.R.ResourceIds.te_panel_menu_layout_makeup_item_text;
            TextView tePanelMenuLayoutMakeupItemText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tePanelMenuLayoutMakeupItemText == null) {
                break missingId;
            }

            id = com.tencent.effect.beautykit.R.ResourceIds.te_panel_menu_layout_motion_item;
            RelativeLayout tePanelMenuLayoutMotionItem = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (tePanelMenuLayoutMotionItem == null) {
                break missingId;
            }

            id = com.tencent.effect.beautykit.R.ResourceIds.te_panel_menu_layout_motion_item_icon;
            ImageView tePanelMenuLayoutMotionItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tePanelMenuLayoutMotionItemIcon == null) {
                break missingId;
            }

            id = com.tencent.effect.beautykit.R.ResourceIds.te_panel_menu_layout_motion_item_text;
            TextView tePanelMenuLayoutMotionItemText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tePanelMenuLayoutMotionItemText == null) {
                break missingId;
            }

            id = com.tencent.effect.beautykit.R.ResourceIds.te_panel_menu_switch_layout;
            SwitchLayout tePanelMenuSwitchLayout = (SwitchLayout) ViewBindings.findChildViewById(rootView, id);
            if (tePanelMenuSwitchLayout == null) {
                break missingId;
            }

            // The unchecked cast of rootView comes last, after every child is known to exist.
            return new TeBeautyPanelMenuViewLayoutBinding((ConstraintLayout) rootView,
                    tePanelMenuLayoutBeautyItem, tePanelMenuLayoutBeautyItemIcon,
                    tePanelMenuLayoutBeautyItemText, tePanelMenuLayoutCameraItem,
                    tePanelMenuLayoutLutItem, tePanelMenuLayoutLutItemIcon,
                    tePanelMenuLayoutLutItemText, tePanelMenuLayoutMakeupItem,
                    tePanelMenuLayoutMakeupItemIcon, tePanelMenuLayoutMakeupItemText,
                    tePanelMenuLayoutMotionItem, tePanelMenuLayoutMotionItemIcon,
                    tePanelMenuLayoutMotionItemText, tePanelMenuSwitchLayout);
        }
        // getResourceName turns the numeric ID into its resource name. For example, if the lut
        // icon lookup returned null, id still holds that icon's ID, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
