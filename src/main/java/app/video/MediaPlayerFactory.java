package app.video;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;
import xyz.doikki.videoplayer.player.PlayerFactory;

public class MediaPlayerFactory
extends PlayerFactory<AndroidMediaPlayer> {

    /**
     * Returns a new player factory on every call; nothing is cached.
     */
    public static AndroidMediaPlayerFactory create() {
        return new AndroidMediaPlayerFactory();
    }
}
