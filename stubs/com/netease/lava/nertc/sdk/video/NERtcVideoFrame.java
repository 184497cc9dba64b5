// Stand-in for NetEase NERtc's captured video frame (real-time audio and video).
package com.netease.lava.nertc.sdk.video;

public class NERtcVideoFrame {
    public enum Format { I420, TEXTURE_OES, TEXTURE_RGB }

    public int textureId;
    public int width;
    public int height;
    public Format format = Format.TEXTURE_OES;
}
