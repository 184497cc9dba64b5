// Stand-in for NetEase NERtc's local video settings (real-time audio and video).
package com.netease.lava.nertc.sdk.video;

public class NERtcVideoConfig extends NERtcEncodeConfig {
    public int videoProfile;
    public int videoCropMode;
}
