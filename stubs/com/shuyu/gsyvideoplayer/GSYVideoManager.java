/*
 * Stand-in for GSYVideoPlayer (not served by the registries): the players' shared settings.
 */
package com.shuyu.gsyvideoplayer;

/** Settings every player reads when it starts: whether its sound is off. */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }
}
