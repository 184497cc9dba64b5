/*
 * Binds the voice signature dialog's layout. inflate builds the view tree from
 * dialog_audio_sincere_record_fragment and passes its root to bind, which finds the recorder child
 * and wraps both in an instance. Callers reach the frame through getRoot and the recorder through
 * audioRecordLayout.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.user.R;
import com.drarirel.funlove.user.dialog.sincere.SincereAudioRecordLayout;

/**
 * The voice signature dialog: the recorder in a frame.
 */
public final class DialogAudioSincereRecordFragmentBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final SincereAudioRecordLayout audioRecordLayout;

    private DialogAudioSincereRecordFragmentBinding(FrameLayout rootView, SincereAudioRecordLayout audioRecordLayout) {
        this.rootView = rootView;
        this.audioRecordLayout = audioRecordLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogAudioSincereRecordFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without being attached, so its layout params still come from
        // parent. When attachToParent is true, addView is called on parent afterwards, so parent
        // may be null only when it is false.
        View root = inflater.inflate(R.layout.dialog_audio_sincere_record_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAudioSincereRecordFragmentBinding bind(View rootView) {
        int id = R.id.audioRecordLayout;
        SincereAudioRecordLayout audioRecordLayout = ViewBindings.findChildViewById(rootView, id);
        if (audioRecordLayout != null) {
            // The cast only works while the layout's root is a FrameLayout. Any other root type
            // fails here with ClassCastException.
            return new DialogAudioSincereRecordFragmentBinding((FrameLayout) rootView, audioRecordLayout);
        }
        // getResourceName turns the id back into its resource name, so the message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
