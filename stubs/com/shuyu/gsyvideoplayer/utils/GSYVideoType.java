/*
 * Stand-in for GSYVideoPlayer (not served by the registries): how the picture fills the player.
 */
package com.shuyu.gsyvideoplayer.utils;

/** The picture's scaling: SCREEN_TYPE_DEFAULT fits it, SCREEN_TYPE_FULL crops it to fill. */
public class GSYVideoType {
    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_FULL = 4;
    private static int showType = SCREEN_TYPE_DEFAULT;

    public static void setShowType(int type) {
        showType = type;
    }

    public static int getShowType() {
        return showType;
    }
}
