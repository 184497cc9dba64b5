/*
 * Stand-in for GSYVideoPlayer (not served by the registries): the engine on Android's MediaPlayer.
 */
package com.shuyu.gsyvideoplayer.player;

/** Names the engine on Android's own MediaPlayer, the one the stand-in player uses. */
public class SystemPlayerManager {
}
