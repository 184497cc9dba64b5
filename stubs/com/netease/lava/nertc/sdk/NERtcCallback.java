// Stand-in for NetEase NERtc's engine events (real-time audio and video).
package com.netease.lava.nertc.sdk;

public interface NERtcCallback {
    void onUserAudioStart(long uid);

    void onUserAudioStop(long uid);

    void onUserVideoStart(long uid, int maxProfile);

    void onUserVideoStop(long uid);

    void onDisconnect(int reason);

    void onError(int errorCode);
}
