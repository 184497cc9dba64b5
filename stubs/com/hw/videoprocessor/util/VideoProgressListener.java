// Stands in for the VideoProcessor library's progress callback (see VideoProcessor).
package com.hw.videoprocessor.util;

public interface VideoProgressListener {
    void onProgress(float progress);
}
