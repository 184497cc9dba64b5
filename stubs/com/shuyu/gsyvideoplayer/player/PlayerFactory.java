/*
 * Stand-in for GSYVideoPlayer (not served by the registries): which player engine plays.
 */
package com.shuyu.gsyvideoplayer.player;

/** Holds the engine class the players use; this stand-in plays through Android's MediaPlayer. */
public class PlayerFactory {
    private static Class<?> playManager = SystemPlayerManager.class;

    public static void setPlayManager(Class<?> manager) {
        playManager = manager;
    }

    public static Class<?> getPlayManager() {
        return playManager;
    }
}
