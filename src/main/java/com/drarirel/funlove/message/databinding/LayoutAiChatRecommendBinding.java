/*
 * Binds layout_ai_chat_recommend, whose views are added directly to a caller-supplied parent.
 * inflate places the views, and bind then treats the parent as the root, finding five children by
 * ID and keeping them in final fields. The root type is plain View, so bind casts nothing.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.widget.AiRefreshAnimImageView;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

public final class LayoutAiChatRecommendBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FMImageView closeButton;

  @NonNull
  public final AiRefreshAnimImageView refreshIcon;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FMTextView title;

  public LayoutAiChatRecommendBinding(@NonNull View rootView, @NonNull FMImageView closeButton,
      @NonNull AiRefreshAnimImageView refreshIcon, @NonNull ConstraintLayout card,
      @NonNull RecyclerView list, @NonNull FMTextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.refreshIcon = refreshIcon;
    this.card = card;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  // The layout is merged into the given parent, which then serves as the root
  @NonNull
  public static LayoutAiChatRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to the parent and
    // returns the parent.
    inflater.inflate(R.layout.layout_ai_chat_recommend, parent);
    return bind(parent);
  }

  /**
   * Any View may be the root here. Lookups search all of its children, so when the root is a
   * parent shared with other content, a view elsewhere in it with the same ID could be matched.
   */
  @NonNull
  public static LayoutAiChatRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivAiClose, ivRefresh, layoutCard, mList, txtTitle, and a break leaves id at
    // the first one missing. The stored field names differ from these IDs.
    missingId: {
      id = R.id.ivAiClose;
      FMImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      AiRefreshAnimImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.mList;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      FMTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutAiChatRecommendBinding(rootView, closeButton, refreshIcon, card, list, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
