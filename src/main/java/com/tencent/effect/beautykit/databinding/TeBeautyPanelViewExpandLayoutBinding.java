/*
 * Gives typed access to the views of an expanded beauty panel layout whose root is a LinearLayout.
 * The layout holds a title row, a top-right area, a radio group in a horizontal scroller, a seek
 * bar, a switch, left and right bottom actions, a camera button, a grid entry and a recycler list.
 * Callers either inflate it through one of the two inflate overloads, both of which end in bind,
 * or pass an existing root to bind. bind resolves all twenty-six required children by ID, one
 * after another. The first that cannot be found ends the process with a NullPointerException
 * naming its resource. Only when all are present does it call the private constructor, which
 * stores each view once in a final field.
 */
package com.tencent.effect.beautykit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.effect.beautykit.R;
import com.tencent.effect.beautykit.view.widget.SwitchLayout;
import com.tencent.effect.beautykit.view.widget.indicatorseekbar.IndicatorSeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Callers read the bound views through the public final fields. The ViewBinding interface exposes
 * only getRoot.
 */
public final class TeBeautyPanelViewExpandLayoutBinding implements ViewBinding {
    /**
     * Top of the bound view tree. getRoot returns it typed as LinearLayout, so callers need no
     * cast.
     */
    private final LinearLayout rootView;

    /**
     * The back and compare controls are plain ImageViews. Click handling is attached by the code
     * that uses this binding.
     */
    public final ImageView tePanelExpandViewBackBtn;

    public final ImageView tePanelExpandViewCompareBtn;

    /**
     * An outer LinearLayout and an inner ConstraintLayout, looked up independently. Both must
     * exist even if only one is used.
     */
    public final LinearLayout tePanelExpandViewCustomViewLayout;

    public final ConstraintLayout tePanelExpandViewCustomViewSeekbarLayout;

    /**
     * The left bottom action is a LinearLayout holding an ImageView and a TextView, mirrored by
     * the right bottom fields further down. bind requires all six of these views.
     */
    public final ImageView tePanelExpandViewLeftBottomImg;

    public final LinearLayout tePanelExpandViewLeftBottomLayout;

    public final TextView tePanelExpandViewLeftBottomText;

    /**
     * The RadioGroup, the LinearLayout around it and the HorizontalScrollView each have their own
     * ID and field. Code using the group can therefore scroll or hide each level separately.
     */
    public final RadioGroup tePanelExpandViewRadioGroup;

    public final LinearLayout tePanelExpandViewRadioGroupLayout;

    public final HorizontalScrollView tePanelExpandViewRadioGroupScrollView;

    public final ImageView tePanelExpandViewRightBottomImg;

    public final LinearLayout tePanelExpandViewRightBottomLayout;

    public final TextView tePanelExpandViewRightBottomText;

    /**
     * IndicatorSeekBar is this library's own widget, and bind casts to it directly. The layout
     * must declare that class or a subclass at this ID.
     */
    public final IndicatorSeekBar tePanelExpandViewSeekBar;

    /**
     * The switch is SwitchLayout, the same widget type the menu binding uses for its switch.
     */
    public final SwitchLayout tePanelExpandViewSwitch;

    /**
     * Title row: a FrameLayout container, a divider and a TextView.
     */
    public final FrameLayout tePanelExpandViewTitleContent;

    /**
     * Typed as plain View, so bind assigns the lookup result without a cast. Any view class at
     * this ID is accepted.
     */
    public final View tePanelExpandViewTitleDivider;

    public final TextView tePanelExpandViewTitleText;

    public final LinearLayout tePanelExpandViewTopRightLayout;

    /**
     * Like the title divider, this is a plain View with no cast. Only its presence is checked.
     */
    public final View tePanelExpandViewTopRightLayoutDivider;

    public final TextView tePanelExpandViewTopRightTxt;

    /**
     * These fields come from the te_panel_view ID group rather than te_panel_expand_view. bind
     * checks them last.
     */
    public final LinearLayout tePanelViewBgView;

    public final ConstraintLayout tePanelViewBottomLayout;

    /**
     * A Button here, whereas the menu binding's camera item is an ImageView. The two classes are
     * not interchangeable at this ID.
     */
    public final Button tePanelViewExpandCameraBtn;

    public final LinearLayout tePanelViewGridlayoutEntryBtn;

    /**
     * bind only checks that the RecyclerView exists. Its adapter and layout manager are set by
     * whoever uses the binding.
     */
    public final RecyclerView tePanelViewRecycleView;

