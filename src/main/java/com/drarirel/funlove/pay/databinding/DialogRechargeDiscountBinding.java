/*
 * Binds the dialog_recharge_discount layout to typed fields so callers can reach its views without
 * repeated lookups. inflate builds the view tree and hands its root to bind. bind finds each
 * required child by id and checks that it is present, and only then builds the object. A missing
 * view stops it with an exception naming that id. The productItem field wraps one child in its own
 * AdapterDiamondGoodsItemBinding instead of exposing the raw view.
 */
package com.drarirel.funlove.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.pay.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

public final class DialogRechargeDiscountBinding implements ViewBinding {
  /**
   * Root of the layout; bind needs it to be a ConstraintLayout, and getRoot returns this same
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FMImageView closeButton;

  @NonNull
  public final FMImageView topImage;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout countTimeLayout;

  @NonNull
  public final FMTextView confirmButton;

  @NonNull
  public final FMTextView countTimeText;

  @NonNull
  public final FMTextView countTimeTag;

  @NonNull
  public final FMTextView title;

  /**
   * Nested binding over the child found by R.id.viewProduct; the views inside that item are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final AdapterDiamondGoodsItemBinding productItem;

  /**
   * Stores the views as given, with no checks of its own; bind is the path that confirms each view
   * exists before calling this.
   */
  public DialogRechargeDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FMImageView closeButton, @NonNull FMImageView topImage,
      @NonNull ConstraintLayout content, @NonNull LinearLayout countTimeLayout,
      @NonNull FMTextView confirmButton, @NonNull FMTextView countTimeText,
      @NonNull FMTextView countTimeTag, @NonNull FMTextView title,
      @NonNull AdapterDiamondGoodsItemBinding productItem) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.topImage = topImage;
    this.content = content;
    this.countTimeLayout = countTimeLayout;
    this.confirmButton = confirmButton;
    this.countTimeText = countTimeText;
    this.countTimeTag = countTimeTag;
    this.title = title;
    this.productItem = productItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, though the parent is still used to
    // build layout params; attaching is done just below instead.
    View root = inflater.inflate(R.layout.dialog_recharge_discount, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was not found.
    // For example, if ivTopView is absent, the search stops right after ivClose and the message
    // reports ivTopView.
    missingId: {
      id = R.id.ivClose;
      FMImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ivTopView;
      FMImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.llCountTime;
      LinearLayout countTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (countTimeLayout == null) {
        break missingId;
      }

      id = R.id.tvBtnConfirm;
      FMTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.txtCountTime;
      FMTextView countTimeText = ViewBindings.findChildViewById(rootView, id);
      if (countTimeText == null) {
        break missingId;
      }

      id = R.id.txtCountTimeTag;
      FMTextView countTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (countTimeTag == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      FMTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewProduct;
      View viewProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewProduct == null) {
        break missingId;
      }
      // Reached only once viewProduct is found, so the nested bind always gets a non-null view.
      AdapterDiamondGoodsItemBinding productItem = AdapterDiamondGoodsItemBinding.bind(viewProduct);

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogRechargeDiscountBinding((ConstraintLayout) rootView, closeButton, topImage,
          content, countTimeLayout, confirmButton, countTimeText, countTimeTag, title,
          productItem);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
