/*
 * Static hooks for application start and OkHttpClient builder setup; both bodies are empty.
 */
package app.network;

import android.app.Application;

import okhttp3.OkHttpClient;

public class NetworkInitializer {
    public static void init(Application application) {
    }

    public static void configureBuilder(OkHttpClient.Builder builder) {
    }
}
