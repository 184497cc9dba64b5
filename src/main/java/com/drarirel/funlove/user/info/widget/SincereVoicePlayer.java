package com.drarirel.funlove.user.info.widget;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays a profile badge's sincere voice (a local file or a URL), one at a time, and tells the
 * badge when playing starts and ends.
 */
final class SincereVoicePlayer {

	interface Listener {
		void onPlaying(boolean playing);
	}

	private final Listener listener;
	private MediaPlayer player;

	SincereVoicePlayer(Listener listener) {
		this.listener = listener;
	}

	boolean isPlaying() {
		return player != null;
	}

	/** A source that can't be opened plays nothing. */
	void play(String source) {
		stop();
		MediaPlayer mediaPlayer = new MediaPlayer();
		try {
			mediaPlayer.setDataSource(source);
		} catch (IOException e) {
			mediaPlayer.release();
			return;
		}
		mediaPlayer.setOnPreparedListener(MediaPlayer::start);
		mediaPlayer.setOnCompletionListener(p -> stop());
		mediaPlayer.setOnErrorListener((p, what, extra) -> {
			stop();
			return true;
		});
		mediaPlayer.prepareAsync();
		player = mediaPlayer;
		listener.onPlaying(true);
	}

	void stop() {
		if (player == null) {
			return;
		}
		player.release();
		player = null;
		listener.onPlaying(false);
	}
}
