/*
 * Holds typed references to three children of one layout: an AiRefreshAnimImageView, a
 * RecyclerView and an FMTextView. A binding comes from bind, which finds each child by id under a
 * root view, or from inflate, which inflates the layout into a parent and then binds that parent.
 * The fields are final, so the binding points at the same views for its whole life.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.widget.AiRefreshAnimImageView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAiRecommendSayHiBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AiRefreshAnimImageView ivRefresh;

  @NonNull
  public final RecyclerView mList;

  @NonNull
  public final FMTextView txtTitle;

  public LayoutAiRecommendSayHiBinding(@NonNull View rootView,
      @NonNull AiRefreshAnimImageView ivRefresh, @NonNull RecyclerView mList,
      @NonNull FMTextView txtTitle) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.mList = mList;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiRecommendSayHiBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so the code after the labeled block can name the
    // view that was not found; for example, if ivRefresh resolves but mList does not, id still
    // equals R.id.mList at the throw and txtTitle is never searched.
    int id;
    missingId: {
      id = R.id.ivRefresh;
      AiRefreshAnimImageView ivRefresh = (AiRefreshAnimImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.mList;
      RecyclerView mList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mList == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      FMTextView txtTitle = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutAiRecommendSayHiBinding(rootView, ivRefresh, mList, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutAiRecommendSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation; otherwise the
    // layout is attached directly to parent and parent becomes the binding's root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_ai_recommend_say_hi, parent);
    return bind(parent);
  }
}
