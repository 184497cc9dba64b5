/*
 * Binds a level icon and a level text found under one root view. bind looks them up in that order
 * and throws with the first missing view's resource name, and inflate attaches the layout to a
 * given parent and then binds that parent.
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

public final class LayoutUserLevelBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FMImageView levelIcon;

  @NonNull
  public final FMTextView levelText;

  public LayoutUserLevelBinding(@NonNull View rootView, @NonNull FMImageView levelIcon,
      @NonNull FMTextView levelText) {
    this.rootView = rootView;
    this.levelIcon = levelIcon;
    this.levelText = levelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserLevelBinding bind(@NonNull View rootView) {
    int id;
    // Because id is written just before each lookup, a break leaves it holding the failing ID. A
    // found icon with a missing text, for example, reports the text's ID.
    missingId: {
      id = R.id.ivLevelIcon;
      FMImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      FMTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      return new LayoutUserLevelBinding(rootView, levelIcon, levelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this point, so the named ID is always the one that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_user_level, parent);
    // Binding parent works because the inflater attached the new views as its children.
    return LayoutUserLevelBinding.bind(parent);
  }
}
