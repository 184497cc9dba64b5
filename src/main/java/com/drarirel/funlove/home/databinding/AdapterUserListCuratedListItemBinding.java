/*
 * Binds the adapter_user_list_curated_list_item layout, a titled row that holds a horizontal list
 * inside an over-scroll container, to typed fields. inflate creates the tree and delegates to
 * bind, which resolves five required children in a fixed order and fails on the first one that is
 * missing. The holder of the binding then reads the fields directly, for example to attach an
 * adapter to curatedList.
 */
package com.drarirel.funlove.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.appbase.widget.HorizontalRecyclerView;
import com.drarirel.funlove.home.R;
import com.drarirel.funlove.recommend.widget.OverScrollLayout;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

public final class AdapterUserListCuratedListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Ids do not follow the field names or types. This text view is ivCuratedMore, overScroll is
   * osl, curatedList is rlvCurated and title is txtTitle.
   */
  @NonNull
  public final FMTextView moreButton;

  @NonNull
  public final FMImageView typeIcon;

  @NonNull
  public final OverScrollLayout overScroll;

  @NonNull
  public final HorizontalRecyclerView curatedList;

  @NonNull
  public final FMTextView title;

  public AdapterUserListCuratedListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FMTextView moreButton, @NonNull FMImageView typeIcon,
      @NonNull OverScrollLayout overScroll, @NonNull HorizontalRecyclerView curatedList,
      @NonNull FMTextView title) {
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.typeIcon = typeIcon;
    this.overScroll = overScroll;
    this.curatedList = curatedList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserListCuratedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, the root's layout_* attributes have no parent to be resolved against and
    // are dropped, so callers that build list rows should pass the list as parent.
    View root = inflater.inflate(R.layout.adapter_user_list_curated_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserListCuratedListItemBinding bind(@NonNull View rootView) {
    int id;
    // If both osl and txtTitle were absent, only osl would be reported, because the break happens
    // at the first null and the later lookups never run.
    missingId: {
      id = R.id.ivCuratedMore;
      FMTextView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.ivType;
      FMImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.osl;
      OverScrollLayout overScroll = ViewBindings.findChildViewById(rootView, id);
      if (overScroll == null) {
        break missingId;
      }

      id = R.id.rlvCurated;
      HorizontalRecyclerView curatedList = ViewBindings.findChildViewById(rootView, id);
      if (curatedList == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      FMTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The constructor's parameter order has to match this call. moreButton and title are both
      // FMTextView, so swapping them would compile and bind the wrong views.
      return new AdapterUserListCuratedListItemBinding((ConstraintLayout) rootView, moreButton,
          typeIcon, overScroll, curatedList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
