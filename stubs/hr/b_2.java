// Stands in for the video transcoding library's switch (its logging, turned on once the user has
// agreed to the terms); the library is not on Maven Central.
package hr;

public final class b_2 {
    public static boolean enabled;

    public static void g(boolean on) {
        enabled = on;
    }
}
