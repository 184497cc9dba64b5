// Stands in for the video transcoding library's builder (input, output, size, bitrate, process);
// the library is not on Maven Central. process() throws, so callers take their failure path.
package gr;

import android.content.Context;

public final class e_2 {
    public static e_2 b(Context context) {
        return new e_2();
    }

    public e_2 q(String input) { return this; }

    public e_2 t(String output) { return this; }

    public interface ProgressListener {
        void onProgress(float progress);
    }

    public e_2 v(ProgressListener progressListener) { return this; }

    public e_2 s(int width) { return this; }

    public e_2 r(int height) { return this; }

    public e_2 p(int bitrate) { return this; }

    public void u() throws Exception {
        throw new java.io.IOException("video transcoding is not available");
    }
}
