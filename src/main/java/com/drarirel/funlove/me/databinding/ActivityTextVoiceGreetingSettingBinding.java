/*
 * Binds the activity_text_voice_greeting_setting layout: a LinearLayout root with an EditText, a
 * GreetingSettingBottomLayout, a FrameLayout, a GreetingAudioRecordLayout, a TextView add button
 * and two FMTextViews. inflate creates the tree, and bind looks up the seven ids in a fixed order.
 * The binding is built only once every id resolves, so no instance holds a null view. The first id
 * that fails is turned into its resource name and thrown in a NullPointerException.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.me.R;
import com.drarirel.funlove.me.sayhisetting.widget.GreetingAudioRecordLayout;
import com.drarirel.funlove.me.sayhisetting.widget.GreetingSettingBottomLayout;
import com.dorrolia.baseui.widget.FMTextView;

public final class ActivityTextVoiceGreetingSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final GreetingSettingBottomLayout layoutGreetingSettingBottom;

  @NonNull
  public final FrameLayout layoutTextInput;

  @NonNull
  public final GreetingAudioRecordLayout layoutVoiceRecord;

  @NonNull
  public final TextView tvBtnAdd;

  @NonNull
  public final FMTextView tvInputNum;

  @NonNull
  public final FMTextView tvVoiceInputHint;

  /**
   * Assigns the root and seven views without checking them; bind performs the null checks before
   * calling this.
   */
  public ActivityTextVoiceGreetingSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull GreetingSettingBottomLayout layoutGreetingSettingBottom,
      @NonNull FrameLayout layoutTextInput, @NonNull GreetingAudioRecordLayout layoutVoiceRecord,
      @NonNull TextView tvBtnAdd, @NonNull FMTextView tvInputNum,
      @NonNull FMTextView tvVoiceInputHint) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.layoutGreetingSettingBottom = layoutGreetingSettingBottom;
    this.layoutTextInput = layoutTextInput;
    this.layoutVoiceRecord = layoutVoiceRecord;
    this.tvBtnAdd = tvBtnAdd;
    this.tvInputNum = tvInputNum;
    this.tvVoiceInputHint = tvVoiceInputHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextVoiceGreetingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, since attachToRoot is false. Attaching happens
    // in the next step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_text_voice_greeting_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextVoiceGreetingSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if both etInput and tvBtnAdd are absent, only etInput is
      // reported.
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.layoutGreetingSettingBottom;
      GreetingSettingBottomLayout layoutGreetingSettingBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutGreetingSettingBottom == null) {
        break missingId;
      }

      id = R.id.layoutTextInput;
      FrameLayout layoutTextInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInput == null) {
        break missingId;
      }

      id = R.id.layoutVoiceRecord;
      GreetingAudioRecordLayout layoutVoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceRecord == null) {
        break missingId;
      }

      id = R.id.tvBtnAdd;
      TextView tvBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAdd == null) {
        break missingId;
      }

      id = R.id.tvInputNum;
      FMTextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tvVoiceInputHint;
      FMTextView tvVoiceInputHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceInputHint == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails with ClassCastException
      // rather than the missing-view message.
      return new ActivityTextVoiceGreetingSettingBinding((LinearLayout) rootView, etInput,
          layoutGreetingSettingBottom, layoutTextInput, layoutVoiceRecord, tvBtnAdd, tvInputNum,
          tvVoiceInputHint);
    }
    // getResourceName renders id in package:type/entry form; for example, the text ends in
    // id/tvVoiceInputHint when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
