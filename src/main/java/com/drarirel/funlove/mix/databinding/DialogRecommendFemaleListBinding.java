/*
 * Holds the four views of dialog_recommend_female_list and its LinearLayout root. inflate creates
 * the layout and passes it to bind, which looks each view up by id and throws, before any binding
 * is built, if one is absent.
 */
package com.drarirel.funlove.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrolia.baseui.widget.FMImageView;
import com.drarirel.funlove.mix.R;
import com.youth.banner.Banner;

/**
 * Binding for dialog_recommend_female_list: the recommended users' banner with its confirm and close buttons.
 */
public final class DialogRecommendFemaleListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FMImageView btnClose;

  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final TextView tvButtonText;

  /**
   * Public, so views can be passed straight in, without bind's lookups and missing-view check.
   */
  public DialogRecommendFemaleListBinding(@NonNull LinearLayout rootView, @NonNull Banner banner, @NonNull FMImageView btnClose, @NonNull LinearLayout btnConfirm, @NonNull TextView tvButtonText) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.tvButtonText = tvButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendFemaleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so parent only supplies layout params and addView
    // attaches the view once when asked.
    View root = inflater.inflate(R.layout.dialog_recommend_female_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendFemaleListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still holding the missing view's id; for
    // example, it holds R.id.btnConfirm when only the confirm button is absent.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnClose;
      FMImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      LinearLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvButtonText;
      TextView tvButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogRecommendFemaleListBinding((LinearLayout) rootView, banner, btnClose, btnConfirm, tvButtonText);
    }
    // getResourceName turns id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
