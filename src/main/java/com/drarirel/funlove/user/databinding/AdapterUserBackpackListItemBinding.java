/*
 * View binding for one backpack list row: it looks up the icon, the status image and four text
 * views under the row's root and keeps them as final fields. inflate builds the row from its
 * layout and passes it to bind, and the static c forwards to inflate. The fields b, c, e, f, g and
 * h hold the same views as ivIcon, ivStatus, tvDesc, tvName, tvNum and tvTime. bind throws when
 * any expected view is absent, so a layout that lacks one of these ids fails as soon as it is
 * inflated.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.drarirel.funlove.user.R;

public final class AdapterUserBackpackListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FMImageView ivIcon;

  @NonNull
  public final FMImageView ivStatus;

  @NonNull
  public final FMTextView tvDesc;

  @NonNull
  public final FMTextView tvName;

  @NonNull
  public final FMTextView tvNum;

  @NonNull
  public final FMTextView tvTime;

  // The same views under the obfuscated names their first callers use.
  @NonNull
  public final FMImageView b;

  @NonNull
  public final FMImageView c;

  @NonNull
  public final FMTextView e;

  @NonNull
  public final FMTextView f;

  @NonNull
  public final FMTextView g;

  @NonNull
  public final FMTextView h;

  public AdapterUserBackpackListItemBinding(@NonNull LinearLayout rootView, @NonNull FMImageView ivIcon, @NonNull FMImageView ivStatus, @NonNull FMTextView tvDesc, @NonNull FMTextView tvName, @NonNull FMTextView tvNum, @NonNull FMTextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivStatus = ivStatus;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    // The second names point at the same view objects, so a change made through either name is
    // seen through both.
    this.b = ivIcon;
    this.c = ivStatus;
    this.e = tvDesc;
    this.f = tvName;
    this.g = tvNum;
    this.h = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserBackpackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserBackpackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the root comes back instead of the parent; it is added by
    // hand when attachToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_user_backpack_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** inflate under the obfuscated name its first callers use. */
  @NonNull
  public static AdapterUserBackpackListItemBinding c(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent);
  }

  @NonNull
  public static AdapterUserBackpackListItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id first, so a break leaves id naming the first
    // missing view for the code after the block to report.
    missingId: {
      id = R.id.ivIcon;
      FMImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      FMImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      FMTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      FMTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      FMTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      FMTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root view must be one.
      return new AdapterUserBackpackListItemBinding((LinearLayout) rootView, ivIcon, ivStatus, tvDesc, tvName, tvNum, tvTime);
    }
    // Example: with no view for R.id.tvNum, the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
