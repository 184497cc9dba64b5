/*
 * Binds the verification card's four text views: the message, the title, and the real-name and
 * real-person buttons. inflate creates the layout detached, adds it to parent only when asked, and
 * passes the root to bind. bind checks each view right after its lookup and throws
 * NullPointerException naming that id. The order of the lookups therefore decides which view is
 * reported when several are absent.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.message.R;

/** Binding for chat_vh_auth, the verification card: its title, the steps left, and the real-person and real-name buttons. */
public final class ChatVhAuthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView txtAuthMsg;

  @NonNull
  public final TextView txtAuthTitle;

  @NonNull
  public final TextView txtRealName;

  @NonNull
  public final TextView txtRealPerson;

  public ChatVhAuthBinding(@NonNull LinearLayout root, @NonNull TextView txtAuthMsg, @NonNull TextView txtAuthTitle, @NonNull TextView txtRealName, @NonNull TextView txtRealPerson) {
    this.root = root;
    this.txtAuthMsg = txtAuthMsg;
    this.txtAuthTitle = txtAuthTitle;
    this.txtRealName = txtRealName;
    this.txtRealPerson = txtRealPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatVhAuthBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached and adding afterwards lets a false attachToParent leave parent untouched,
    // while true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_vh_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVhAuthBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that the message names the view just searched for.
    int id;
    id = R.id.txtAuthMsg;
    TextView txtAuthMsg = ViewBindings.findChildViewById(rootView, id);
    if (txtAuthMsg == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.txtAuthTitle;
    TextView txtAuthTitle = ViewBindings.findChildViewById(rootView, id);
    if (txtAuthTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.txtRealName;
    TextView txtRealName = ViewBindings.findChildViewById(rootView, id);
    if (txtRealName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.txtRealPerson;
    TextView txtRealPerson = ViewBindings.findChildViewById(rootView, id);
    if (txtRealPerson == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Reached only when all four were found; the root must be a LinearLayout for this cast to
    // succeed.
    return new ChatVhAuthBinding((LinearLayout) rootView, txtAuthMsg, txtAuthTitle, txtRealName, txtRealPerson);
  }
}
