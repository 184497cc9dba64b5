/*
 * Gives typed access to the views of activity_user_tag_edit: a ScrollView root holding two
 * FlexboxLayout tag containers, a LinearLayout and three FMTextViews. inflate creates the tree and
 * passes its root to bind. bind finds the six children by id in resource-name order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException carrying the
 * missing view's resource name.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMTextView;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserTagEditBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ScrollView once every child has been found.
     */
    public final ScrollView rootView;

    /**
     * Bound from id layoutSelectedTagList. This field and tagList are both FlexboxLayout, so
     * swapping them in a constructor call compiles but binds each to the other's view.
     */
    public final FlexboxLayout selectedTagList;

    /**
     * Bound from id layoutTagList.
     */
    public final FlexboxLayout tagList;

    /**
     * Bound from id mMainLayout. It must be a LinearLayout or the cast in bind throws
     * ClassCastException.
     */
    public final LinearLayout mainLayout;

    /**
     * Bound from id tvBtnRefresh, typed as FMTextView.
     */
    public final FMTextView refreshButtonText;

    public final FMTextView subTitleText;

    public final FMTextView titleText;

    public ActivityUserTagEditBinding(ScrollView rootView,
                                      FlexboxLayout selectedTagList,
                                      FlexboxLayout tagList,
                                      LinearLayout mainLayout,
                                      FMTextView refreshButtonText,
                                      FMTextView subTitleText,
                                      FMTextView titleText) {
        this.rootView = rootView;
        this.selectedTagList = selectedTagList;
        this.tagList = tagList;
        this.mainLayout = mainLayout;
        this.refreshButtonText = refreshButtonText;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivityUserTagEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is false so the inflater returns the new ScrollView, which bind then casts.
        // A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_user_tag_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUserTagEditBinding bind(View rootView) {
        // Looks up every required child view; the first one missing is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.layoutSelectedTagList;
            FlexboxLayout selectedTagList = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
            if (selectedTagList == null) {
                break missingId;
            }

            id = R.id.layoutTagList;
            FlexboxLayout tagList = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
            if (tagList == null) {
                break missingId;
            }

            // findChildViewById searches the root's descendants but not the root, so this
            // LinearLayout must sit inside the ScrollView.
            id = R.id.mMainLayout;
            LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.tvBtnRefresh;
            FMTextView refreshButtonText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
            if (refreshButtonText == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            FMTextView subTitleText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
            if (subTitleText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            FMTextView titleText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The ScrollView cast runs only after all six lookups pass.
            return new ActivityUserTagEditBinding((ScrollView) rootView, selectedTagList, tagList,
                    mainLayout, refreshButtonText, subTitleText, titleText);
        }
        // Worked case: if tvSubTitle is absent but the first four views exist, id still holds
        // tvSubTitle's id, the message names that resource, and tvTitle is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
