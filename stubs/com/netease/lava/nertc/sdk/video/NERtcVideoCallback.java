// Stand-in for NetEase NERtc's captured-frame hook (real-time audio and video): true when the
// frame was changed.
package com.netease.lava.nertc.sdk.video;

public interface NERtcVideoCallback {
    boolean onVideoCallback(NERtcVideoFrame frame);
}
