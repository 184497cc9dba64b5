/*
 * Binds a gender icon and an age text found under one root view. bind checks the icon first and
 * then the text, and a missing view ends the search with an exception naming it. inflate requires
 * a non-null parent, attaches the layout to it, and binds parent as the root.
 */
package com.drarirel.funlove.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drarirel.funlove.appbase.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserGenderAgeInfoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FMImageView genderIcon;

  @NonNull
  public final FMTextView ageText;

  public LayoutUserGenderAgeInfoBinding(@NonNull View rootView, @NonNull FMImageView genderIcon,
      @NonNull FMTextView ageText) {
    this.rootView = rootView;
    this.genderIcon = genderIcon;
    this.ageText = ageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserGenderAgeInfoBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID currently being sought, so after a break it identifies the absent view. If
    // the icon is missing, the age text is never searched for.
    missingId: {
      id = R.id.ivGender;
      FMImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.tvAge;
      FMTextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      return new LayoutUserGenderAgeInfoBinding(rootView, genderIcon, ageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name lookup turns the failing id into readable text for the error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutUserGenderAgeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_user_gender_age_info, parent);
    // The new views are attached to parent, so binding parent finds them there.
    return LayoutUserGenderAgeInfoBinding.bind(parent);
  }
}