    /**
     * Private so that instances come only from bind, which checks every argument for null first. A
     * constructed binding therefore has no null fields.
     */
    private TeBeautyPanelViewExpandLayoutBinding(LinearLayout rootView,
                                                 ImageView tePanelExpandViewBackBtn,
                                                 ImageView tePanelExpandViewCompareBtn,
                                                 LinearLayout tePanelExpandViewCustomViewLayout,
                                                 ConstraintLayout tePanelExpandViewCustomViewSeekbarLayout,
                                                 ImageView tePanelExpandViewLeftBottomImg,
                                                 LinearLayout tePanelExpandViewLeftBottomLayout,
                                                 TextView tePanelExpandViewLeftBottomText,
                                                 RadioGroup tePanelExpandViewRadioGroup,
                                                 LinearLayout tePanelExpandViewRadioGroupLayout,
                                                 HorizontalScrollView tePanelExpandViewRadioGroupScrollView,
                                                 ImageView tePanelExpandViewRightBottomImg,
                                                 LinearLayout tePanelExpandViewRightBottomLayout,
                                                 TextView tePanelExpandViewRightBottomText,
                                                 IndicatorSeekBar tePanelExpandViewSeekBar,
                                                 SwitchLayout tePanelExpandViewSwitch,
                                                 FrameLayout tePanelExpandViewTitleContent,
                                                 View tePanelExpandViewTitleDivider,
                                                 TextView tePanelExpandViewTitleText,
                                                 LinearLayout tePanelExpandViewTopRightLayout,
                                                 View tePanelExpandViewTopRightLayoutDivider,
                                                 TextView tePanelExpandViewTopRightTxt,
                                                 LinearLayout tePanelViewBgView,
                                                 ConstraintLayout tePanelViewBottomLayout,
                                                 Button tePanelViewExpandCameraBtn,
                                                 LinearLayout tePanelViewGridlayoutEntryBtn,
                                                 RecyclerView tePanelViewRecycleView) {
        this.rootView = rootView;
        this.tePanelExpandViewBackBtn = tePanelExpandViewBackBtn;
        this.tePanelExpandViewCompareBtn = tePanelExpandViewCompareBtn;
        this.tePanelExpandViewCustomViewLayout = tePanelExpandViewCustomViewLayout;
        this.tePanelExpandViewCustomViewSeekbarLayout = tePanelExpandViewCustomViewSeekbarLayout;
        this.tePanelExpandViewLeftBottomImg = tePanelExpandViewLeftBottomImg;
        this.tePanelExpandViewLeftBottomLayout = tePanelExpandViewLeftBottomLayout;
        this.tePanelExpandViewLeftBottomText = tePanelExpandViewLeftBottomText;
        this.tePanelExpandViewRadioGroup = tePanelExpandViewRadioGroup;
        this.tePanelExpandViewRadioGroupLayout = tePanelExpandViewRadioGroupLayout;
        this.tePanelExpandViewRadioGroupScrollView = tePanelExpandViewRadioGroupScrollView;
        this.tePanelExpandViewRightBottomImg = tePanelExpandViewRightBottomImg;
        this.tePanelExpandViewRightBottomLayout = tePanelExpandViewRightBottomLayout;
        this.tePanelExpandViewRightBottomText = tePanelExpandViewRightBottomText;
        this.tePanelExpandViewSeekBar = tePanelExpandViewSeekBar;
        this.tePanelExpandViewSwitch = tePanelExpandViewSwitch;
        this.tePanelExpandViewTitleContent = tePanelExpandViewTitleContent;
        this.tePanelExpandViewTitleDivider = tePanelExpandViewTitleDivider;
        this.tePanelExpandViewTitleText = tePanelExpandViewTitleText;
        this.tePanelExpandViewTopRightLayout = tePanelExpandViewTopRightLayout;
        this.tePanelExpandViewTopRightLayoutDivider = tePanelExpandViewTopRightLayoutDivider;
        this.tePanelExpandViewTopRightTxt = tePanelExpandViewTopRightTxt;
        this.tePanelViewBgView = tePanelViewBgView;
        this.tePanelViewBottomLayout = tePanelViewBottomLayout;
        this.tePanelViewExpandCameraBtn = tePanelViewExpandCameraBtn;
        this.tePanelViewGridlayoutEntryBtn = tePanelViewGridlayoutEntryBtn;
        this.tePanelViewRecycleView = tePanelViewRecycleView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root gets no container layout params, and the caller must add
     * getRoot() to a hierarchy.
     */
    public static TeBeautyPanelViewExpandLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null parent; with null, addView throws
     * NullPointerException after inflation.
     */
    public static TeBeautyPanelViewExpandLayoutBinding inflate(LayoutInflater inflater,
                                                               ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout root itself
        // rather than the parent. The parent is still passed so the root's layout params are
        // created for it.
        View root = inflater.inflate(R.layout.te_beauty_panel_view_expand_layout, parent, false);
        if (attachToParent) {
            // Adding the view here, instead of through the inflater, keeps root as the layout's
            // own top view for bind.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree contains all required IDs. The root must also be a
     * LinearLayout, or the cast before construction throws ClassCastException.
     */
    public static TeBeautyPanelViewExpandLayoutBinding bind(View rootView) {
        // Declared before the labeled block so that after a break it still holds the ID of the
        // failed lookup.
        int id;
        // Each lookup first stores its ID in id, then breaks out on null. Falling out of the block
        // leads only to the throw; the return is reached only when all twenty-six lookups succeed.
        missingId: {
            id = R.ResourceIds.te_panel_expand_view_back_btn;
            // A view that exists under this ID but has another class fails here with
            // ClassCastException, not with the missing-view error below.
            ImageView tePanelExpandViewBackBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tePanelExpandViewBackBtn == null) {
                break missingId;
            }

            id = R.ResourceIds.te_panel_expand_view_compare_btn;
            ImageView tePanelExpandViewCompareBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tePanelExpandViewCompareBtn == null) {
                break missingId;
            }

            id = R.ResourceIds.te_panel_expand_view_custom_view_layout;
            LinearLayout tePanelExpandViewCustomViewLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tePanelExpandViewCustomViewLayout == null) {
                break missingId;
            }

            id = R.ResourceIds.te_panel_expand_view_custom_view_seekbar_layout;
            ConstraintLayout tePanelExpandViewCustomViewSeekbarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (tePanelExpandViewCustomViewSeekbarLayout == null) {
                break missingId;
            }

            id = R.ResourceIds.te_panel_expand_view_left_bottom_img;
            ImageView tePanelExpandViewLeftBottomImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tePanelExpandViewLeftBottomImg == null) {
                break missingId;
            }

            id = R.ResourceIds.te_panel_expand_view_left_bottom_layout;
            LinearLayout tePanelExpandViewLeftBottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tePanelExpandViewLeftBottomLayout == null) {
                break missingId;
            }

