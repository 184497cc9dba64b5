/*
 * Shows the sincere-voice badge on another user's profile and plays that voice on tap through a
 * SincereVoicePlayer. The badge stays hidden until setSincereUrl gets a non-empty URL. The
 * player's callback switches between the still icon ivAnim and the animation lavAnim, so the icon
 * matches the playing state even when playback ends by itself or fails.
 */
package com.drarirel.funlove.user.info.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.drarirel.funlove.user.databinding.LayoutOthersSincereBinding;

import textutil.StringUtils;
import ui.ViewUtils;

/**
 * The sincere-audio badge on another user's profile; shown once the audio is at hand, with its
 * seconds. A tap plays it (the animation in place of the still icon) or stops it.
 */
public final class OthersSincereLayout extends LinearLayout {

	public final LayoutOthersSincereBinding binding;
	public String sincereUrl;
	private final SincereVoicePlayer player;

	public OthersSincereLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		binding = LayoutOthersSincereBinding.inflate(LayoutInflater.from(getContext()), this);
		ViewUtils.hide(this);
		// Runs on each start and stop of the player, including the stop that follows completion or
		// an error.
		player = new SincereVoicePlayer(playing -> {
			ViewUtils.setVisible(binding.ivAnim, !playing);
			ViewUtils.setVisible(binding.lavAnim, playing);
			if (playing) {
				binding.lavAnim.playAnimation();
			} else {
				binding.lavAnim.cancelAnimation();
			}
		});
		// Hidden at first, because the player only calls back once playback starts.
		ViewUtils.hide(binding.lavAnim);
		setOnClickListener(v -> {
			// isPlaying is already true while the audio is still preparing, so a second tap in
			// that time stops it instead of starting it again.
			if (player.isPlaying()) {
				player.stop();
			} else if (StringUtils.isNotEmpty(sincereUrl)) {
				player.play(sincereUrl);
			}
		});
	}

	public final void setSincereUrl(String url) {
		// Any voice from the previous URL is stopped first, so an old clip never plays under the
		// new badge.
		player.stop();
		sincereUrl = url;
		ViewUtils.setVisible(this, StringUtils.isNotEmpty(url));
	}

	public final void setDuration(int seconds) {
		// Seconds followed by a double quote, e.g. 12 shows as 12".
		binding.tvAudioSincereDuration.setText(seconds + "\"");
	}

	public final void stop() {
		player.stop();
	}

	@Override
	protected void onDetachedFromWindow() {
		// Releases the MediaPlayer when the view leaves the window, so the audio does not outlive
		// the page.
		player.stop();
		super.onDetachedFromWindow();
	}
}
