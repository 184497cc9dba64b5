// Stand-in for NetEase NERtc's video render surface (real-time audio and video).
package com.netease.lava.api;

public interface IVideoRender {
    enum ScalingType { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED }

    void setScalingType(ScalingType type);
}
