/*
 * Shows the sincere-voice badge on your own profile. It plays and stops a given file through a
 * SincereVoicePlayer, with the animation running only while playback lasts. Unlike the other-user
 * badge, it does not start playback on tap: its owner decides when to call play, and its
 * visibility is set from outside.
 */
package com.drarirel.funlove.user.info.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.drarirel.funlove.user.databinding.LayoutSelfSincereBinding;

/**
 * The sincere-audio badge on your own profile: the recorded voice's seconds, and the voice played
 * while the animation runs.
 */
public final class SelfSincereLayout extends LinearLayout {

	public final LayoutSelfSincereBinding binding;
	private final SincereVoicePlayer player;

	public SelfSincereLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		binding = LayoutSelfSincereBinding.inflate(LayoutInflater.from(getContext()), this);
		// Starts or cancels only the animation; both icons keep their visibility.
		player = new SincereVoicePlayer(playing -> {
			if (playing) {
				binding.lavAnim.playAnimation();
			} else {
				binding.lavAnim.cancelAnimation();
			}
		});
	}

	public final void setDuration(int seconds) {
		binding.tvAudioSincereDuration.setText(seconds + "\"");
	}

	public final boolean isPlaying() {
		// True from play() until stop, completion or a playback error, including the time spent
		// preparing.
		return player.isPlaying();
	}

	public final void play(String path) {
		// Any voice already playing is stopped first; a path that can't be opened leaves the badge
		// not playing.
		player.play(path);
	}

	public final void stop() {
		player.stop();
	}

	@Override
	protected void onDetachedFromWindow() {
		// Stops and releases the player when the badge is detached.
		player.stop();
		super.onDetachedFromWindow();
	}
}
