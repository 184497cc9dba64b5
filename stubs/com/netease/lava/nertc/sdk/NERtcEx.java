/*
 * Stand-in for NetEase NERtc's engine (real-time audio and video). Nothing streams here: joining a
 * channel succeeds locally, leaving and releasing only mark the engine. The local camera preview
 * starts without a camera, so no video frame ever reaches the video callback; tasks for the
 * engine's GL thread run in order on a thread of its own.
 */
package com.netease.lava.nertc.sdk;

import android.content.Context;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.video.NERtcVideoCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NERtcEx {
    private static NERtcEx instance;
    private final ExecutorService glThread = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "nertc-gl");
        thread.setDaemon(true);
        return thread;
    });
    private String channel;
    private boolean released;
    private NERtcCallback callback;
    private NERtcParameters parameters;
    private NERtcVideoConfig localVideoConfig;
    private IVideoRender localCanvas;
    private NERtcVideoCallback videoCallback;
    private boolean previewing;

    /** The engine the app shares; a released one is replaced by a new one. */
    public static synchronized NERtcEx getInstance() {
        if (instance == null || instance.released) {
            instance = new NERtcEx();
        }
        return instance;
    }

    public void init(Context context, String appKey, NERtcCallback callback, Object options) throws Exception {
        if (appKey == null || appKey.isEmpty()) {
            throw new IllegalArgumentException("appKey is empty");
        }
        released = false;
        this.callback = callback;
    }

    public void setParameters(NERtcParameters parameters) {
        this.parameters = parameters;
    }

    public int setLocalVideoConfig(NERtcVideoConfig config) {
        this.localVideoConfig = config;
        return 0;
    }

    public NERtcVideoConfig getLocalVideoConfig() {
        return localVideoConfig;
    }

    public int setupLocalVideoCanvas(IVideoRender render) {
        this.localCanvas = render;
        return 0;
    }

    public int startVideoPreview() {
        previewing = localCanvas != null;
        return previewing ? 0 : -1;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    /** The hook that sees (and may replace) each captured frame before it is sent. */
    public void setVideoCallback(NERtcVideoCallback callback, boolean textureWithI420) {
        this.videoCallback = callback;
    }

    /** Runs task on the engine's GL thread, after the tasks posted before it. */
    public void postOnGLThread(Runnable task) {
        glThread.execute(task);
    }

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
        previewing = false;
        videoCallback = null;
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
