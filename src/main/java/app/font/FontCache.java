/*
 * A process-wide cache of Lottie compositions keyed by string. It holds at most 20 entries and
 * evicts the least recently used.
 */
package app.font;

import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

public class FontCache {
  public static final FontCache INSTANCE = new FontCache();
  public final LruCache<String, LottieComposition> cache = new LruCache<>(20);

  public static FontCache getInstance() {
    return INSTANCE;
  }

  public LottieComposition get(String key) {
    // Null keys are ignored here because androidx LruCache rejects them.
    if (key == null) {
      return null;
    }
    return cache.get(key);
  }

  public void put(String key, LottieComposition asset) {
    if (key == null) {
      return;
    }
    cache.put(key, asset);
  }
}
