/*
 * Stand-in for NetEase NERtc's engine (real-time audio and video). Nothing streams here: joining a
 * channel succeeds locally, leaving and releasing only mark the engine.
 */
package com.netease.lava.nertc.sdk;

public class NERtcEx {
    private String channel;
    private boolean released;

    public int joinChannel(String token, String channelName, long uid) {
        if (released) return -1;
        channel = channelName;
        return 0;
    }

    public int leaveChannel() {
        channel = null;
        return 0;
    }

    public String getChannel() {
        return channel;
    }

    public int enableLocalAudio(boolean enable) {
        return 0;
    }

    public int enableLocalVideo(boolean enable) {
        return 0;
    }

    public int setSpeakerphoneOn(boolean on) {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public void release() {
        leaveChannel();
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
