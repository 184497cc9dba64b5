/*
 * Binds the adapter_intimacy_list_item layout to sixteen typed fields: the ConstraintLayout root
 * plus fifteen children, including a barrier, image and text views, tag views and a video-call
 * layout. inflate builds the tree from the layout and then calls bind. bind resolves every child
 * by id in a fixed order and constructs the binding only when all fifteen are present. The
 * constructor just stores the references, and getRoot hands back the root that the children were
 * found under.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.appbase.widget.UserBlackedTagLayout;
import com.drarirel.funlove.appbase.widget.tag.CallableTagView;
import com.drarirel.funlove.appbase.widget.tag.RecentlyActiveTagView;
import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.chat.ui.input.ChatActionVideoCallLayout;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

public final class AdapterIntimacyListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier is a View subclass from ConstraintLayout, so bind finds it by id like any other
   * child.
   */
  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final FMImageView ivMorningGreetingsIcon;

  @NonNull
  public final FMImageView ivUserOnlineTag;

  @NonNull
  public final FMImageView ivVipIcon;

  @NonNull
  public final UserBlackedTagLayout layoutBlackedTag;

  @NonNull
  public final LinearLayout layoutIntimacy;

  @NonNull
  public final LinearLayout layoutMorningGreetings;

  @NonNull
  public final ChatActionVideoCallLayout layoutVideoCall;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final FMTextView tvInfo;

  @NonNull
  public final FMTextView tvIntimacy;

  @NonNull
  public final FMTextView tvMorningGreetingsButton;

  @NonNull
  public final FMTextView tvName;

  @NonNull
  public final RecentlyActiveTagView tvTagActiveRecently;

  @NonNull
  public final CallableTagView tvTagCallable;

  public AdapterIntimacyListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierEnd, @NonNull FMImageView ivMorningGreetingsIcon,
      @NonNull FMImageView ivUserOnlineTag, @NonNull FMImageView ivVipIcon,
      @NonNull UserBlackedTagLayout layoutBlackedTag, @NonNull LinearLayout layoutIntimacy,
      @NonNull LinearLayout layoutMorningGreetings,
      @NonNull ChatActionVideoCallLayout layoutVideoCall, @NonNull RoundedImageView rivAvatar,
      @NonNull FMTextView tvInfo, @NonNull FMTextView tvIntimacy,
      @NonNull FMTextView tvMorningGreetingsButton, @NonNull FMTextView tvName,
      @NonNull RecentlyActiveTagView tvTagActiveRecently,
      @NonNull CallableTagView tvTagCallable) {
    this.rootView = rootView;
    this.barrierEnd = barrierEnd;
    this.ivMorningGreetingsIcon = ivMorningGreetingsIcon;
    this.ivUserOnlineTag = ivUserOnlineTag;
    this.ivVipIcon = ivVipIcon;
    this.layoutBlackedTag = layoutBlackedTag;
    this.layoutIntimacy = layoutIntimacy;
    this.layoutMorningGreetings = layoutMorningGreetings;
    this.layoutVideoCall = layoutVideoCall;
    this.rivAvatar = rivAvatar;
    this.tvInfo = tvInfo;
    this.tvIntimacy = tvIntimacy;
    this.tvMorningGreetingsButton = tvMorningGreetingsButton;
    this.tvName = tvName;
    this.tvTagActiveRecently = tvTagActiveRecently;
    this.tvTagCallable = tvTagCallable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIntimacyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets inflate use the parent's layout params while
    // leaving the view detached. Attaching is then done by addView only when attachToParent is
    // true, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.adapter_intimacy_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIntimacyListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with id
    // still set to the view that was not found. This skips the remaining lookups and the
    // constructor.
    missingId: {
      id = R.id.barrierEnd;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.ivMorningGreetingsIcon;
      FMImageView ivMorningGreetingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMorningGreetingsIcon == null) {
        break missingId;
      }

      id = R.id.ivUserOnlineTag;
      FMImageView ivUserOnlineTag = ViewBindings.findChildViewById(rootView, id);
      if (ivUserOnlineTag == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      FMImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.layoutBlackedTag;
      // Each assignment casts the found view to the declared type. A view with this id but another
      // class raises ClassCastException here, rather than the missing-view error.
      UserBlackedTagLayout layoutBlackedTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlackedTag == null) {
        break missingId;
      }

      id = R.id.layoutIntimacy;
      LinearLayout layoutIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntimacy == null) {
        break missingId;
      }

      id = R.id.layoutMorningGreetings;
      LinearLayout layoutMorningGreetings = ViewBindings.findChildViewById(rootView, id);
      if (layoutMorningGreetings == null) {
        break missingId;
      }

      id = R.id.layoutVideoCall;
      ChatActionVideoCallLayout layoutVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoCall == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      FMTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvIntimacy;
      FMTextView tvIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacy == null) {
        break missingId;
      }

      id = R.id.tvMorningGreetingsButton;
      FMTextView tvMorningGreetingsButton = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningGreetingsButton == null) {
        break missingId;
      }

      id = R.id.tvName;
      FMTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The lookup order decides what is reported. If both tvTagActiveRecently and tvTagCallable
      // are absent, the break happens here, and the message names tvTagActiveRecently only.
      id = R.id.tvTagActiveRecently;
      RecentlyActiveTagView tvTagActiveRecently = ViewBindings.findChildViewById(rootView, id);
      if (tvTagActiveRecently == null) {
        break missingId;
      }

      id = R.id.tvTagCallable;
      CallableTagView tvTagCallable = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCallable == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new AdapterIntimacyListItemBinding((ConstraintLayout) rootView, barrierEnd,
          ivMorningGreetingsIcon, ivUserOnlineTag, ivVipIcon, layoutBlackedTag, layoutIntimacy,
          layoutMorningGreetings, layoutVideoCall, rivAvatar, tvInfo, tvIntimacy,
          tvMorningGreetingsButton, tvName, tvTagActiveRecently, tvTagCallable);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, a missing tvName yields a name ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
