package asset;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads files the app ships in its assets.
 */
public final class AssetLoader {

    public static final AssetLoader instance = new AssetLoader();

    /** The whole asset as UTF-8 text; an asset that can't be read gives an empty text. */
    public String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
