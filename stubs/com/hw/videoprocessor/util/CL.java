// Stands in for the VideoProcessor library's log switch (see VideoProcessor).
package com.hw.videoprocessor.util;

public final class CL {
    private static boolean logEnable;

    private CL() {
    }

    public static void setLogEnable(boolean enable) {
        logEnable = enable;
    }
}
