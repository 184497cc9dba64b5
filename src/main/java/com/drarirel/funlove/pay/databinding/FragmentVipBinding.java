/*
 * Binds the fragment_vip layout to its user card, goods and privilege lists, agreement checkbox
 * and recharge button. inflate creates the tree and passes it to bind. bind looks up each of the
 * thirteen required children in a fixed order and builds the object only when every one is found.
 * The first absent id raises a NullPointerException carrying its resource name. Callers fill the
 * two RecyclerView fields and the user texts themselves through the public fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.pay.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

public final class FragmentVipBinding implements ViewBinding {
  /**
   * Root ConstraintLayout of the layout, returned as-is by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreementCheckBox;

  /**
   * Typed as plain View, so any view class at R.id.cbAgreementRange passes the lookup.
   */
  @NonNull
  public final View agreementRangeView;

  @NonNull
  public final FMImageView userVipIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout topCardLayout;

  /**
   * A RoundedImageView found by R.id.rivAvatar; the layout has to declare that class or a subclass
   * at that id.
   */
  @NonNull
  public final RoundedImageView avatar;

  /**
   * goodsList and privilegeList are distinct RecyclerView children, from rvGoodsList and
   * rvPrivilege.
   */
  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final RecyclerView privilegeList;

  @NonNull
  public final FMTextView rechargeButton;

  @NonNull
  public final FMTextView expireDateText;

  @NonNull
  public final FMTextView nicknameText;

  @NonNull
  public final FMTextView privilegeTitleText;

  @NonNull
  public final FMTextView purchaseAgreementText;

  /**
   * Takes all views as given without checks; bind ensures none is null before calling it.
   */
  public FragmentVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreementCheckBox, @NonNull View agreementRangeView,
      @NonNull FMImageView userVipIcon, @NonNull LinearLayout bottomLayout,
      @NonNull ConstraintLayout topCardLayout, @NonNull RoundedImageView avatar,
      @NonNull RecyclerView goodsList, @NonNull RecyclerView privilegeList,
      @NonNull FMTextView rechargeButton, @NonNull FMTextView expireDateText,
      @NonNull FMTextView nicknameText, @NonNull FMTextView privilegeTitleText,
      @NonNull FMTextView purchaseAgreementText) {
    this.rootView = rootView;
    this.agreementCheckBox = agreementCheckBox;
    this.agreementRangeView = agreementRangeView;
    this.userVipIcon = userVipIcon;
    this.bottomLayout = bottomLayout;
    this.topCardLayout = topCardLayout;
    this.avatar = avatar;
    this.goodsList = goodsList;
    this.privilegeList = privilegeList;
    this.rechargeButton = rechargeButton;
    this.expireDateText = expireDateText;
    this.nicknameText = nicknameText;
    this.privilegeTitleText = privilegeTitleText;
    this.purchaseAgreementText = purchaseAgreementText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater only borrows parent for layout params; attaching happens below if
    // asked.
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first writes its id, so a break leaves the missing view's id in id. For example,
    // if rvPrivilege is absent, the eight checks before it pass and the error names rvPrivilege.
    missingId: {
      id = R.id.cbAgreement;
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.cbAgreementRange;
      View agreementRangeView = ViewBindings.findChildViewById(rootView, id);
      if (agreementRangeView == null) {
        break missingId;
      }

      id = R.id.ivUserVipIcon;
      FMImageView userVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (userVipIcon == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layoutTopCard;
      ConstraintLayout topCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (topCardLayout == null) {
        break missingId;
      }

      // From here on the lookups cover the avatar, the two lists and then the texts.
      id = R.id.rivAvatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.rvGoodsList;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.rvPrivilege;
      RecyclerView privilegeList = ViewBindings.findChildViewById(rootView, id);
      if (privilegeList == null) {
        break missingId;
      }

      id = R.id.tvButtonRecharge;
      FMTextView rechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      FMTextView expireDateText = ViewBindings.findChildViewById(rootView, id);
      if (expireDateText == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      FMTextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.tvPrivilegeTitle;
      FMTextView privilegeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (privilegeTitleText == null) {
        break missingId;
      }

      // The final check; getting past it means every constructor argument is non-null.
      id = R.id.tvPurchaseAgreement;
      FMTextView purchaseAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAgreementText == null) {
        break missingId;
      }

      // The root is only cast, never looked up; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentVipBinding((ConstraintLayout) rootView, agreementCheckBox,
          agreementRangeView, userVipIcon, bottomLayout, topCardLayout, avatar, goodsList,
          privilegeList, rechargeButton, expireDateText, nicknameText, privilegeTitleText,
          purchaseAgreementText);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
