/*
 * create returns a plain AndroidMediaPlayerFactory, not an instance of this subclass.
 */
package app.video;

import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;

public class MediaPlayerFactory
extends AndroidMediaPlayerFactory {

    public static AndroidMediaPlayerFactory create() {
        return new AndroidMediaPlayerFactory();
    }
}
