/*
 * Binds the fragment_points_exchange layout, a LinearLayout root holding a list, a confirm button
 * and an agreement area with a checkbox and texts. inflate creates the tree and delegates to bind.
 * bind checks each of the seven children in a fixed order and constructs the binding only when
 * every one is present. If one is absent, it throws a NullPointerException carrying that view's
 * resource name. The agreement views are separate fields, so callers wire them up themselves.
 */
package com.drarirel.funlove.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.pay.R;
import com.dorrolia.baseui.widget.FMRecyclerView;
import com.dorrolia.baseui.widget.FMTextView;

public final class FragmentPointsExchangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A platform CheckBox, found by R.id.cbAgreement.
   */
  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final ConstraintLayout agreementLayout;

  @NonNull
  public final FMRecyclerView recyclerView;

  @NonNull
  public final FMTextView agreementText;

  @NonNull
  public final FMTextView confirmButton;

  @NonNull
  public final FMTextView purchaseAgreementText;

  /**
   * Typed only as View, so any view class at R.id.vAgreement satisfies the lookup.
   */
  @NonNull
  public final View agreementDivider;

  /**
   * Assigns the fields without checks; bind guarantees they are non-null before calling.
   */
  public FragmentPointsExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox agreementCheckBox, @NonNull ConstraintLayout agreementLayout,
      @NonNull FMRecyclerView recyclerView, @NonNull FMTextView agreementText,
      @NonNull FMTextView confirmButton, @NonNull FMTextView purchaseAgreementText,
      @NonNull View agreementDivider) {
    this.rootView = rootView;
    this.agreementCheckBox = agreementCheckBox;
    this.agreementLayout = agreementLayout;
    this.recyclerView = recyclerView;
    this.agreementText = agreementText;
    this.confirmButton = confirmButton;
    this.purchaseAgreementText = purchaseAgreementText;
    this.agreementDivider = agreementDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only provides layout params here.
    View root = inflater.inflate(R.layout.fragment_points_exchange, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it holds the first view that was not
    // found. For example, if tvAgreement is absent, the search stops after mRv and the message
    // names tvAgreement.
    missingId: {
      id = R.id.cbAgreement;
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.layoutAgreement;
      ConstraintLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      // The list is looked up by the id mRv and exposed as recyclerView.
      id = R.id.mRv;
      FMRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      FMTextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.tvBtnConfirm;
      FMTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvPurchaseAgreement;
      FMTextView purchaseAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAgreementText == null) {
        break missingId;
      }

      // The last of the seven checks; passing it means all constructor arguments are present.
      id = R.id.vAgreement;
      View agreementDivider = ViewBindings.findChildViewById(rootView, id);
      if (agreementDivider == null) {
        break missingId;
      }

      // The root is not checked for presence, only cast; a root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentPointsExchangeBinding((LinearLayout) rootView, agreementCheckBox,
          agreementLayout, recyclerView, agreementText, confirmButton, purchaseAgreementText,
          agreementDivider);
    }
    // Reached only after a break; the exception message carries the full resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
