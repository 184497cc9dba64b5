/*
 * Binds fifteen child views of the layout_sincere_audio_record layout: four LinearLayout, five
 * FMImageView, four TextView, one FMTextView and one AudioRecordLayout. inflate needs a non-null
 * parent, attaches the layout into it and binds against the parent, so getRoot returns the parent
 * rather than a new root. bind performs fifteen nested lookups and builds the binding only when
 * all of them succeed, so callers can use every field without null checks.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarirel.funlove.appbase.widget.AudioRecordLayout;
import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSincereAudioRecordBinding implements ViewBinding {
  /**
   * Not cast to any container type, so bind accepts any view that has these descendants.
   */
  public final View rootView;

  public final LinearLayout audioRecordActionDone;

  public final LinearLayout audioRecordActionPlay;

  public final LinearLayout audioRecordActionRetry;

  public final FMImageView audioRecordDone;

  public final TextView audioRecordDoneTips;

  public final TextView audioRecordPlayTips;

  public final FMImageView audioRecordQuit;

  public final FMImageView audioRecordRetry;

  public final TextView audioRecordRetryTips;

  /**
   * Looked up on its own like the other three LinearLayouts; bind does not check which views are
   * nested inside which.
   */
  public final LinearLayout audioRecordedActions;

  public final FMImageView ivBtnPause;

  public final FMImageView ivBtnPlay;

  /**
   * bind casts the found view to AudioRecordLayout, so the view at R.id.layoutRecord must be that
   * class or a subclass.
   */
  public final AudioRecordLayout layoutRecord;

  public final FMTextView tvDuration;

  public final TextView tvWord;

  /**
   * Takes views in the same order bind finds them and stores them as given, with no null checks of
   * its own, unlike bind.
   */
  public LayoutSincereAudioRecordBinding(View rootView, LinearLayout audioRecordActionDone,
      LinearLayout audioRecordActionPlay, LinearLayout audioRecordActionRetry, FMImageView audioRecordDone,
      TextView audioRecordDoneTips, TextView audioRecordPlayTips, FMImageView audioRecordQuit,
      FMImageView audioRecordRetry, TextView audioRecordRetryTips, LinearLayout audioRecordedActions,
      FMImageView ivBtnPause, FMImageView ivBtnPlay,
      AudioRecordLayout layoutRecord, FMTextView tvDuration, TextView tvWord) {
    this.rootView = rootView;
    this.audioRecordActionDone = audioRecordActionDone;
    this.audioRecordActionPlay = audioRecordActionPlay;
    this.audioRecordActionRetry = audioRecordActionRetry;
    this.audioRecordDone = audioRecordDone;
    this.audioRecordDoneTips = audioRecordDoneTips;
    this.audioRecordPlayTips = audioRecordPlayTips;
    this.audioRecordQuit = audioRecordQuit;
    this.audioRecordRetry = audioRecordRetry;
    this.audioRecordRetryTips = audioRecordRetryTips;
    this.audioRecordedActions = audioRecordedActions;
    this.ivBtnPause = ivBtnPause;
    this.ivBtnPlay = ivBtnPlay;
    this.layoutRecord = layoutRecord;
    this.tvDuration = tvDuration;
    this.tvWord = tvWord;
  }

  /**
   * Each nested if guards one lookup, and id is overwritten just before each. So when the checks
   * stop at the ninth view, R.id.audio_record_retry_tips, the message reports that name and not
   * any later one. Views found before the failure are discarded.
   */
  public static LayoutSincereAudioRecordBinding bind(View view) {
    int id = R.id.audio_record_action_done;
    LinearLayout audioRecordActionDone = (LinearLayout)ViewBindings.findChildViewById(view, id);
    if (audioRecordActionDone != null) {
      id = R.id.audio_record_action_play;
      LinearLayout audioRecordActionPlay = (LinearLayout)ViewBindings.findChildViewById(view, id);
      if (audioRecordActionPlay != null) {
        id = R.id.audio_record_action_retry;
        LinearLayout audioRecordActionRetry = (LinearLayout)ViewBindings.findChildViewById(view, id);
        if (audioRecordActionRetry != null) {
          id = R.id.audio_record_done;
          FMImageView audioRecordDone = (FMImageView)ViewBindings.findChildViewById(view, id);
          if (audioRecordDone != null) {
            id = R.id.audio_record_done_tips;
            TextView audioRecordDoneTips = (TextView)ViewBindings.findChildViewById(view, id);
            if (audioRecordDoneTips != null) {
              id = R.id.audio_record_play_tips;
              TextView audioRecordPlayTips = (TextView)ViewBindings.findChildViewById(view, id);
              if (audioRecordPlayTips != null) {
                id = R.id.audio_record_quit;
                FMImageView audioRecordQuit = (FMImageView)ViewBindings.findChildViewById(view, id);
                if (audioRecordQuit != null) {
                  id = R.id.audio_record_retry;
                  FMImageView audioRecordRetry = (FMImageView)ViewBindings.findChildViewById(view, id);
                  if (audioRecordRetry != null) {
                    id = R.id.audio_record_retry_tips;
                    TextView audioRecordRetryTips = (TextView)ViewBindings.findChildViewById(view, id);
                    if (audioRecordRetryTips != null) {
                      id = R.id.audio_recorded_actions;
                      LinearLayout audioRecordedActions = (LinearLayout)ViewBindings.findChildViewById(view, id);
                      if (audioRecordedActions != null) {
                        id = R.id.ivBtnPause;
                        FMImageView ivBtnPause = (FMImageView)ViewBindings.findChildViewById(view, id);
                        if (ivBtnPause != null) {
                          id = R.id.ivBtnPlay;
                          FMImageView ivBtnPlay = (FMImageView)ViewBindings.findChildViewById(view, id);
                          if (ivBtnPlay != null) {
                            id = R.id.layoutRecord;
                            // A view under R.id.layoutRecord of another class throws
                            // ClassCastException here, not the NullPointerException below.
                            AudioRecordLayout layoutRecord = (AudioRecordLayout)ViewBindings.findChildViewById(view, id);
                            if (layoutRecord != null) {
                              id = R.id.tvDuration;
                              FMTextView tvDuration = (FMTextView)ViewBindings.findChildViewById(view, id);
                              if (tvDuration != null) {
                                id = R.id.tvWord;
                                TextView tvWord = (TextView)ViewBindings.findChildViewById(view, id);
                                // Reached only when all fifteen lookups returned non-null.
                                if (tvWord != null)
                                  return new LayoutSincereAudioRecordBinding(view, audioRecordActionDone, audioRecordActionPlay, audioRecordActionRetry, audioRecordDone, audioRecordDoneTips, audioRecordPlayTips, audioRecordQuit, audioRecordRetry, audioRecordRetryTips, audioRecordedActions, ivBtnPause, ivBtnPlay, layoutRecord, tvDuration, tvWord);
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Every failed check falls through to here; getResourceName turns the int into the full
    // package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static LayoutSincereAudioRecordBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches into parent immediately, so calling inflate twice on the same parent adds a second
    // copy of the children.
    inflater.inflate(R.layout.layout_sincere_audio_record, parent);
    return bind(parent);
  }

  /**
   * Returns the parent when built by inflate, or the view given to bind.
   */
  @Override
  public View getRoot() {
    return this.rootView;
  }
}
