/*
 * Wraps the bottom message-menu layout. inflate builds the view tree, and bind finds five required
 * children by ID. The children and the LinearLayout root are kept in final public fields, and
 * callers reach the root through getRoot.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.FMTextView;

public final class DialogMessageMenuBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FMTextView tvItemCancel;

  @NonNull
  public final FMTextView tvMenuClearChatHistory;

  @NonNull
  public final FMTextView tvMenuDelete;

  @NonNull
  public final FMTextView tvMenuStick;

  @NonNull
  public final View vDividerTop;

  public DialogMessageMenuBottomBinding(@NonNull LinearLayout rootView,
      @NonNull FMTextView tvItemCancel, @NonNull FMTextView tvMenuClearChatHistory,
      @NonNull FMTextView tvMenuDelete, @NonNull FMTextView tvMenuStick,
      @NonNull View vDividerTop) {
    this.rootView = rootView;
    this.tvItemCancel = tvItemCancel;
    this.tvMenuClearChatHistory = tvMenuClearChatHistory;
    this.tvMenuDelete = tvMenuDelete;
    this.tvMenuStick = tvMenuStick;
    this.vDividerTop = vDividerTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageMenuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's own root instead of the parent, so bind
    // searches the right tree. The parent only supplies layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_message_menu_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageMenuBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one exit. id is set before each search, so
    // after a break it names the first missing view in search order, and only that view is
    // reported.
    missingId: {
      id = R.id.tvItemCancel;
      FMTextView tvItemCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCancel == null) {
        break missingId;
      }

      id = R.id.tvMenuClearChatHistory;
      FMTextView tvMenuClearChatHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuClearChatHistory == null) {
        break missingId;
      }

      id = R.id.tvMenuDelete;
      FMTextView tvMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuDelete == null) {
        break missingId;
      }

      id = R.id.tvMenuStick;
      FMTextView tvMenuStick = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuStick == null) {
        break missingId;
      }

      id = R.id.vDividerTop;
      View vDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all five children were found.
      return new DialogMessageMenuBottomBinding((LinearLayout) rootView, tvItemCancel,
          tvMenuClearChatHistory, tvMenuDelete, tvMenuStick, vDividerTop);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The string
    // variable shares the label's name, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