            id = R.ResourceIds.te_panel_expand_view_left_bottom_text;
            TextView tePanelExpandViewLeftBottomText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tePanelExpandViewLeftBottomText == null) {
                break missingId;
            }

            id = R.ResourceIds.te_panel_expand_view_radio_group;
            RadioGroup tePanelExpandViewRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (tePanelExpandViewRadioGroup == null) {
                break missingId;
            }

            id = R.ResourceIds.te_panel_expand_view_radio_group_layout;
            LinearLayout tePanelExpandViewRadioGroupLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tePanelExpandViewRadioGroupLayout == null) {
                break missingId;
            }

            id = R.ResourceIds.te_panel_expand_view_radio_group_scroll_view;
            HorizontalScrollView tePanelExpandViewRadioGroupScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (tePanelExpandViewRadioGroupScrollView == null) {
                break missingId;
            }

            id = R.ResourceIds.te_panel_expand_view_right_bottom_img;
            ImageView tePanelExpandViewRightBottomImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tePanelExpandViewRightBottomImg == null) {
                break missingId;
            }

            id = R.ResourceIds.te_panel_expand_view_right_bottom_layout;
            LinearLayout tePanelExpandViewRightBottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tePanelExpandViewRightBottomLayout == null) {
                break missingId;
            }

            id = R.ResourceIds.te_panel_expand_view_right_bottom_text;
            TextView tePanelExpandViewRightBottomText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tePanelExpandViewRightBottomText == null) {
                break missingId;
            }

            // The ID name uses seekBar with a capital B, unlike the lower-case IDs around it. A
            // layout must use exactly this name.
            id = R.ResourceIds.te_panel_expand_view_seekBar;
            IndicatorSeekBar tePanelExpandViewSeekBar = (IndicatorSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (tePanelExpandViewSeekBar == null) {
                break missingId;
            }

            id = R.ResourceIds.te_panel_expand_view_switch;
            SwitchLayout tePanelExpandViewSwitch = (SwitchLayout) ViewBindings.findChildViewById(rootView, id);
            if (tePanelExpandViewSwitch == null) {
                break missingId;
            }

            id = R.ResourceIds.te_panel_expand_view_title_content;
            FrameLayout tePanelExpandViewTitleContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (tePanelExpandViewTitleContent == null) {
                break missingId;
            }

            id = R.ResourceIds.te_panel_expand_view_title_divider;
            // No cast, since the field is a plain View. Only a null result can fail this step.
            View tePanelExpandViewTitleDivider = ViewBindings.findChildViewById(rootView, id);
            if (tePanelExpandViewTitleDivider == null) {
                break missingId;
            }

            id = R.ResourceIds.te_panel_expand_view_title_text;
            TextView tePanelExpandViewTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tePanelExpandViewTitleText == null) {
                break missingId;
            }

            id = R.ResourceIds.te_panel_expand_view_top_right_layout;
            LinearLayout tePanelExpandViewTopRightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tePanelExpandViewTopRightLayout == null) {
                break missingId;
            }

            id = R.ResourceIds.te_panel_expand_view_top_right_layout_divider;
            // Same as the title divider: assigned without a cast, and only its absence stops bind.
            View tePanelExpandViewTopRightLayoutDivider = ViewBindings.findChildViewById(rootView, id);
            if (tePanelExpandViewTopRightLayoutDivider == null) {
                break missingId;
            }

            id = R.ResourceIds.te_panel_expand_view_top_right_txt;
            TextView tePanelExpandViewTopRightTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tePanelExpandViewTopRightTxt == null) {
                break missingId;
            }

            id = R.ResourceIds.te_panel_view_bg_view;
            LinearLayout tePanelViewBgView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tePanelViewBgView == null) {
                break missingId;
            }

            // This ConstraintLayout is found as an ordinary child here, while in the menu binding
            // a ConstraintLayout is the root; the two must not be confused.
            id = R.ResourceIds.te_panel_view_bottom_layout;
            ConstraintLayout tePanelViewBottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (tePanelViewBottomLayout == null) {
                break missingId;
            }

            id = R.ResourceIds.te_panel_view_expand_camera_btn;
            Button tePanelViewExpandCameraBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (tePanelViewExpandCameraBtn == null) {
                break missingId;
            }

            id = R.ResourceIds.te_panel_view_gridlayout_entry_btn;
            LinearLayout tePanelViewGridlayoutEntryBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tePanelViewGridlayoutEntryBtn == null) {
                break missingId;
            }

            id = R.ResourceIds.te_panel_view_recycle_view;
            // Last lookup. If it succeeds, every required view has been found.
            RecyclerView tePanelViewRecycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (tePanelViewRecycleView == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only after every child is known to exist. A
            // non-LinearLayout root therefore fails here, and not earlier.
            return new TeBeautyPanelViewExpandLayoutBinding((LinearLayout) rootView,
                    tePanelExpandViewBackBtn, tePanelExpandViewCompareBtn,
                    tePanelExpandViewCustomViewLayout, tePanelExpandViewCustomViewSeekbarLayout,
                    tePanelExpandViewLeftBottomImg, tePanelExpandViewLeftBottomLayout,
                    tePanelExpandViewLeftBottomText, tePanelExpandViewRadioGroup,
                    tePanelExpandViewRadioGroupLayout, tePanelExpandViewRadioGroupScrollView,
                    tePanelExpandViewRightBottomImg, tePanelExpandViewRightBottomLayout,
                    tePanelExpandViewRightBottomText, tePanelExpandViewSeekBar,
                    tePanelExpandViewSwitch, tePanelExpandViewTitleContent,
                    tePanelExpandViewTitleDivider, tePanelExpandViewTitleText,
                    tePanelExpandViewTopRightLayout, tePanelExpandViewTopRightLayoutDivider,
                    tePanelExpandViewTopRightTxt, tePanelViewBgView, tePanelViewBottomLayout,
                    tePanelViewExpandCameraBtn, tePanelViewGridlayoutEntryBtn, tePanelViewRecycleView);
        }
        // Converts the ID that caused the break into its resource name. For example, if the
        // compare button lookup returned null, id still holds that button's ID, and the message
        // names it instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown, not a checked exception, so callers of inflate and bind
        // are not made to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
